package com.raltetix.core.bean

import java.io.Serializable

/**
 * 首页 slide 配置
 * @prop isEnabled Slide 开关
 * @prop styleType 1 普通 2圆角
 * @prop maskRows slide 几行遮罩
 * @prop maskStyle 0黑色 1白色
 * @prop maskAlpha slide遮罩透明度 0-255
 * @prop pointPositionType slide点位置类型 0中底1右底2左底4右上5左上
 * @prop slideCornerType slide圆角类型 A常规圆角'1','2,3,4顶部,底部,左,右（顺时针分别为 ）
 * @prop pointStyleType Slide点样式类型 0无 1点 2点-长方形 3点-实心圆角矩形 4点-圆角矩形线框 5数字
 * @prop slideRatio  轮播图片宽高比
 */
data class Slide(
    val styleType: Int,
    val isEnabled: Boolean,
    val pointPositionType: Int,
    val pointStyleType: Int,
    val slideCornerType: Int,
    val slideRatio: Float,
    val maskRows: Int,
    val maskStyle: Int,
    val maskAlpha: Int
):Serializable
