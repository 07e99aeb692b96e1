/*
 * Turns a horizontal drag that starts near the left screen edge into one back press. ACTION_DOWN
 * arms the gesture when raw X lies within edgeRatio of the screen width. ACTION_MOVE converts the
 * drag into progress and calls onBackPressed once progress passes 0.6. ACTION_UP or ACTION_CANCEL
 * disarms the gesture. Returning true claims the event, so dispatchSwipeTouch skips the activity
 * dispatch.
 */
package com.raltetix.core.helper

import android.app.Activity
import android.view.MotionEvent
import com.raltetix.core.commonutils.LogUtils
import kotlin.math.abs

class SwipeBackHelper(mActivity: Activity) {

    private val activity: Activity = mActivity

    private val screenWidth: Int = mActivity.resources.displayMetrics.widthPixels

    private var swiping = false

    var enabled: Boolean = true

    private var touchStartX = 0f

    private var backRequested = false


    fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enabled) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.rawX
                backRequested = false
                // With a 1080 px screen and edgeRatio 0.05, the limit is 54 px, so a touch at x=40
                // arms the gesture.
                if (touchStartX < screenWidth * SwipeBackConfig.edgeRatio) {
                    LogUtils.debug("SwipeBackHelper", "ACTION_DOWN.mTouchStartX=$touchStartX")
                    swiping = true
                }
                return swiping
            }

            MotionEvent.ACTION_MOVE -> {
                if (!swiping) return false
                // With the defaults 0.5 and 300, a 360 px drag gives distance 180 and progress
                // 0.6; back fires only past that point.
                val distance = abs(ev.rawX - this.touchStartX) * SwipeBackConfig.progressScale
                val progress =
                    if (distance >= SwipeBackConfig.slideDistance) 1f else distance / SwipeBackConfig.slideDistance
                LogUtils.debug("SwipeBackHelper", "progress=$progress")
                // Fires once per gesture, on the first move past the threshold.
                if (progress > 0.6f && !backRequested) {
                    backRequested = true
                    activity.onBackPressed()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!swiping) return false
                swiping = false
            }

            else -> return false
        }
        return true
    }

}
