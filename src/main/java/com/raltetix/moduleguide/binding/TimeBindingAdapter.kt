/*
 * Binds the "skipTime" attribute: a non-null value makes a GONE TextView visible and shows the
 * count after a fixed label, while null hides the view.
 */
package com.raltetix.moduleguide.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TimeBindingAdapter {
    @JvmStatic
    @BindingAdapter("skipTime")
    fun bindSkipTime(view: TextView, time: Int?) {
        if (view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        }
        if (null != time) {
            view.text = "跳过 $time"
        } else {
            if (view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
            }
        }
    }

}
