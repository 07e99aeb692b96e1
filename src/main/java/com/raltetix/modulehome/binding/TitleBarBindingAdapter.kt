package com.raltetix.modulehome.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.TopTitleBarWidget

/**
 * Data-binding adapters for the home title bar.
 */
object TitleBarBindingAdapter {

    /**
     * Shows the title in the bar's title text, for the bar styles whose layout has one.
     */
    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(titleBar: TopTitleBarWidget, title: String?) {
        titleBar.findViewById<TextView?>(R.id.tv_title)?.text = title
    }

    @JvmStatic
    @BindingAdapter("itemClickListener")
    fun setItemClickListener(titleBar: TopTitleBarWidget, listener: TopTitleBarWidget.ItemClickListener?) {
        HomeBindingAdapters.setTitleBarItemClickListener(titleBar, listener)
    }
}
