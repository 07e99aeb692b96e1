package com.raltetix.core.binding

import android.widget.TextView

/**
 * Text colour, weight and size for the tab and column title bindings.
 */
object TextStyleBindingAdapters {

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        TextViewBindingAdapter.setTextColor(view, color)
    }

    @JvmStatic
    fun setBold(view: TextView, bold: Boolean) {
        with(TextViewBindingAdapter) { view.bindBold(bold) }
    }

    /**
     * size in sp, e.g. 17 for the highlighted column and 15 for the others.
     */
    @JvmStatic
    fun setTextSize(view: TextView, size: Int) {
        TextViewBindingAdapter.setTextSize(view, size)
    }
}
