package com.raltetix.modulelogin

import com.raltetix.testing.toastText
import android.view.ViewGroup
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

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
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, null)
    }

    private val activity: LoginActivity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    private fun logInWith(phone: String, password: String) {
        activity.type("请输入手机号", phone)
        activity.type("请输入密码", password)
        activity.tickAgreement()
        activity.tap("登录")
    }

    /** L1: phone and password log the user in; the profile is fetched and the screen closes. */
    @Test
    fun phoneAndPasswordLogIn() {
        logInWith("13800000001", "123456")

        awaitMain { activity.isFinishing }
        assertEquals("13800000001", LoginManager.userInfo!!.mobilePhone)
        assertEquals("市民小王", activity.sharedViewModel.userInfo.value!!.nickName)
    }

    /** L1: a wrong password is refused with the server's message and the screen stays. */
    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        logInWith("13800000001", "654321")

        awaitMain { toastText() != null }
        assertEquals("密码错误", toastText())
        assertFalse(activity.isFinishing)
        assertNull(LoginManager.token)
    }

    /**
     * L2: WeChat login: an unbound account (HTTP 472) opens the profile completion with the
     * platform's credentials; a bound one is logged in.
     */
    @Test
    fun weChatLogsInOrAsksToCompleteTheAccount() {
        // the platform icons follow the register link: Weibo, WeChat, QQ
        val weChat = activity.labelled("注册新用户").let { link ->
            val column = link.parent as ViewGroup
            (column.getChildAt(column.indexOfChild(link) + 1) as ViewGroup).getChildAt(1)
        }
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-new"))

        weChat.performClick()

        val intent = awaitStarted()
        assertEquals(ThirdDataImprovementActivity::class.java.name, intent.component!!.className)
        assertEquals("wx-openid-new", intent.getStringExtra("openId"))
        assertEquals("wx-token", intent.getStringExtra("accessToken"))
        assertEquals(2, intent.getIntExtra("platformType", 0))
        assertNull(LoginManager.token)

        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-ali"))
        weChat.performClick()

        awaitMain { activity.isFinishing }
        assertEquals("13800000002", LoginManager.userInfo!!.mobilePhone)
    }
}
