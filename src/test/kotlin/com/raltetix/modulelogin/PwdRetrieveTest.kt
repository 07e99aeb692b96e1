package com.raltetix.modulelogin

import com.raltetix.testing.logIn
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.PwdRetrieveActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PwdRetrieveTest {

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

    @org.junit.After
    fun logOut() {
        com.raltetix.core.manager.LoginManager.cleanAll()
    }

    /** L5: from the login screen, a forgotten password is reset with the SMS code; only the new one logs in. */
    @Test
    fun forgottenPasswordIsReset() {
        newMember("13900000005", "old-secret")
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().tap("忘记密码")
        val activity = Robolectric.buildActivity(PwdRetrieveActivity::class.java, awaitStarted()).setup().get()

        activity.type("请输入手机号", "13900000005")
        activity.type("请输入图形验证码", activity.captchaFor(activity.uniqueId))
        activity.tap("获取验证码")
        activity.type("请输入短信验证码", smsFor("13900000005"))
        activity.type("请输入新密码", "new-secret")
        activity.type("请再次输入新密码", "new-secret")
        activity.tap("确定")

        awaitMain { activity.isFinishing }
        logIn("13900000005", "new-secret")
        val old = runCatching { logIn("13900000005", "old-secret") }.exceptionOrNull()
        assertEquals(400, (old as HttpException).code())
    }
}
