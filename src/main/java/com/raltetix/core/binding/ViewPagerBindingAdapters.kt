/*
 * Data-binding adapters that set a ViewPager's listener, adapter, current page and offscreen
 * limit; the unannotated methods at the end only forward to them for calls from code.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapters {
    @JvmStatic
    @BindingAdapter("pageChangeListener")
    fun setPageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
        // Listeners are added, never replaced, so each non-null binding stacks another one.
        listener?.let {
            viewPager.addOnPageChangeListener(it)
        }
    }

    @JvmStatic
    @BindingAdapter("currentItem")
    fun setCurrentItem(viewPager: ViewPager, item: Int) {
        // This skips the setter when that page is already current, so rebinding the same value
        // does nothing.
        if (viewPager.currentItem != item) {
            viewPager.currentItem = item
        }
    }

    @JvmStatic
    @BindingAdapter("offscreenPageLimit")
    fun setOffscreenPageLimit(viewPager: ViewPager, offscreenPageLimit: Int) {
        // ViewPager raises values below 1 to 1.
        viewPager.offscreenPageLimit = offscreenPageLimit
    }
    @JvmStatic
    @BindingAdapter("adapter")
    fun setAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
        // A null adapter is ignored, so binding null never clears the current one.
        adapter?.let {
            viewPager.adapter = it
        }
    }

    @JvmStatic
    fun addPageListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
        setPageChangeListener(viewPager, listener)
    }

    @JvmStatic
    fun bindPageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
        setPageChangeListener(viewPager, listener)
    }

    @JvmStatic
    fun setCurrentPage(viewPager: ViewPager, page: Int) {
        setCurrentItem(viewPager, page)
    }
}
