/*
 * Wraps a single non-null ArticleBean under the article property.
 */
package com.raltetix.request.bean

data class CollectBean constructor(
    val article: ArticleBean
)
