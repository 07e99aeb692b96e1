/*
 * Keeps a process-wide reference to the application object, assigned in onCreate right after the
 * base class's own setup.
 */
package com.raltetix.moduleguide

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

class GuideApp : BaseApplication() {

    companion object {
        /**
         * Delegates.notNull makes any read of instance before onCreate has run throw
         * IllegalStateException rather than return null.
         */
        private val instanceDelegate = Delegates.notNull<GuideApp>()
        var instance: GuideApp by instanceDelegate
    }

    private fun registerInstance() {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerInstance()
    }
}
