/*
 * Keeps the running HomeApp in a companion property, set in onCreate; reading it before then
 * throws IllegalStateException.
 */
package com.raltetix.modulehome

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

class HomeApp : BaseApplication() {
    private fun initInstance() {
        instance = this
    }

    companion object {
        var instance: HomeApp by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        initInstance()
    }
}
