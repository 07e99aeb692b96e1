package com.raltetix.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider

/**
 * ARouter is set up once per process (App.onCreate's second init is ignored), but Robolectric makes
 * a new Application for each test: the router is pointed at this test's one, so the screens it
 * starts show up in shadowOf(application).nextStartedActivity. Call it in @Before.
 */
fun routeFromThisApp() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }
        .set(null, ApplicationProvider.getApplicationContext<Application>())
}
