/*
 * Stand-in for the AndroidX Data Binding adapters library (not served by the registry): the seek
 * bar adapter that the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {

    /** Sets the progress unless the bar is there already. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
