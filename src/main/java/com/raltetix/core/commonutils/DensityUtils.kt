package com.raltetix.core.commonutils

import android.content.Context

/**
 * The same conversion as DensityUtil, also taking whole dp values.
 */
object DensityUtils {
    fun dp2px(context: Context?, dp: Float): Int = DensityUtil.dp2px(context, dp)

    fun dp2px(context: Context?, dp: Int): Int = DensityUtil.dp2px(context, dp.toFloat())
}
