package com.raltetix.core.binding

import android.widget.TextView

/**
 * Selected state and colour of the tab titles (CollectBindingImpl).
 */
object TextViewAdapter {

    @JvmStatic
    fun setSelected(view: TextView, selected: Boolean) {
        TextViewBindingAdapter.setSelectedState(view, selected)
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        TextViewBindingAdapter.setTextColor(view, color)
    }
}
