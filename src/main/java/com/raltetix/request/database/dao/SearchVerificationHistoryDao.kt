package com.raltetix.request.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltetix.request.bean.SearchVerificationHistoryItem

/**
 * SearchVerificationHistoryItem 实体类的数据访问对象（DAO），用于数据库操作。
 * */
@Dao
interface SearchVerificationHistoryDao {

    /**
     * 插入一个 SearchVerificationHistoryItem 对象到数据库中。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchVerificationHistoryItem: SearchVerificationHistoryItem)

    /**
     * 删除指定的 SearchVerificationHistoryItem 对象。
     * @param searchVerificationHistoryItem 要删除的 SearchVerificationHistoryItem 对象。
     */
    @Delete
    fun delete(searchVerificationHistoryItem: SearchVerificationHistoryItem)

    /**
     * 获取最近的 10 条搜索关键词（去重）。
     * @return 包含最近 10 条搜索关键词的列表。
     */
    @Query("select distinct content from history_verification_search order by id desc LIMIT 10")
    fun getRecentKeywords(): List<String>

    /**
     * 清空搜索历史表中的所有记录。
     */
    @Query("DELETE FROM history_verification_search")
    fun clearAll()
}
