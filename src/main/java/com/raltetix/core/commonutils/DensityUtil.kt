package com.raltetix.core.commonutils

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels, rounded to the nearest pixel. A null context uses the system density, which is the
 * same display's.
 */
object DensityUtil {
    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)
}
