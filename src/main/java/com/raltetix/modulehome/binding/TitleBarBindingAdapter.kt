package com.raltetix.modulehome.binding

import androidx.databinding.BindingAdapter
import com.raltetix.modulehome.widget.TopTitleBarWidget

/**
 * Data-binding adapters for the home title bar.
 */
object TitleBarBindingAdapter {

    /**
     * The home's title is its city (HomeFragment): the bar shows it with its weather.
     */
    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(titleBar: TopTitleBarWidget, title: String?) {
        titleBar.setCity(title)
    }

    @JvmStatic
    @BindingAdapter("itemClickListener")
    fun setItemClickListener(titleBar: TopTitleBarWidget, listener: TopTitleBarWidget.ItemClickListener?) {
        HomeBindingAdapters.setTitleBarItemClickListener(titleBar, listener)
    }
}
