/*
 * Formats a millisecond count as zero-padded minutes and rounded seconds. For example, 125400
 * gives 2 minutes and 5.4 seconds rounded to 5, so "02:05".
 */
package com.raltetix.core.utils

object TimeUtils {
    @JvmStatic
    fun formatDuration(duration: Int): String {
        val sb = StringBuilder()
        val minute = duration / (1000 * 60)
        val second: Int = Math.round(duration % (1000 * 60) / 1000.0f)
        if (minute < 10) {
            sb.append("0")
        }
        sb.append("$minute:")
        if (second < 10) {
            sb.append("0")
        }
        sb.append(second)
        return sb.toString()
    }
}
