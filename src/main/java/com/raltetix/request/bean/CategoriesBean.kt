/*
 * Groups a category's id, name and sort index with its list of articles.
 */
package com.raltetix.request.bean

data class CategoriesBean(
    val categoryId: Int,
    val categoryName: String,
    val categorySortIndex: Int,
    val articles: List<ArticleItem>
)
