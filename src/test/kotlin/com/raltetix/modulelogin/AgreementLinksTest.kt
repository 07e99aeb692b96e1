package com.raltetix.modulelogin

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.RegisterActivity
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity
import com.raltetix.request.utils.ApiUrls
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgreementLinksTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeHere() {
        routeFromThisApp()
    }

    private fun activity() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** L6: the agreement links of the login, register and profile completion screens open their pages. */
    @Test
    fun agreementLinksOpenTheirPages() {
        // the profile completion as a QQ login's HTTP 472 opens it
        val completion = Intent().putExtra("openId", "qq-openid-6").putExtra("appId", "qq-app")
            .putExtra("accessToken", "qq-token").putExtra("platformType", 1)
        val screens = listOf<Pair<Class<out Activity>, Intent?>>(
            LoginActivity::class.java to null, RegisterActivity::class.java to null,
            ThirdDataImprovementActivity::class.java to completion
        )
        val links = listOf("《用户协议》" to ApiUrls.userProtocolUrl, "《隐私政策》" to ApiUrls.privacyPolicyUrl)

        for ((screen, intent) in screens) {
            val activity = Robolectric.buildActivity(screen, intent?.setClass(activity(), screen)).setup().get()
            for ((link, url) in links) {
                activity.tap(link)

                val page = Robolectric.buildActivity(WebViewActivity::class.java, awaitStarted()).setup().get()
                assertEquals(screen.simpleName + " " + link, url, page.viewModel.webUrl.value)
            }
        }
    }
}
