/*
 * Rotates flash-report article titles as two-line text views that slide in and out every three
 * seconds. setData replaces the children with one TextView per item. Flipping starts when the view
 * is attached to a window and stops when it is detached.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.raltetix.modulehome.R
import com.raltetix.request.bean.FlashItem
import com.raltetix.request.bean.NewsListHeaderBean

/**
 * 首页轮播文字
 */
class TextViewFlipper(context: Context?, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    /**
     * Milliseconds each title stays on screen before the next one slides in.
     */
    private val interval = 3000 // 切换时间

    init {
        setFlipInterval(interval)
        isAutoStart = true
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_in))
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_out))
    }

    fun setData(headerBean: NewsListHeaderBean) {
        // A missing flash report returns before removeAllViews, so the titles already shown stay
        // in place.
        if (headerBean.flashReport == null) return
        val flashReport = headerBean.flashReport
        // The titles of an earlier call give way to the new ones.
        removeAllViews()
        createView(flashReport?.items)
    }

    /**
     * 创建文字
     */
    private fun createView(datas: List<FlashItem>?) {
        // A null or empty item list leaves the flipper with no children, because removeAllViews
        // has already run.
        if (datas == null || datas.isEmpty()) {
            return
        }
        val color = Color.parseColor("#666666")
        for (item in datas) {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            val tv = TextView(context)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setTextColor(color)
            // Long titles wrap to at most two lines and are cut with an ellipsis at the end.
            tv.maxLines = 2
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.text = item.articleTitle
            tv.layoutParams = params
            tv.setOnClickListener { v: View? -> }
            addView(tv)
        }
    }

    /**
     * Calling startFlipping here as well as setting isAutoStart means the rotation starts whenever
     * the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlipping()
    }

    /**
     * Stopping on detach halts the flip timer while the view is not in a window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }


}
