package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.FlashItem
import com.raltetix.request.bean.FlashReport
import com.raltetix.request.bean.HaoInfoBean
import com.bumptech.glide.Glide

/**
 * The flash-report row of a news list header: the report's image on the left and its article
 * titles flipping one after another every 3 seconds. Tapping the title on show opens that
 * article (media-account articles, types 100 to 106, in the media screens).
 */
class AutoViewFlipper(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val flipper = ViewFlipper(context)
    private var report: FlashReport? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = DensityUtils.dp2px(context, 10f)
        setPadding(padding, padding, padding, padding)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(imageView)
        flipper.setFlipInterval(3000)
        flipper.setInAnimation(context, android.R.anim.slide_in_left)
        flipper.setOutAnimation(context, android.R.anim.slide_out_right)
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        params.leftMargin = padding
        addView(flipper, params)
    }

    /** Shows the report; the same report again keeps the flipper where it is. */
    fun setData(report: FlashReport) {
        if (report == this.report) return
        this.report = report
        val imageParams = LayoutParams(
            DensityUtils.dp2px(context, if (report.imageWidth > 0) report.imageWidth else 40),
            DensityUtils.dp2px(context, if (report.imageHeight > 0) report.imageHeight else 20)
        )
        imageView.layoutParams = imageParams
        Glide.with(this).load(report.imageUrl).into(imageView)
        flipper.stopFlipping()
        flipper.removeAllViews()
        report.items.forEach { item ->
            val title = TextView(context)
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            title.setTextColor(Color.parseColor("#333333"))
            title.maxLines = 1
            title.ellipsize = TextUtils.TruncateAt.END
            title.text = item.articleTitle
            title.setOnClickListener { openArticle(item) }
            flipper.addView(title)
        }
        if (report.items.size > 1) flipper.startFlipping()
    }

    private fun openArticle(item: FlashItem) {
        val hao: HaoInfoBean? = item.haoInfo
        when {
            item.articleType == 104 || item.articleType == 105 -> hao?.let {
                ZhuantiNewsActivity.start(context, it.haoArticleId, it.columnId, it.haoId, item.articleType == 105)
            }
            item.articleType in 100..106 -> hao?.let { NewsDetailActivity.start(context, it.haoArticleId, it.columnId, it.haoId) }
            else -> RouteManager.navigateArticle(item.articleType, item.articleId, item.isClassifySubject)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flipper.childCount > 1) flipper.startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        flipper.stopFlipping()
    }
}
