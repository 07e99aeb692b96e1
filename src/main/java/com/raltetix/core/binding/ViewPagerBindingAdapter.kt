/*
 * Connects a ViewPager's adapter, offscreen page limit, current page and page-change listeners to
 * layout attributes. A null adapter or listener is ignored.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapter {

	@JvmStatic
	@BindingAdapter("adapter")
	fun setViewPageAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
		adapter?.let {
			viewPager.adapter = it
		}
	}

	@JvmStatic
	@BindingAdapter("offscreenPageLimit")
	fun setPageLimit(viewPager: ViewPager, limit: Int) {
		viewPager.offscreenPageLimit = limit
	}

	@JvmStatic
	@BindingAdapter("currentItem")
	fun setCurrentItem(viewPager: ViewPager, page: Int) {
		if (viewPager.currentItem != page) {
			//判断当前page与需要跳转的page是否相同，不同则跳转
			viewPager.setCurrentItem(page)
		}
	}

	@JvmStatic
	@BindingAdapter("pageChangeListener")
	fun pageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
		// Listeners are added, not replaced, so each non-null value bound here registers one more
		// listener alongside the earlier ones.
		listener?.let {
			viewPager.addOnPageChangeListener(it)
		}
	}

	@JvmStatic
	fun addOnPageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
		pageChangeListener(viewPager, listener)
	}
}
