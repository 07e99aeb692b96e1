/*
 * Stand-in for the AndroidX Data Binding adapters library (not served by the registry): the view
 * adapters that the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets the click listener, then whether the view is clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
