/*
 * Shows the app name and version on an about screen whose layout is bound to a handler that
 * finishes the activity. onCreate fills the view model's title and subtitle after the base setup.
 * bindTouchListener attaches a double-tap listener to the image that opens DebugActivity.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.AppVersion
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.TextLiveDataViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/AboutUsActivity")
class AboutUsActivity : BaseMVVMActivity<TextLiveDataViewModel>() {
    inner class CloseHandler {
        fun close() {
            finish()
        }
    }

    override fun getViewModelClass(): Class<TextLiveDataViewModel> = TextLiveDataViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_about_us
    override fun getBindingVariables(): Map<Int, Any> = mutableMapOf<Int, Any>().apply {
        // A new map and CloseHandler are built on each call.
        this[BR.handler] = CloseHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        viewModel.titleData.value = AppVersion.getAppName(this)
        // Example: a version name of 1.2 is shown as V1.2.
        viewModel.subtitleData.value = "V${AppVersion.getVersionName(this)}"
    }

    // Two touches on the image within 500 ms open DebugActivity
    private fun bindTouchListener() {
        // Held by the listener closure, so it persists between touches; starting at 0 means the
        // first tap can never count as a double tap.
        var lastTapTime = 0L
        findViewById<ImageView>(R.id.about_us_image)?.run {
            setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val time = System.currentTimeMillis()
                    if (time - lastTapTime < 500) {
                        Intent().apply {
                            setClass(this@AboutUsActivity, DebugActivity::class.java)
                            startActivity(this)
                        }
                    }
                    // Updated on every press, including one that opened DebugActivity, so taps at
                    // 0, 300 and 600 ms open it twice.
                    lastTapTime = time
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return@setOnTouchListener false
            }
        }
    }
}
