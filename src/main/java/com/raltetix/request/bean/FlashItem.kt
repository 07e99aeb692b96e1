/*
 * One article entry with its id, title, type and attached HaoInfoBean.
 */
package com.raltetix.request.bean

data class FlashItem(
    val articleId: Int,
    val articleTitle: String,
    val articleType: Int,
    val isClassifySubject: Boolean,
    val haoInfo: HaoInfoBean
)
