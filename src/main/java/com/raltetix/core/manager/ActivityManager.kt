package com.raltetix.core.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The stack of live activities, kept from the application's lifecycle callbacks (BaseApplication
 * registers it): an activity is pushed when created and dropped when destroyed, so peek gives the
 * one on top.
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun getInstance(): ActivityManager = this

    @JvmStatic
    fun getManager(): ActivityManager = this

    /**
     * The most recently created activity still alive, or null when none is.
     */
    fun peek(): Activity? = activities.lastOrNull()

    fun finishAllActivity() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    /**
     * Closes every activity; the process keeps running, so callers that must end it do so
     * themselves.
     */
    fun exitApp(context: Context? = null) = finishAllActivity()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
