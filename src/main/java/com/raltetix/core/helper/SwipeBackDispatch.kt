/*
 * Lets the swipe helper consume a touch first; a null or declining helper falls through to the
 * activity's own dispatch.
 */
package com.raltetix.core.helper

import android.view.MotionEvent

fun dispatchSwipeTouch(
    helper: SwipeBackHelper?,
    ev: MotionEvent,
    activityDispatch: () -> Boolean,
): Boolean {
    return if (helper?.onTouchEvent(ev) == true) true else activityDispatch()
}
