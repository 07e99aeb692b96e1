package com.raltetix.core.utils

import android.os.SystemClock

/**
 * Tells a repeated tap from a new one: a tap within one second of the last accepted tap is a fast
 * click and is not accepted. One clock is shared by every caller.
 */
object DoubleClickUtil {
    private const val MIN_INTERVAL = 1000L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isFastDoubleClick(): Boolean = isFastClick()

    @JvmStatic
    fun canClick(): Boolean = !isFastClick()
}
