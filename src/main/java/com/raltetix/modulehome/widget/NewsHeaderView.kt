/*
 * Assembles a vertical news-section header from three optional parts, appended in this order: a
 * 210dp AutoGallery when slide items exist, a GridGallery when the photo module is enabled, then
 * an 8dp divider followed by an AutoViewFlipper when the flash report is enabled. Each part
 * appears only when its own data passes its check, so any of them can be absent.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.modulehome.R
import com.raltetix.request.bean.FlashReport
import com.raltetix.request.bean.Module
import com.raltetix.request.bean.SlideItem

/**
 * @ClassName NewsHeaderView
 * @Description 新闻栏目页头部View
 */
class NewsHeaderView(context: Context?) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * 轮播图、宫格、快讯
     */
    fun setData(
        datas: MutableList<SlideItem>?,
        photosWidget: Module?,
        flashReport: FlashReport?
    ) {
        if (datas != null && datas.isNotEmpty()) {
            // Unlike the grid and flipper, which keep their default layout params, the gallery has
            // a fixed 210dp height.
            val gap = DensityUtils.dp2px(context, 210f)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gap)
            val autoGallery = AutoGallery(context, null)
            autoGallery.setId(R.id.gallery)
            autoGallery.setData(datas)
            autoGallery.setLayoutParams(params)
            addView(autoGallery)
        }
        //宫格
        if (photosWidget != null && photosWidget.isEnabled) {
            val grid = GridGallery(context, null)
            // 10dp bottom padding separates the grid from whatever follows it.
            grid.setPadding(0, 0, 0, DensityUtils.dp2px(context, 10f))
            grid.setData(photosWidget)
            addView(grid)
        }
        if (flashReport != null && flashReport.isEnabled) {
            // The divider is added only together with the flipper, so it never shows when there is
            // no flash report.
            val height = DensityUtils.dp2px(context, 8f)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            val view = View(context)
            view.setBackgroundColor(resources.getColor(R.color.color_f8f8f8))
            view.setLayoutParams(params)
            addView(view)

            //轮播公告
            val horizontalScroll = AutoViewFlipper(context, null)
            horizontalScroll.setData(flashReport)
            addView(horizontalScroll)
        }
    }

}
