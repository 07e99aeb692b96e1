/*
 * Immutable value that wraps a single link string and is compared by its content.
 */
package com.raltetix.request.bean

data class LinkArticleDetail(val link: String)
