/*
 * Backs the custom font and visible layout attributes used by data binding.
 */
package br.com.dratevan.util;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import br.com.dratevan.PomodoroApp;

public final class BindAdapters {

    @BindingAdapter("font")
    public static void setTypeFace(TextView view, String fontName) {
        // The typeface is looked up by name in the app component's font manager, so the component
        // must exist before the layout binds.
        view.setTypeface(PomodoroApp.getAppComponent().getFontManager().get(fontName));
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean isVisible){
        // False maps to GONE, so a hidden view also gives up its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
