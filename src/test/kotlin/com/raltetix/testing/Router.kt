package com.raltetix.testing

import org.robolectric.RuntimeEnvironment

/**
 * ARouter keeps the Application it was started with (its init runs once a process), while each
 * test has an Application of its own: this points ARouter at the test's one, so the screens it
 * opens are started where the test looks for them.
 */
fun routeInThisApp() {
    val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    context.isAccessible = true
    context.set(null, RuntimeEnvironment.getApplication())
}
