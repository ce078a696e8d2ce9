// Stand-in for PlayPauseView (com.ohoussein.playpause), which is not served: a round button that
// shows play (a triangle on green) or pause (two bars on red); toggle() flips between them.
package com.ohoussein.playpause;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlay = true;

    /**
     * attrs are only passed to View, so colours set in XML have no effect here, unlike the
     * library.
     */
    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Switches at once, unlike the library, which animates the change between the two shapes.
     */
    public void toggle() {
        mPlay = !mPlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        mPaint.setColor(mPlay ? Color.rgb(56, 142, 60) : Color.rgb(211, 47, 47));
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        if (mPlay) {
            mPath.reset();
            mPath.moveTo(w * 0.38f, h * 0.28f);
            mPath.lineTo(w * 0.72f, h / 2);
            mPath.lineTo(w * 0.38f, h * 0.72f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        } else {
            canvas.drawRect(w * 0.33f, h * 0.3f, w * 0.45f, h * 0.7f, mPaint);
            canvas.drawRect(w * 0.55f, h * 0.3f, w * 0.67f, h * 0.7f, mPaint);
        }
    }
}
