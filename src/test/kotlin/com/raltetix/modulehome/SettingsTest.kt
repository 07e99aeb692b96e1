package com.raltetix.modulehome

import com.raltetix.testing.routeFromThisApp
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.view.SlipButton
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.modulehome.activity.AboutUsActivity
import com.raltetix.modulehome.activity.SettingActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.request.utils.ApiUrls
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.toastText
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() {
        routeFromThisApp()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** The settings screen as the mine page's "设置" entry opens it. */
    private fun openSettings(): SettingActivity {
        RouteManager.navigate(FuncSetting(2, "Aheading://Default/Setting", ""), "设置")
        return Robolectric.buildActivity(SettingActivity::class.java, nextStarted()).setup().get()
    }

    /** The settings row that reads [word], as the user finds it on the screen. */
    private fun Activity.row(word: String) = withText(word).parent as View

    /** H36: the switches are stored, the cache is cleared and the notification switch opens the system page. */
    @Test
    fun settingsAreStoredAndCacheCleared() {
        File(app.cacheDir, "page.tmp").writeBytes(ByteArray(2048))
        val activity = openSettings()
        assertEquals("2.00KB", activity.findViewById<TextView>(R.id.tv_cache_size).text.toString())

        activity.findViewById<SlipButton>(R.id.sb_push_recommend).performClick()
        activity.findViewById<SlipButton>(R.id.sb_just_browse).performClick()
        assertTrue(CacheStore().getBoolean("KEY_CACHE_PUSH_RECOMMEND", false))
        assertTrue(CacheStore().getBoolean("KEY_CACHE_JUST_BROWSE", false))

        activity.row("清除缓存").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(File(app.cacheDir, "page.tmp").exists())
        assertEquals("0.0MB", activity.findViewById<TextView>(R.id.tv_cache_size).text.toString())

        activity.findViewById<SlipButton>(R.id.sb_notification).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals("package:" + app.packageName, details.data.toString())
    }

    /** H36: the user agreement and privacy policy entries each open their own page. */
    @Test
    fun agreementLinksOpenTheirPages() {
        val activity = openSettings()
        listOf("用户协议" to ApiUrls.userProtocolUrl, "隐私政策" to ApiUrls.privacyPolicyUrl)
            .forEach { (entry, url) ->
                activity.row(entry).performClick()
                val page = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted()).setup().get()
                assertEquals(url, shadowOf(page.findViewById<DefineWebView>(R.id.web_view).view as android.webkit.WebView).lastLoadedUrl)
            }
    }

    /** H37: a feedback entered in the dialog (its hint names what is sent) reaches the server and is confirmed. */
    @Test
    fun feedbackReachesTheServer() {
        val activity = openSettings()

        activity.row("意见反馈").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("意见反馈", dialog.findViewById<TextView>(R.id.etContent).hint.toString())
        dialog.findViewById<TextView>(R.id.etContent).text = "首页加载有点慢"
        dialog.findViewById<View>(R.id.tv_send).performClick()

        awaitMain { TestBackend.server.feedbacks().contains("首页加载有点慢") }
        awaitMain { toastText() == "意见反馈提交成功" }
    }

    /** H38: "关于我们" in the settings shows the app's name and version. */
    @Test
    fun aboutUsShowsNameAndVersion() {
        val activity = openSettings()

        activity.row("关于我们").performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, nextStarted()).setup().get()

        val shown = texts(about.window.decorView)
        assertTrue(shown.toString(), shown.contains(about.applicationInfo.loadLabel(about.packageManager).toString()))
        assertTrue(shown.toString(), shown.contains("V2.0.3"))
    }
}

/** Every text shown by the TextViews under [view]. */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

