/*
 * Stand-in for the AndroidX Data Binding adapters library (not served by the registry): the
 * conversion that the generated bindings call to set a color as a background.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
