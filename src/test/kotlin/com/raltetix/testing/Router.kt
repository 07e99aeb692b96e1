package com.raltetix.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider

/**
 * ARouter keeps the Application of its first init in a static field and skips every later init,
 * while each Robolectric test has an Application of its own; routes the app starts without a
 * context (`navigation()`) would start from the first test's. Call before a test that takes the
 * screen such a route starts: ARouter then starts it from this test's Application.
 */
fun routeFromThisApp() {
    val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    context.isAccessible = true
    context.set(null, ApplicationProvider.getApplicationContext<Context>())
}
