/*
 * Supplies a data-binding adapter that writes a countdown label into a TextView through the
 * skipTime attribute.
 */
package com.raltetix.moduleguide.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

object TextDataBinding {
    @BindingAdapter("skipTime")
    @JvmStatic
    fun skipTime(view: TextView, time: Int) {
        // A GONE label is revealed only for a nonzero time, so a binding of 0 never shows it,
        // while an already visible label stays visible.
        if (view.visibility == View.GONE && time != 0) {
            view.visibility = View.VISIBLE
        }
        view.text = "跳过 $time"
    }

}
