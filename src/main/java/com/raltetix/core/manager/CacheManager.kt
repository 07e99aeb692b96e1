package com.raltetix.core.manager

import android.content.Context

object CacheManager {
    /**
     * Deletes everything in the app's internal and external cache directories, keeping the
     * directories themselves.
     */
    fun clearCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
