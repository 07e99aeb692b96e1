/*
 * Shows a paging, auto-advancing carousel of slides, each an image with a title over a tinted
 * mask, and opens an article screen when a slide is tapped. setData or updateSlides set the style
 * config and call setupSlides. For two or more items, setupSlides adds a copy of the last item at
 * the front and of the first at the end, then builds a fresh ViewPager, an optional IndicatorView
 * and starts the timer. The page listener jumps silently from either copy to the real item it
 * mirrors, so paging looks endless, and converts pager indexes to indicator positions. A
 * main-thread handler advances the pager every three seconds; attach, detach and touch events stop
 * and restart it, with at most one scroll message queued.
 */
package com.raltetix.modulehome.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.Slide
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.AppCache
import com.raltetix.core.view.IndicatorView
import com.raltetix.core.widget.RoundRectLayout
import com.raltetix.modulehome.R
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.SlideItem
import com.bumptech.glide.Glide

import java.lang.ref.WeakReference

class AutoGallery(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Holds the gallery only through a weak reference, so a queued scroll message does not keep a
     * discarded gallery from being collected.
     */
    private val handler = WeakHandler(this)

    /**
     * For n > 1 real items this holds n + 2 entries, [last, items..., first], so index 1 is the
     * first real slide and size - 2 the last; the adapter, listener and indicator math all read
     * it.
     */
    private var slides: MutableList<SlideItem>? = null
    private var indicator: IndicatorView? = null
    private var viewPager: ViewPager? = null
    private var typeface: Typeface? = null

    /**
     * Starts from the app-wide cache; updateSlides replaces it and setData copies it with a new
     * styleType, both before the views are rebuilt.
     */
    private var slideConfig: Slide = AppCache.slideConfig

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Acts once a scroll has settled exactly on a page (zero pixel offset). Landing on
            // index 0, the copy of the last item, jumps without animation to the real last at size
            // - 2; with 3 real slides (size 5), 0 goes to 3.
            if (position == 0 && positionOffsetPixels == 0) {
                viewPager?.setCurrentItem(slides!!.size - 2, false)
            } else if (position == slides!!.size - 1 && positionOffsetPixels == 0) {
                // Landing on the trailing copy of the first item, index size - 1, jumps to the
                // real first at index 1, e.g. 4 to 1 when size is 5; auto-scroll reaches this copy
                // by stepping past the last real slide.
                viewPager?.setCurrentItem(1, false)
            }
        }

        override fun onPageSelected(position: Int) {
            indicator?.setSelectPosition(toIndicatorPosition(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Converts a padded pager index to a zero-based real-slide index. With 3 real slides (size 5):
     * 0 maps to 2, 4 maps to 0, and the rest drop by one, so 2 maps to 1. An unpadded single-item
     * list returns the index unchanged.
     */
    private fun toIndicatorPosition(index: Int): Int {
        val totalCount = slides!!.size
        return if (totalCount > 1) {
            if (index == 0) (totalCount - 2) - 1 else if (index == totalCount - 1) 0 else index - 1
        } else index
    }

    @SuppressLint("WrongConstant")
    private fun createItemView(i: Int): View {
        val slide: SlideItem = slides!![i]
        val view = LayoutInflater.from(context).inflate(R.layout.item_gallery_slide, null)
        // maskStyle 0 draws a two-color top-to-bottom gradient whose alpha is maskAlpha doubled (a
        // maskAlpha of 100 gives 200 on the 0–255 scale); maskStyle 1 draws a uniform translucent
        // layer; other values keep the layout's own mask background.
        if (slideConfig.maskStyle == 0) {
            //渐变样式
            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(0x00000000, -0x2a000000))
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            view.findViewById<ConstraintLayout>(R.id.slideMask).background = gd
            view.findViewById<ConstraintLayout>(R.id.slideMask).background.alpha = slideConfig.maskAlpha * 2
        } else if (slideConfig.maskStyle == 1) {
            //透明样式
            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(0x50000000, 0x50000000)) //上下两个颜色
            view.findViewById<ConstraintLayout>(R.id.slideMask).background = gd
        }

        //热点在图片底部居中
        if (slideConfig.pointPositionType == 1) {
            // The title is pinned to the mask bottom only if no indicator exists when this item is
            // built; otherwise it keeps the params from the inflated layout.
            if (indicator == null) {
                val conlp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                conlp.bottomToBottom = view.findViewById<ConstraintLayout>(R.id.slideMask).id
                conlp.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.titleBottomMargin)
                conlp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.titleHorizontalMargin)
                conlp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.titleHorizontalMargin)
                view.findViewById<TextView>(R.id.slideTitle).layoutParams = conlp
            }

        } else {
            //热点在图片右下角
            val conlp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Tying the title to both the top and bottom of the mask, with titleEndMargin on the
            // right, keeps it clear of the indicator in the bottom-right layout.
            conlp.topToTop = view.findViewById<ConstraintLayout>(R.id.slideMask).id
            conlp.bottomToBottom = view.findViewById<ConstraintLayout>(R.id.slideMask).id
            conlp.topMargin = context.resources.getDimensionPixelSize(R.dimen.titleTopMargin)
            conlp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.titleHorizontalMargin)
            conlp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.titleEndMargin)
            view.findViewById<TextView>(R.id.slideTitle).layoutParams = conlp
        }

        // Rounding applies only when the inflated root is a RoundRectLayout and slideCornerType is
        // 1.
        if (view is RoundRectLayout && slideConfig.slideCornerType == 1) {
            view.setRound(context.resources.getDimension(R.dimen.slideCornerRadius))
        }
        // The typeface is read as each item is built, so setTypeface affects only items built
        // after it is called.
        view.findViewById<TextView>(R.id.slideTitle)?.typeface = typeface
        view.findViewById<TextView>(R.id.slideTitle)?.maxLines = slideConfig.maskRows
        view.findViewById<TextView>(R.id.slideTitle)?.ellipsize = TextUtils.TruncateAt.END
        view.findViewById<TextView>(R.id.slideTitle)?.text = slide.articleTitle
        Glide.with(context).load(slide.imageUrl).into(view.findViewById<ImageView>(R.id.slideImage))
        // The click captures this entry's SlideItem, so a padding copy opens the same article as
        // the real slide it mirrors.
        view.setOnClickListener {
            openArticle(slide, this, it)
        }
        return view
    }

    /**
     * Serves one page per entry of the padded list, so its count includes the two copies.
     */
    inner class GalleryAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return slides!!.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison matches
         * a page to its key.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = createItemView(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View?)
        }
    }

    private fun setupSlides(list: MutableList<SlideItem>?) {
        // A null or empty list returns early and leaves any existing pager and indicator in place.
        if (list.isNullOrEmpty()) return
        // Clears the previous pager and indicator so repeated calls do not stack views.
        removeAllViews()
        val viewLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)
        // styleType 1 insets the pager by the gallery margins on all sides; other values let it
        // fill the whole layout.
        if (slideConfig.styleType == 1) {
            viewLayoutParams.topToTop = this.id
            viewLayoutParams.bottomToBottom = this.id
            viewLayoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.galleryHorizontalMargin)
            viewLayoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.galleryHorizontalMargin)
            viewLayoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.galleryVerticalMargin)
            viewLayoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.galleryVerticalMargin)
        }
        // Pads two or more items: [A, B, C] becomes [C, A, B, C, A]; a single item stays unpadded.
        if (list.size > 1) {
            val mutList: MutableList<SlideItem> = list.toMutableList()
            val first = list.first()
            mutList.add(0, list.last())
            mutList.add(first)

            slides = mutList
        } else {
            slides = list
        }


        viewPager = ViewPager(context)
        viewPager!!.id = R.id.galleryPager
        viewPager!!.layoutParams = viewLayoutParams
        // The limit equals the padded size, so the pager keeps every page alive, copies included.
        viewPager!!.offscreenPageLimit = slides!!.size
        viewPager!!.adapter = GalleryAdapter()
        viewPager!!.addOnPageChangeListener(pageChangeListener)

        addView(viewPager)

        //设置指示器
        if (slides!!.size - 2 > 1) {
            indicator = IndicatorView(context)
            // Any pointStyleType other than 1 gives the bar style, sized from the title margin
            // dimensions; 1 gives dots of dotRadius.
            if (slideConfig.pointStyleType != 1) {
                //长条形
                indicator!!.setRadius(context.resources.getDimensionPixelSize(R.dimen.titleTopMargin))
                indicator!!.setSelectWidth(context.resources.getDimensionPixelSize(R.dimen.titleBottomMargin))
            } else {
                //圆点
                indicator!!.setRadius(context.resources.getDimensionPixelSize(R.dimen.dotRadius))
            }
            indicator!!.setCount(slides!!.size - 2)
            val conlp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)

            // pointPositionType 1 ties the indicator to both pager sides and the bottom, centering
            // it; otherwise it sits at the pager's bottom-right corner with its own margins.
            if (slideConfig.pointPositionType == 1) {
                //左右对齐显示 热点在图片底部居中
                conlp.leftToLeft = viewPager!!.id
                conlp.bottomToBottom = viewPager!!.id
                conlp.rightToRight = viewPager!!.id
                conlp.bottomMargin =
                        context.resources.getDimensionPixelSize(R.dimen.galleryVerticalMargin)
            } else {
                //热点显示在图片右下角
                conlp.bottomToBottom = viewPager!!.id
                conlp.rightToRight = viewPager!!.id
                conlp.rightMargin =
                        context.resources.getDimensionPixelSize(R.dimen.indicatorEndMargin)
                conlp.bottomMargin =
                        context.resources.getDimensionPixelSize(R.dimen.indicatorBottomMargin)
            }

            indicator!!.layoutParams = conlp
            this.addView(indicator)
        } else {
            // Cleared so the page listener and createItemView stop using an indicator that
            // removeAllViews already dropped.
            indicator = null
        }

        // Index 1 is the first real slide in the padded list.
        viewPager!!.setCurrentItem(1)
        startAutoScroll()
    }


    /**
     * Replaces the whole style config before rebuilding, whereas setData changes only styleType.
     */
    fun updateSlides(slideItems: MutableList<SlideItem>, type: Slide) {
        this.slideConfig = type
        setupSlides(slideItems)
    }

    private class WeakHandler(autoGallery: AutoGallery) : Handler(Looper.getMainLooper()) {

        private val galleryRef: WeakReference<AutoGallery>

        init {
            galleryRef = WeakReference(autoGallery)
        }

        /**
         * Each SCROLL_MESSAGE moves the pager forward one page, then posts the next message after
         * SCROLL_DELAY, so the loop keeps itself going until stopAutoScroll removes the message or
         * the gallery is collected; it reposts even while the gallery has no pager.
         */
        override fun handleMessage(msg: Message) {
            var gallery: AutoGallery? = null
            var adapter: PagerAdapter? = null
            super.handleMessage(msg)
            if (msg.what == SCROLL_MESSAGE) {
                gallery = galleryRef.get()
                if (gallery != null && gallery.viewPager != null) {
                    adapter = gallery.viewPager!!.adapter
                }
                if (adapter != null) {
                    // Writes the companion-level currentPosition shared by every AutoGallery;
                    // stepping onto the trailing copy is undone by the page listener's jump to
                    // index 1.
                    currentPosition = gallery!!.viewPager!!.currentItem + 1
                    gallery.viewPager!!.setCurrentItem(currentPosition)
                }
                if (gallery != null) {
                    gallery.handler.sendEmptyMessageDelayed(SCROLL_MESSAGE,
                            SCROLL_DELAY)
                }
            }
        }
    }

    /**
     * Queues a message only for more than one page and only if none is pending, so repeated calls
     * from setup, attach and touch never start a second loop.
     */
    fun startAutoScroll() {
        if (slides != null) {
            if (slides!!.size > 1 && !handler.hasMessages(SCROLL_MESSAGE)) {
                handler.sendEmptyMessageDelayed(SCROLL_MESSAGE, SCROLL_DELAY)
            }
        }
    }

    fun stopAutoScroll() {
        if (handler.hasMessages(SCROLL_MESSAGE)) {
            handler.removeMessages(SCROLL_MESSAGE)
        }
    }

    /**
     * Resumes the loop that onDetachedFromWindow removed, so the carousel advances only while
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }


    /**
     * Observes touches without taking them over: a press stops auto-scroll, a release restarts it,
     * and each move stops and restarts it, resetting the three-second countdown so no automatic
     * advance lands during a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        LogUtils.log("Logger", "AutoGallery.onInterceptTouchEvent action = ${ev?.action}")
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll()
        }
        if (ev?.action == MotionEvent.ACTION_UP) {
            startAutoScroll()
        }
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            stopAutoScroll()
            startAutoScroll()
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The default is the current styleType, so omitting it rebuilds with the config unchanged.
     */
    fun setData(slideItems: List<SlideItem>, styleType: Int = slideConfig.styleType) {
        // A style type given here replaces the configured one for this gallery.
        slideConfig = slideConfig.copy(styleType = styleType)
        setupSlides(slideItems.toMutableList())
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    companion object {
        const val SCROLL_MESSAGE = 100
        const val SCROLL_DELAY = 3000L
        /**
         * One value shared by all galleries; each handler advance overwrites it.
         */
        var currentPosition = 0

        /**
         *  点击事件
         */
        private fun openArticle(item: SlideItem, gallery: AutoGallery, view: View) {
            // Types 100–103 and 106 open NewsDetailActivity and 104–105 open ZhuantiNewsActivity,
            // both only when haoInfo is present, so a null haoInfo does nothing; type 16 and all
            // other types navigate by route with articleId.
            when (item.articleType) {
                100, 101, 102, 103, 106 -> {
                    item.haoInfo?.let { hao ->
                        val intent = Intent()
                        intent.setClass(gallery.context, NewsDetailActivity::class.java)
                        intent.putExtra(IntentConstants.articleIdKey, hao.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, hao.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, hao.haoId)
                        gallery.context?.startActivity(intent)
                    }
                }
                104, 105 -> {
                    item.haoInfo?.let { hao ->
                        val intent = Intent()
                        intent.setClass(gallery.context, ZhuantiNewsActivity::class.java)
                        intent.putExtra(IntentConstants.articleIdKey, hao.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, hao.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, hao.haoId)
                        // Only type 105 sets the contain-classify flag.
                        intent.putExtra(IntentConstants.containClassifyKey, item.articleType == 105)
                        gallery.context?.startActivity(intent)
                    }
                }
                16 -> {
                    // Type 16 passes isClassifySubject as the classify flag instead of deriving it
                    // from the type.
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                            .withInt("INTENT_KEY_ZHUANTI_ID", item.articleId)
                            .withBoolean("isContainClassify", item.isClassifySubject)
                            .navigation()
                }
                else -> {
                    ARouter.getInstance().build("/home/NewsDetailActivity")
                            .withInt("INTENT_KEY_ARTICLE_ID", item.articleId)
                            .navigation()
                }
            }
        }
    }

}
