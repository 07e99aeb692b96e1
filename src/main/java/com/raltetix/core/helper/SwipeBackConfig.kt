/*
 * Holds process-wide, mutable tuning values for the swipe-back gesture. SwipeBackHelper reads
 * progressScale, slideDistance and edgeRatio on each touch event it handles, so changes apply from
 * the next event.
 */
package com.raltetix.core.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

object SwipeBackConfig {

    /**
     * 侧滑距离换算为进度时的系数
     */
    @Suppress("SpellCheckingInspection")
    var progressScale = .5f

    /**
     * 进度达到 1 所需的侧滑距离
     */
    var slideDistance = 300f

    /**
     * 侧滑响应距离屏幕的百分比
     */
    var edgeRatio = .05

    /**
     * This is opaque black as an ARGB int.
     */
    @ColorInt
    var backgroundColor = Color.parseColor("#000000")

    /**
     * 侧滑效果的阴影
     */
    var shadowDrawable: Drawable? = null

    /**
     * 侧滑阴影宽度
     */
    var shadowWidth = 70f

    var shadowOffset = 10

    var maxAlpha = 120

    var durationMs = 600

    var angle = 45

    var radius = 20

}
