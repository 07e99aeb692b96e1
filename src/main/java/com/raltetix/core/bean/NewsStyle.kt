package com.raltetix.core.bean

import java.io.Serializable

/**
 * 新闻资讯布局
 * @prop isCircularBead 圆珠显示
 * @prop styleType 1 左侧图片右侧文字样式  2 左侧文字右侧图片样式  3 上侧图片下侧文字
 */
data class NewsStyle(
    val isCircularBead: Boolean,
    val styleType: Int
) : Serializable
