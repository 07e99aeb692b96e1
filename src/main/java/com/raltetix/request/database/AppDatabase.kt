/*
 * Defines the Room database over three entity tables and hands out one shared instance. Callers
 * get it through getInstance and then use the abstract DAO accessors, whose code Room generates.
 * The Calendar converter applies to every entity and DAO here. The instance is built lazily, once
 * per process, by double-checked locking on a volatile field.
 */
package com.raltetix.request.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.raltetix.request.bean.ReadArticleId
import com.raltetix.request.bean.SearchHistoryItem
import com.raltetix.request.bean.SearchVerificationHistoryItem
import com.raltetix.request.database.dao.ReadArticleDao
import com.raltetix.request.database.dao.SearchHistoryDao
import com.raltetix.request.database.dao.SearchVerificationHistoryDao
import kotlin.jvm.Volatile

/**
 * 数据库
 */
@Database(
    entities = [SearchHistoryItem::class, ReadArticleId::class, SearchVerificationHistoryItem::class],
    version = 4, // 每次版本更新时，更改版本号
    exportSchema = false
)
@TypeConverters(Converters::class) // 为 AppDatabase 添加 TypeConverters
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun readArticleDao(): ReadArticleDao
    // SearchVerificationHistoryDao 的抽象方法
    abstract fun searchVerificationHistoryDao(): SearchVerificationHistoryDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to threads that read it outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The first check skips the lock once the instance is built. The second check inside
         * synchronized stops two racing first calls from building two databases.
         */
        fun getInstance(context: Context): AppDatabase {
            // 检查数据库实例是否为空
            return INSTANCE ?: synchronized(this) {
                // 检查数据库实例是否为空
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }

        // 调用 fallbackToDestructiveMigration() 以处理数据库模式不兼容问题。
        //在架构发生变化时允许破坏性迁移，允许应用程序在不安全的情况下升级，并在模式中进行更改，而无需提供迁移路径。
        private fun buildDatabase(context: Context): AppDatabase {
            // If the version changes with no migration, for example a version 3 file opened as
            // version 4, Room drops and recreates all tables, so stored rows are lost. DAO calls
            // may run on the main thread.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DatabaseName.DATABASE_NAME // 使用数据库名称
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
