/*
 * Immutable data class shaped like HotRankItem, but with a String articleId and an added isTop
 * flag.
 */
package com.raltetix.request.bean

data class Items(val articleId: String, val articleTitle: String,
                 val articleType: Int, val link: String, val isTop: Boolean,
                 val isClassifySubject: Boolean, val haoInfo: HaoInfoBean)
