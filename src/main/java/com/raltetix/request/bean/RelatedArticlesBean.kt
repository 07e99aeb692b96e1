/*
 * Carries two mutable article lists: recommended ones and related ones.
 */
package com.raltetix.request.bean

data class RelatedArticlesBean(
    var recommendArticles: List<ArticleItem>,
    var relatedArticles: List<ArticleItem>
)
