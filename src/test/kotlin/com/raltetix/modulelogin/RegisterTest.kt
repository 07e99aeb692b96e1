package com.raltetix.modulelogin

import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.RegisterActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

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

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    /** L4: from the login screen, register with the picture captcha and the SMS code; the new member is logged in. */
    @Test
    fun registerWithCaptchaAndSmsCode() {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().tap("注册新用户")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, awaitStarted()).setup().get()

        activity.type("请输入手机号", "13900000004")
        activity.type("请输入图形验证码", activity.captchaFor(activity.uniqueId))
        activity.tap("获取验证码")
        activity.type("请输入短信验证码", smsFor("13900000004"))
        activity.type("请输入密码", "secret4")
        activity.type("请再次输入密码", "secret4")
        activity.tickAgreement()
        activity.tap("注册")

        awaitMain { activity.isFinishing }
        assertEquals("13900000004", LoginManager.userInfo!!.mobilePhone)
        assertEquals("13900000004", activity.sharedViewModel.userInfo.value!!.mobilePhone)
    }

    /** L4: a registration the server refuses (a wrong SMS code) gives 注册 back, so the user can correct it and retry. */
    @Test
    fun refusedRegistrationCanBeRetried() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()

        activity.type("请输入手机号", "13900000005")
        activity.type("请输入短信验证码", "000000")
        activity.type("请输入密码", "secret5")
        activity.type("请再次输入密码", "secret5")
        activity.tickAgreement()
        activity.tap("注册")

        awaitMain { activity.viewModel.submitting.value == false }
        assertTrue(activity.labelled("注册").isEnabled)
        assertFalse(activity.isFinishing)
    }
}
