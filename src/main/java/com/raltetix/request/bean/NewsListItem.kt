/*
 * Holds one news list entry: an integer type plus one field for each kind of content an entry can
 * carry.
 */
package com.raltetix.request.bean

/**
 * All twelve properties are read-only and declared non-null.
 */
data class NewsListItem(
    val type: Int,
    val rotationNews : RotationNewsBean,
    val slide : Slide,
    val module : Module,
    val flashReport : FlashReport,
    val categories: List<CategoryItem>,
    val article: ArticleItem,
    val ad: AdInfoBean,
    val specialColumn: SpecialColumnInfoBean,
    val singleLeader: SingleLeader,
    val leaders: Leaders,
    val hotRank: HotRankForList
)
