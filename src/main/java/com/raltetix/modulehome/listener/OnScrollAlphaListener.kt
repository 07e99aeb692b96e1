/*
 * Callback that carries an alpha value computed by the scroll-watching caller.
 */
package com.raltetix.modulehome.listener

/**
 *  监听滑动透明度变化
 */
interface OnScrollAlphaListener {
    fun onScrollAlpha(alpha: Float)
}
