// Stand-in for the data binding adapters (com.android.databinding:adapters), which are not served.
package android.databinding.adapters;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class TextViewBindingAdapter {
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        // Always sets the text, unlike the library, which skips text that has not changed.
        view.setText(text);
    }
}
