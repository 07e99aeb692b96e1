/*
 * Generic wrapper that pairs the integers totle, page and rows with a list of T items.
 */
package com.raltetix.request.bean

data class ListBean<T>(val totle: Int, val page: Int, val rows: Int, val items: List<T>)
