/*
 * Application subclass that publishes itself through the companion property in onCreate. Reading
 * instance before that throws IllegalStateException.
 */
package com.raltetix.modulelogin

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

class LoginApp : BaseApplication() {

    private fun registerInstance() {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerInstance()
    }

    companion object {
        var instance: LoginApp by Delegates.notNull()
    }
}
