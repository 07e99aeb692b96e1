/*
 * Pages through a list of image URLs in an endless loop that also advances automatically. setData
 * pads the list with a copy of the last URL in front and a copy of the first URL at the end. When
 * scrolling settles on a padding page, the page change listener jumps without animation to its
 * real twin. toRealPosition turns padded page indices back into list indices for the selection and
 * click callbacks. A main-looper handler advances one page every SCROLL_DELAY milliseconds while
 * the view is attached, and touches pause and restart that timer.
 */
package com.raltetix.core.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.raltetix.core.R
import java.lang.ref.WeakReference

class ImageGalleryView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Padded list: for input [A, B, C] it holds [C, A, B, C, A]; for zero or one URL it holds the
     * input unchanged.
     */
    private val items: ArrayList<String> = ArrayList()
    private var lastPage = 0
    /**
     * False for zero or one image, which turns off swiping in both touch methods.
     */
    private var scrollEnabled = true
    /**
     * Keeps the view only through a weak reference.
     */
    private val handler = AutoScrollHandler(this)
    private var pageSelectedListener: GalleryListener? = null

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Also fires for padding pages, reporting the real item they copy, before the idle
            // jump happens.
            pageSelectedListener?.onPageSelected(toRealPosition(position))
        }

        // Jump from the padding pages back to the real first/last item
        override fun onPageScrollStateChanged(state: Int) {
            // With [C, A, B, C, A], settling on page 0 jumps to 3 (the real C) and settling on
            // page 4 jumps to 1 (the real A); passing false skips the animation.
            if (state == SCROLL_STATE_IDLE) {
                if (currentItem == 0) {
                    setCurrentItem(items.size - 2, false)
                }
                if (currentItem == items.size - 1) {
                    setCurrentItem(1, false)
                }
            }
        }
    }

    interface GalleryListener {
        fun onItemClicked(position: Int)
        fun onPageSelected(position: Int)
    }

    /**
     * With size 5 (three real items), 0 maps to 2, 4 maps to 0 and every other page to position -
     * 1, e.g. 2 maps to 1; with one or no items the position is returned unchanged.
     */
    private fun toRealPosition(position: Int): Int {
        var r = position
        val size = items.size
        if (size > 1) {
            r = when (position) {
                0 -> size - 3
                size - 1 -> 0
                else -> position - 1
            }
        }
        return r
    }

    inner class GalleryAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Each page is a new ImageView filled by Glide, which shows default_image while loading
         * and on failure; the returned page object is the view itself, which isViewFromObject and
         * destroyItem rely on.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val url = items[position]
            val view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val resId = R.mipmap.default_image
            val options = RequestOptions().placeholder(resId).error(resId)
            Glide.with(context).load(url).apply(options).into(view)
            // position is the padded index; handleItemClick maps it to the list index before
            // calling onItemClicked.
            view.setOnClickListener { v ->
                handleItemClick(this@ImageGalleryView, position, v)
            }
            container.addView(view)
            return view
        }

        private fun handleItemClick(gallery: ImageGalleryView, position: Int, view: View) {
            gallery.pageSelectedListener?.onItemClicked(gallery.toRealPosition(position))
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    /**
     * While scrolling is disabled, no touch is intercepted, so the pages receive every event.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!scrollEnabled) {
            return false
        }
        if (event?.action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll()
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            startAutoScroll()
        }
        // Stopping first clears the pending message, so each move restarts the full delay and no
        // tick fires during a drag.
        if (event?.action == MotionEvent.ACTION_MOVE) {
            stopAutoScroll()
            startAutoScroll()
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (scrollEnabled) super.onTouchEvent(event) else false
    }

    private fun startAutoScroll() {
        // The hasMessages check keeps at most one pending tick; a single image does not
        // auto-scroll, because items.size is then at most 1.
        if (items.size > 1 && !handler.hasMessages(MSG_SCROLL)) {
            handler.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_DELAY)
        }
    }

    private fun stopAutoScroll() {
        if (handler.hasMessages(MSG_SCROLL)) {
            handler.removeMessages(MSG_SCROLL)
        }
    }

    fun setData(list: List<String>) {
        items.clear()
        items.addAll(list)
        // Padding is added only for two or more URLs, so every real page has a neighbour on both
        // sides.
        if (list.size > 1) {
            scrollEnabled = true
            val first = list[0]
            val last = list[list.size - 1]
            items.add(0, last)
            items.add(first)
        } else {
            scrollEnabled = false
        }
        // A new adapter on each call makes the pager rebuild all pages from items.
        val adapter = GalleryAdapter()
        this.adapter = adapter
        if (list.size > 1) {
            // Starts on the first real item rather than its padding copy.
            setCurrentItem(1)
        }
        addOnPageChangeListener(pageChangeListener)
        // If the view is not attached yet, onAttachedToWindow starts the timer instead.
        if (isAttachedToWindow) {
            startAutoScroll()
        }
    }

    fun setPageSelectedListener(listener: GalleryListener?) {
        pageSelectedListener = listener
    }

    fun getPageSelectedListener(): GalleryListener? {
        return pageSelectedListener
    }

    companion object {
        const val MSG_SCROLL = 100
        const val SCROLL_DELAY = 3000L
        /**
         * Shared by all instances and written on each auto-scroll tick.
         */
        var storedPosition = 0

        private class AutoScrollHandler(autoGallery: ImageGalleryView) : Handler(Looper.getMainLooper()) {
            private val galleryRef: WeakReference<ImageGalleryView> = WeakReference(autoGallery)

            /**
             * Advances one page and queues the next MSG_SCROLL through gallery.handler; once the
             * view has been garbage collected, nothing is done or queued.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_SCROLL) {
                    val gallery = galleryRef.get()
                    if (gallery?.adapter != null) {
                        storedPosition = gallery.currentItem + 1
                        gallery.setCurrentItem(storedPosition)
                    }
                    gallery?.handler?.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_DELAY)
                }
            }
        }
    }
}
