/*
 * A ScrollView that reports every change of scroll offset to one optional listener, passing itself
 * along with the new and previous offsets.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView : ScrollView {
    private var scrollViewListener: ScrollViewListener? = null

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    protected override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        // super runs first, so the listener is called after ScrollView's own handling; with no
        // listener set, scrolling behaves as in a plain ScrollView.
        if (scrollViewListener != null) {
            scrollViewListener!!.onScrollChanged2(this, x, y, oldx, oldy)
        }
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener?) {
        // Holds at most one listener: a later call replaces the earlier one, and null stops the
        // callbacks.
        this.scrollViewListener = scrollViewListener
    }

    interface ScrollViewListener {
        fun onScrollChanged2(
            scrollView: ObservableScrollView?,
            x: Int,
            y: Int,
            oldx: Int,
            oldy: Int
        )
    }
}
