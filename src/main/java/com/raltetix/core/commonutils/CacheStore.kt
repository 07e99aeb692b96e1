package com.raltetix.core.commonutils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.raltetix.core.app.BaseApplication

/**
 * Key-value store on one SharedPreferences file; every instance reads and writes the same file.
 * Strings, booleans and ints are kept as they are. Any other object is kept as Gson JSON, with its
 * class name under a second key, so get returns it with its own type.
 */
class CacheStore {
    private val prefs: SharedPreferences = (appContext ?: BaseApplication.instance)
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit().remove(key).remove(key + CLASS_SUFFIX)
        when (value) {
            null -> {}
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, gson.toJson(value)).putString(key + CLASS_SUFFIX, value.javaClass.name)
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun setBoolean(key: String, value: Boolean) = put(key, value)

    fun encode(key: String, value: Boolean) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putObject(key: String, value: Any?) = put(key, value)

    /**
     * Returns the stored value with the type it was put with, or null when the key is absent or
     * its class can no longer be read.
     */
    fun get(key: String): Any? {
        val className = prefs.getString(key + CLASS_SUFFIX, null) ?: return prefs.all[key]
        return try {
            gson.fromJson(prefs.getString(key, null), Class.forName(className))
        } catch (e: Exception) {
            null
        }
    }

    fun getObject(key: String): Any? = get(key)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun remove(key: String) {
        prefs.edit().remove(key).remove(key + CLASS_SUFFIX).apply()
    }

    companion object {
        private const val PREFS_NAME = "cache_store"
        private const val CLASS_SUFFIX = "#class"
        private val gson = Gson()
        private var appContext: Context? = null

        /**
         * Called by the application; until then the store opens on BaseApplication.instance.
         */
        @JvmStatic
        fun init(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun getInstance(): CacheStore = CacheStore()

        fun store(): CacheStore = getInstance()

        fun getMmkv(): CacheStore = getInstance()
    }
}
