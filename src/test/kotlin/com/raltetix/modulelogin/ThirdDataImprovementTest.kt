package com.raltetix.modulelogin

import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThirdDataImprovementTest {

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

    /**
     * L3: after a QQ login of an unbound account, the profile is completed with a phone (captcha
     * and SMS code); the member is logged in with QQ bound.
     */
    @Test
    fun profileIsCompletedAndThePhoneBound() {
        // as the QQ login's HTTP 472 opens it (AccountController.loginByOpenId)
        ARouter.getInstance().build("/user/ThirdDataImprovementActivity")
            .withString("openId", "qq-openid-3").withString("appId", "qq-app")
            .withString("accessToken", "qq-token").withInt("platformType", 1)
            .navigation()
        val activity = Robolectric.buildActivity(ThirdDataImprovementActivity::class.java, awaitStarted()).setup().get()

        activity.type("请输入手机号", "13900000003")
        activity.type("请输入图形验证码", activity.captchaFor(activity.uniqueId))
        activity.tap("获取验证码")
        activity.type("请输入短信验证码", smsFor("13900000003"))
        activity.type("请输入密码", "secret3")
        activity.type("请再次输入密码", "secret3")
        activity.tickAgreement()
        activity.tap("提交")

        awaitMain { activity.isFinishing }
        assertEquals("13900000003", LoginManager.userInfo!!.mobilePhone)
        assertTrue(LoginManager.userInfo!!.isBoundQQ)
    }
}
