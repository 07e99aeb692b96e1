package com.raltetix.modulehome.listener

import com.raltetix.request.bean.ArticleItem

/**
 * Lets a list take over the tap on an article row: returning true means the tap was handled and
 * the row does not open the article itself.
 */
interface ArticleClickListener {
    fun onItemClick(data: ArticleItem): Boolean
}
