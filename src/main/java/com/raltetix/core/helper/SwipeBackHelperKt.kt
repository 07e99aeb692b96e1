/*
 * Gives a touch event to the swipe-back helper first; the activity dispatch runs only if the
 * helper is null or returns false.
 */
@file:JvmName("SwipeBackHelperKt")

package com.raltetix.core.helper

import android.view.MotionEvent

/**
 * 滑动返回帮助类
 * @param activityDispatch 当前Activity的dispatch方法，滑动返回未消费事件时调用
 * @return true:事件已被消费
 */
fun SwipeBackHelper?.dispatchTouchEvent(ev: MotionEvent, activityDispatch: ()->Boolean): Boolean {
    return this?.onTouchEvent(ev) ?: false || activityDispatch()
}
