package com.raltetix.request.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "article_read" holds one row per article id; autoGenerate only assigns an id when
 * articleId is 0.
 */
@Entity(tableName = "article_read")
class ReadArticleId(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "articleId") val articleId: Int
)
