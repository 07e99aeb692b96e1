package com.raltetix.core.manager

/**
 * The activity stack of ActivityManager, under the name the network layer uses.
 */
object ActivityStackManager {
    @JvmStatic
    fun getManager(): ActivityManager = ActivityManager
}
