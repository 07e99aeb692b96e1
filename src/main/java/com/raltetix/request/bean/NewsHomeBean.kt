/*
 * Holds the home feed data, meaning slides, module, flash reports and articles, with every
 * property non-null.
 */
package com.raltetix.request.bean

data class NewsHomeBean(
    /**
     * 幻灯数据
     */
    val slides: List<SlideItem>,
    val module: Module,
    /**
     * 快讯数据
     */
    val flashReport: FlashReport,
    /**
     * 文章数据
     */
    val article: ArticleBean
)
