package com.raltetix.core.utils

import android.os.SystemClock

/**
 * Tells a repeated tap from a new one: a tap within one second of the last accepted tap is a fast
 * click and is not accepted. Taps on a control (isFastClick, isFastDoubleClick) and the start of
 * the work a tap asked for once its answer comes (canClick) keep one clock each, so that a tap
 * does not turn away the work it started.
 */
object DoubleClickUtil {
    private const val MIN_INTERVAL = 1000L
    private val lastClickTimes = LongArray(2)

    private fun isFast(clock: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[clock]
        if (last != 0L && now - last in 0 until MIN_INTERVAL) return true
        lastClickTimes[clock] = now
        return false
    }

    @JvmStatic
    fun isFastClick(): Boolean = isFast(0)

    @JvmStatic
    fun isFastDoubleClick(): Boolean = isFastClick()

    @JvmStatic
    fun canClick(): Boolean = !isFast(1)
}
