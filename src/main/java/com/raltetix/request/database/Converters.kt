/*
 * Stores a Calendar as epoch milliseconds and reads it back as a new Calendar in the default zone,
 * so only the instant survives.
 */
package com.raltetix.request.database

import androidx.room.TypeConverter
import java.util.Calendar

/**
 * 类型转换器，用于在 Room 数据库中将 Calendar 对象转换为 Long，并将其存储为时间戳。
 * 这样做的目的是为了方便存储和操作日期时间数据。
 */
class Converters {

    @TypeConverter
    fun calendarToTimestamp(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    @TypeConverter
    fun timestampToCalendar(value: Long): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = value
        }
    }
}
