/*
 * Formats a millisecond duration as zero-padded minutes:seconds text.
 */
package com.raltetix.core.utils

import kotlin.jvm.JvmStatic

object DateUtils {
    @JvmStatic
    fun timeParse(duration: Int): String {
        var time = ""
        val minute = duration / 60000
        val seconds = duration % 60000
        // For example 125600 gives minute 2 and remainder 5600, which rounds to 6, producing
        // "02:06".
        val second = Math.round(seconds.toFloat() / 1000).toLong()
        if (minute < 10) {
            time += "0"
        }
        time += "$minute:"
        if (second < 10) {
            time += "0"
        }
        time += second
        return time
    }
}
