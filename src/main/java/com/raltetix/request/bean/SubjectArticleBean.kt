package com.raltetix.request.bean

/***
 * 功能描述 专题文章详情
 */
data class SubjectArticleBean(
    val type: Int,
    val subjectInfo: SubjectInfo,
    val articles: List<ArticleItem>,
    val categories: List<CategoriesBean>,
    val linkUrl: String
)
