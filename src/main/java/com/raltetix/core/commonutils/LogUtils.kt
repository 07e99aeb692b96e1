package com.raltetix.core.commonutils

import android.util.Log
import com.raltetix.core.CoreBuildConfig

/**
 * Writes to android.util.Log under the tag "Logger" unless a tag is given. Callers use several
 * names for the same three levels: d/debug/logDebug (debug), i/info/log/logInfo/logWithTag (info)
 * and e/error/logError (error).
 */
object LogUtils {
    private const val TAG = "Logger"

    /**
     * On until init runs; init then keeps logging on only in a debug build.
     */
    private var loggable = true

    @JvmStatic
    fun init() {
        loggable = CoreBuildConfig.DEBUG
    }

    private fun write(priority: Int, tag: String?, msg: String?) {
        if (loggable) {
            Log.println(priority, tag ?: TAG, msg ?: "null")
        }
    }

    @JvmStatic
    fun d(msg: String?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debug(msg: String?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logDebug(msg: String?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun i(msg: String?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun info(msg: String?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun log(msg: String?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun logInfo(msg: String?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun logWithTag(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun e(msg: String?) = write(Log.ERROR, TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(msg: String?) = write(Log.ERROR, TAG, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun logError(msg: String?) = write(Log.ERROR, TAG, msg)
}
