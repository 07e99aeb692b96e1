package com.raltetix.modulelogin

import com.raltetix.testing.logIn
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.UserSettingActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class UserSettingTest {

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

    /** A new member, logged in, on the account settings (routed as the mine page opens them). */
    private fun settingsOf(phone: String): UserSettingActivity {
        newMember(phone, "secret7")
        logIn(phone, "secret7")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        return Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get()
    }

    /** L7: the gender picked in the settings is saved and shown. */
    @Test
    fun genderIsSaved() {
        val activity = settingsOf("13900000071")

        activity.tap("未设置")
        tapInDialog("女")

        awaitMain { activity.viewModel.userInfo.value!!.gender == 2 && runCatching { activity.labelled("女") }.isSuccess }
        assertEquals(2, api.getUserInfo().blockingFirst().gender)
    }

    /** L7: WeChat is bound to the account through its authorization. */
    @Test
    fun weChatIsBound() {
        val activity = settingsOf("13900000072")
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-72"))

        activity.tap("微信")

        awaitMain { activity.viewModel.userInfo.value!!.isBoundWeChat }
        assertTrue(api.getUserInfo().blockingFirst().isBoundWeChat)
    }

    /** L7: logging out ends the session; deleting the account removes the member. */
    @Test
    fun logOutAndDeleteTheAccount() {
        val activity = settingsOf("13900000073")

        activity.tap("退出登录")
        tapInDialog("确定")

        assertNull(LoginManager.token)
        assertNull(activity.sharedViewModel.userInfo.value)
        assertTrue(activity.isFinishing)

        logIn("13900000073", "secret7")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        val again = Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get()
        again.tap("注销账号")
        tapInDialog("确定")

        awaitMain { again.isFinishing }
        assertNull(LoginManager.token)
        val login = runCatching { logIn("13900000073", "secret7") }.exceptionOrNull()
        assertEquals(400, (login as HttpException).code())
    }
}
