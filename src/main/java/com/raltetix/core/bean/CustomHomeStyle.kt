/*
 * Serializable home slide settings: a custom toggle, a style type number, and an icon toggle with
 * its URL.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class CustomHomeStyle(val isEnabledCustomizeSlide: Boolean,
                           val slideStyleType: Int,
                           val isEnabledSlideIcon: Boolean,
                           val slideIconUrl: String) : Serializable
