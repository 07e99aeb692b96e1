/*
 * A ViewPager that ignores swipes until setScroll(true) is called; pages can still be changed from
 * code.
 */
package com.raltetix.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerNoScroll(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {
    private var scrollEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * Returning true consumes touches while swiping is disabled, so they are not passed on to
     * parent views.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(event)
        } else true
    }

    fun setScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }

}
