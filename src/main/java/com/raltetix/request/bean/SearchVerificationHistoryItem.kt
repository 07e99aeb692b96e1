/*
 * Room entity stored in table history_verification_search; id starts at 0 so Room generates the
 * key on insert, and content may be null.
 */
package com.raltetix.request.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_verification_search")
class SearchVerificationHistoryItem {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0
    var content: String? = null
}
