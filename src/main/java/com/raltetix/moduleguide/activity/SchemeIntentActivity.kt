/*
 * Receives launches from outside the app and forwards the same intent, with its data and extras.
 * If the agreement flag is stored, it goes straight to the home MainActivity with CLEAR_TASK and
 * CLEAR_TOP added. Otherwise it goes to LoadingActivity, which shows the privacy dialog and then
 * passes the data on. Either way this activity finishes after forwarding.
 */
package com.raltetix.moduleguide.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.ActivityHelper
import com.raltetix.core.utils.DoubleClickUtil

/**
 * 外部跳转的中转页面
 */
class SchemeIntentActivity : Activity() {

    private fun intentLoadingActivity() {
        // When isFastDoubleClick returns true, nothing is started and this activity is not
        // finished either.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            LogUtils.logInfo("LoadingActivity.intentLoadingActivity() Activity.isFinishing=$isFinishing")
            if (!isFinishing) {
                // Reusing the received intent carries its data to LoadingActivity, where
                // openMainActivity forwards it to home.
                intent.setClass(this, LoadingActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun intentMainActivity() {
        if (!DoubleClickUtil.isFastDoubleClick()) {
            LogUtils.logInfo("LoadingActivity.intentMainActivity() Activity.isFinishing=$isFinishing")
            if (!isFinishing) {
                // These flags are added to whatever flags the incoming intent already carried.
                // MainActivity is named by a class-name string rather than a class reference.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setClassName(this, "com.raltetix.modulehome.activity.MainActivity")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the stored agreement flag is checked here; the privacy date comparison happens in
        // LoadingActivity alone.
        if (CacheStore().getBoolean("Protocol_isAgree", false)) {
            ActivityHelper.setTranslucentStatusBar(this)
            intentMainActivity()
        } else {
            intentLoadingActivity()
        }

    }

    /** 缓存已经初始化的View，不要每次都从父布局重新查找  */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Found views are cached until clearViewCache runs. A null lookup returns early without being
     * stored, so it is retried on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
}
