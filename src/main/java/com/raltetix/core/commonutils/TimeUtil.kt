package com.raltetix.core.commonutils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats and parses times in the device's time zone. All pattern names hold the same
 * "yyyy-MM-dd HH:mm:ss" pattern; format, formatTime and formatData are one function under the
 * names callers use.
 */
object TimeUtil {
    const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_FORMAT = DEFAULT_PATTERN
    const val dateFormatYMDHMS = DEFAULT_PATTERN
    const val pattern = DEFAULT_PATTERN

    fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun formatTime(pattern: String, millis: Long): String = format(pattern, millis)

    fun formatData(pattern: String, millis: Long): String = format(pattern, millis)

    fun getCurrentDate(pattern: String): String = format(pattern, System.currentTimeMillis())

    /**
     * Milliseconds since the epoch, or 0 when the text is null or does not match the pattern.
     */
    fun parseTime(time: String?, pattern: String): Long {
        if (time == null) return 0
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
