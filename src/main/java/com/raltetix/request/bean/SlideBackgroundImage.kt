/*
 * Background image URL paired with its integer width and height.
 */
package com.raltetix.request.bean

data class SlideBackgroundImage (
        val url : String,
        val width : Int,
        val height : Int
)
