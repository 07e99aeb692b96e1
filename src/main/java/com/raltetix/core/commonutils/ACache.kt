package com.raltetix.core.commonutils

import com.raltetix.core.app.BaseApplication
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Small disk cache in the app's cache directory: one file per key holding the value in Java
 * serialization, so strings, booleans and Serializable beans come back with their own type. The
 * files go when the system or the user clears the app's cache.
 */
class ACache {
    private val dir = File(BaseApplication.instance.cacheDir, "ACache").apply { mkdirs() }

    private fun file(key: String) = File(dir, key.hashCode().toString())

    /**
     * A null value is stored as null rather than removing the key.
     */
    fun put(key: String, value: Serializable?) {
        ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
    }

    /**
     * Returns null when the key is absent or its file cannot be read.
     */
    fun getAsObject(key: String): Any? {
        val file = file(key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    fun getString(key: String): String? = getAsObject(key) as? String

    fun getInt(key: String, defaultValue: Int): Int = getAsObject(key) as? Int ?: defaultValue

    fun remove(key: String) {
        file(key).delete()
    }
}
