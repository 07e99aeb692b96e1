/*
 * Immutable data class for one ranked entry whose fields, haoInfo included, are all non-null.
 */
package com.raltetix.request.bean

data class HotRankItem(val articleId: Int, val articleType: Int,
        val articleTitle: String, val link: String, val isClassifySubject: Boolean,
                       val haoInfo: HaoInfoBean
                       )
