/*
 * Robolectric test of the launch path. It lets the splash delay pass on the paused main looper and
 * follows the started intent into MainActivity. It then checks that both fragments drew their
 * first state: the idle timer text, and the empty-history text in the semi_bold typeface.
 */
package br.com.dratevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import br.com.dratevan.ui.activity.MainActivity;
import br.com.dratevan.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToMainWithBothFragmentsShowing() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Moving the looper clock forward by exactly the delay is what lets the splash's
        // navigation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25:00", ((TextView) main.findViewById(R.id.textView)).getText().toString());
        TextView empty = main.findViewById(R.id.textView2);
        assertEquals(main.getString(R.string.empty_historic), empty.getText().toString());
        // assertSame relies on FontManager returning its cached instance, so the view's typeface
        // must come from the component's single FontManager.
        assertSame(PomodoroApp.getAppComponent().getFontManager().get("semi_bold"), empty.getTypeface());
    }
}
