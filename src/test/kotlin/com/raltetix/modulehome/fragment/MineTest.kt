package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.api.ApiService
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.databinding.FragmentMineBinding
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.logIn
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.withText
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)

    @Before
    fun setUp() {
        routeFromThisApp()
        AppCache.saveConfig(api.getAppConfigs(1).blockingFirst())
    }

    @After
    fun logout() {
        LoginManager.cleanAll()
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, null)
    }

    /** The config's mine tab as Main's tab building creates it, with the tab's page id. */
    private fun mineTab(): FragmentMineBinding {
        val tab = AppCache.getInstance().config!!.tabbar.items.first { it.value == "Aheading://Page/Mine" }
        val fragment = FragmentGetHelper.getProtocolFragment(tab.value) as MineFragment
        fragment.arguments = Bundle().apply { putInt("pageId", tab.id) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun signInButton(b: FragmentMineBinding): TextView =
        (0 until b.clUserinfo.childCount).map { b.clUserinfo.getChildAt(it) }
            .filterIsInstance<TextView>().first { it.text.endsWith("签到") }

    /** The next screen started, once the work before it (sign-in, network) has come back to the main thread. */
    private fun nextStarted(): String {
        var started: String? = null
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it.component!!.className } != null }
        return started!!
    }

    /** H17: the mine tab shows the page's menus and the signed-in user; the head opens user settings, the points open my points, 设置 opens the settings. */
    @Test
    fun mineShowsMenusAndUserAndOpensSettingsAndPoints() {
        logIn("13800000001")
        val b = mineTab()
        awaitMain { b.tvUserNickname.text.toString() == "市民小王" && (b.rvLayout.adapter?.itemCount ?: 0) > 0 }

        assertEquals(3, b.glLayout.adapter.count)
        assertEquals(4, b.rvLayout.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.clUserinfo.visibility)
        assertEquals(View.GONE, b.clUserinfoLogin.visibility)
        b.ivUserHead.performClick()
        assertEquals("com.raltetix.modulelogin.activity.UserSettingActivity", nextStarted())
        b.myCoins.performClick()
        assertEquals("com.raltetix.modulelogin.activity.MyPointActivity", nextStarted())
        b.rvLayout.findContainingItemView(b.root.withText("设置"))!!.performClick()
        assertEquals("com.raltetix.modulehome.activity.SettingActivity", nextStarted())
    }

    /** H18: signing in on the mine tab earns the day's points, shown with the reloaded user info. */
    @Test
    fun signInEarnsPointsAndReloadsTheUser() {
        logIn("13800000002", "abc123")
        val b = mineTab()
        awaitMain { b.tvUserNickname.text.toString() == "阿丽" }
        val before = api.getUserInfo().blockingFirst().integral

        signInButton(b).performClick()
        awaitMain { b.myCoins.text.toString() == "${before + 5} 积分" }

        assertEquals("已签到", signInButton(b).text.toString())
    }

    /** H19: a WeChat sign-in from the logged-out mine tab logs in the bound member; an unbound account goes to completing its data. */
    @Test
    fun weChatLoginLogsInTheBoundMemberOrAsksToCompleteData() {
        val b = mineTab()
        awaitMain { b.clUserinfoLogin.visibility == View.VISIBLE }
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-new"))
        b.loginWX.performClick()
        assertEquals("com.raltetix.modulelogin.activity.ThirdDataImprovementActivity", nextStarted())

        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-ali"))
        b.loginWX.performClick()
        awaitMain { b.tvUserNickname.text.toString() == "阿丽" }

        assertEquals(View.VISIBLE, b.clUserinfo.visibility)
        assertEquals("13800000002", LoginManager.userInfo!!.mobilePhone)
    }
}
