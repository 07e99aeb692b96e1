package com.raltetix.core.bean

import java.io.Serializable

/**
 * tab
 * @prop count  tabbar项数
 * @prop extrudeIndex  突出显示的项的索引位置
 * @prop iconType  图标类型 1常规 2圆
 * @prop backgroundImage  背景图片
 */
data class Tabbar(
    val count: Int,
    val extrudeIndex: Int,
    val iconType: Int,
    val items: List<TabbarItem>,
    val styleType: Int,
    val backgroundImage: String
):Serializable
