/*
 * Records read articles and looks one up by article id. findByArticleId returns null when no row
 * matches.
 */
package com.raltetix.request.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltetix.request.bean.ReadArticleId

/**
 * 已读文章记录
 */
@Dao
interface ReadArticleDao {

    /**
     * A row that conflicts on a key overwrites the old one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readArticleId: ReadArticleId)

    /**
     * 取出文章记录
     */
    @Query("select * from article_read where articleId = :id LIMIT 1")
    fun findByArticleId(id: Int): ReadArticleId?

}
