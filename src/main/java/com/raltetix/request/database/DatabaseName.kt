/*
 * Holds the file name Room uses for this database.
 */
package com.raltetix.request.database

/**
 * 数据库名称对象
 */
object DatabaseName {
    const val DATABASE_NAME = "qiancheng_bd"
}
