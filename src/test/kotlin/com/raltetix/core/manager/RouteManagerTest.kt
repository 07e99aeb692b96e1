package com.raltetix.core.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.dialog.LoadingDialog
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulehome.activity.MyCollectActivity
import com.raltetix.modulehome.activity.SettingActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import com.raltetix.modulehome.adapter.MineFunctionAdapter
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.qcmedia.ui.activity.MySubscribeActivity
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.VerticalMenu
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Server-set entries (FuncSetting) routed to their screens, tapped in the mine page's function list. */
@RunWith(RobolectricTestRunner::class)
class RouteManagerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() = routeFromThisApp()

    /** Taps the row that shows [setting] with [name] and answers the screen the app started. */
    private fun tap(name: String, setting: FuncSetting): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MineFunctionAdapter().apply { setList(listOf(VerticalMenu(setting, "", name))) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        return shadowOf(app).nextStartedActivity
    }

    private fun assertOpens(screen: Class<*>, intent: Intent) = assertEquals(screen.name, intent.component!!.className)

    /**
     * C3: each kind of entry reaches its screen: personal pages only after login, a column page with
     * its title, a link in the web page, a topic by id, and the friends' circle with the user's id.
     */
    @Test
    fun entriesOpenTheirScreens() {
        LoginManager.cleanAll()
        assertOpens(LoginActivity::class.java, tap("我的收藏", FuncSetting(2, "Aheading://Default/MyCollection", "")))
        assertOpens(SettingActivity::class.java, tap("设置", FuncSetting(2, "Aheading://Default/Setting", "")))

        val api = HttpClient.getInstance().createService(ApiService::class.java)
        LoginManager.token = api.login(HttpClient.mapToJsonBody(mapOf("mobilePhone" to "13800000001", "password" to "123456"))).blockingFirst()
        LoginManager.userInfo = api.getUserInfo().blockingFirst()
        assertOpens(MyCollectActivity::class.java, tap("我的收藏", FuncSetting(2, "Aheading://Default/MyCollection", "")))
        assertOpens(MySubscribeActivity::class.java, tap("我的订阅", FuncSetting(2, "Aheading://Plug-In/MyHaoSubscribes", "")))

        val column = tap("城市", FuncSetting(1, "3", ""))
        assertOpens(CommonFragmentActivity::class.java, column)
        assertEquals("城市", column.getStringExtra("INTENT_PAGE_TITLE"))
        assertEquals("3", (column.getSerializableExtra("KEY_INTENT_FUNC_SETTING") as FuncSetting).value)

        val link = tap("办事", FuncSetting(3, "https://example.com/guide", ""))
        assertOpens(WebViewActivity::class.java, link)
        assertEquals("https://example.com/guide", link.getStringExtra("INTENT_PAGE_URL"))

        val topic = tap("专题", FuncSetting(5, "106", "Aheading://Page/SubjectWithCategory"))
        assertOpens(ZhuantiNewsActivity::class.java, topic)
        assertEquals(106, topic.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
        assertEquals(true, topic.getBooleanExtra("isContainClassify", false))

        val circle = tap("圈子", FuncSetting(2, "Aheading://Plug-In/MyCircleConcerns?url=https://example.com/circle", ""))
        assertEquals("https://example.com/circle?id=${LoginManager.getUserInfo()!!.id}&active=2", circle.getStringExtra("INTENT_PAGE_URL"))
    }

    /**
     * C4: a WeChat mini program link is handed to WeChat (the SDK refuses without WeChat installed,
     * so only the app's side shows: the wait over the current screen), never opened as a web page.
     */
    @Test
    fun miniProgramLinkGoesToWeChat() {
        Robolectric.buildActivity(Activity::class.java).setup()

        RouteManager.navigateUrl("Aheading://wxapplet?id=gh_0a1b2c3d&path=pages%2Findex%3Fid%3D3")

        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
