package com.raltetix.core.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.raltetix.core.widget.BadgeView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The names under which the article and news-detail bindings call the common view adapters; each
 * one does what ViewBindingAdapter does for that attribute.
 */
object CommonBindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        ViewBindingAdapter.setVisible(view, visible)
    }

    /**
     * count on the badge, 99+ above 99; hidden when show is false or the count is 0 or null.
     */
    @JvmStatic
    fun setBadgeCount(badge: BadgeView, count: Int?, show: Boolean) {
        with(ViewBindingAdapter) { badge.bindBadgeNum(count, show) }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeHolder: Drawable?, radius: Int?) {
        ViewBindingAdapter.loadImage(view, url, placeHolder, radius)
    }

    @JvmStatic
    fun setRefreshEnabled(layout: SmartRefreshLayout, enabled: Boolean) {
        ViewBindingAdapter.setEnableRefresh(layout, enabled)
    }

    @JvmStatic
    fun setLoadMoreEnabled(layout: SmartRefreshLayout, enabled: Boolean) {
        ViewBindingAdapter.setEnableLoadMore(layout, enabled)
    }

    @JvmStatic
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        with(ViewBindingAdapter) { view.bindBackground(drawable) }
    }
}
