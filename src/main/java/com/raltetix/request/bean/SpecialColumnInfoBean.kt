/*
 * Immutable holder for a column's display settings and its ArticleItem list; generated equality
 * compares all eleven properties.
 */
package com.raltetix.request.bean

data class SpecialColumnInfoBean(
    val style: Int,
    val logoStyle: Int,
    val logoUrl: String,
    val displayName: String,
    val type: Int,
    val contentId: String,
    val isContainClassify: Boolean,
    val isShowedHeadImage: Boolean,
    val backgroundColor: String,
    val isEnabledMarquee: Boolean,
    val articles: List<ArticleItem>,

    )
