/*
 * Holds the list header data: slides, module and flash reports, each of which may be null.
 */
package com.raltetix.request.bean

data class NewsListHeaderBean(
    /**
     * 幻灯数据
     */
    val slides: List<SlideItem>?,
    val module: Module?,
    /**
     * 快讯数据
     */
    val flashReport: FlashReport?
)
