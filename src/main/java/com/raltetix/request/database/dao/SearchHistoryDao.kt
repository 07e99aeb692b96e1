/*
 * Stores search history rows tagged with type 0 or 1 and reads recent entries back. Each read
 * returns only content strings, at most 10 distinct values, taken by descending id. One read
 * covers all types, and the other covers only type 1. Each clear method deletes the rows of one
 * type only.
 */
package com.raltetix.request.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltetix.request.bean.SearchHistoryItem

/**
 * 检索记录
 */
@Dao
interface SearchHistoryDao {

    /**
     * If the item conflicts with a stored key, REPLACE overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchHistoryItem: SearchHistoryItem)

    /**
     * 删除指定的搜索历史记录项。
     * @param searchHistoryItem 要删除的搜索历史记录项。
     */
    @Delete
    fun delete(searchHistoryItem: SearchHistoryItem)

    /**
     * 获取最近10条搜索历史内容（去重，不区分type）。
     * @return 包含最近10条搜索内容的列表。
     */
    @Query("select distinct content from history_search order by id desc LIMIT 10")
    fun getRecentTypeZeroSearches(): List<String>

    /**
     * 清空type为0的搜索历史记录。
     */
    @Query("DELETE FROM history_search where type == 0")
    fun clearTypeZeroSearches()

    /**
     * 获取type为1的最近10条搜索历史内容（去重）。
     * @return 包含最近10条搜索内容的列表。
     */
    @Query("select distinct content from history_search where type == 1 order by id desc LIMIT 10")
    fun getRecentTypeOneSearches(): List<String>

    /**
     * 清空type为1的搜索历史记录。
     */
    @Query("DELETE FROM history_search where type == 1")
    fun clearTypeOneSearches()

}
