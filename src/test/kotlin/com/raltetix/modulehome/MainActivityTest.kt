package com.raltetix.modulehome

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.HomeFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.ServeFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.raltetix.modulehome.update.UpdateActivity
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.startMain
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.rows
import com.raltetix.testing.settle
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /** The config the splash keeps for the main screen, loaded as the splash loads it. */
    @Before
    fun keepConfig() {
        saveServerConfig()
    }

    /** H1: the main screen builds one tab per config tab: type 2 a channel, type 1 a protocol page, type 3 a web page. */
    @Test
    fun tabsFollowTheConfig() {
        val main = startMain()

        val tabs = main.viewModel.fragments.value!!
        assertEquals(
            listOf(HomeFragment::class.java, ServeFragment::class.java, WebViewFragment::class.java, MineFragment::class.java, DoubleColumnFragment::class.java),
            tabs.map { it.javaClass }
        )
        assertEquals(1, tabs[0].requireArguments().getInt("INTENT_PAGE_ID"))
        assertTrue(tabs[0].isResumed)
    }

    /** The news list of the column the double-column page shows now, once it lists [count] rows. */
    private fun shownNews(page: DoubleColumnFragment, count: Int): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        var list: RecyclerView? = null
        awaitMain { list = page.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().singleOrNull { it.isResumed }?.view?.findViewById(R.id.newsRecyclerView); list != null }
        return list!!.also { it.rows(count) }
    }

    /** H14: the double-column tab (page 6) shows both column names, and each name, tapped, shows its column's news. */
    @Test
    fun doubleColumnTabShowsEachColumnsNews() {
        val main = startMain()
        (main.withText("双栏").parent as View).performClick()
        main.findViewById<ViewPager>(R.id.view_pager).settle()
        val page = main.viewModel.fragments.value!!.filterIsInstance<DoubleColumnFragment>().single()

        val news = shownNews(page, 3)
        page.requireView().withText("要闻")
        news.withText("城市地铁三号线全线开通运营")
        page.requireView().withText("视频").performClick()
        page.requireView().findViewById<ViewPager>(R.id.vp_double_column).settle()
        shownNews(page, 2).withText("视频：城市马拉松集锦")
    }

    /** H2: starting the main screen reports the device to the server. */
    @Test
    fun startReportsTheDevice() {
        val before = TestBackend.server.deviceReports().size

        startMain()

        awaitMain { TestBackend.server.deviceReports().size > before }
        val report = TestBackend.server.deviceReports().last()
        assertTrue(report, report.contains("\"mobileType\":2") && report.contains("\"appVer\":\"2.0.3\""))
    }

    /** H3: a newer version on the server is offered; its download is checked and handed to the installer. */
    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        val main = startMain()
        var offer: Intent? = null
        awaitMain {
            offer = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == UpdateActivity::class.java.name }
            offer != null
        }
        assertEquals("2.0.4", (offer!!.getSerializableExtra("ApkInfoBean") as ApkInfoBean).ver)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val update = Robolectric.buildActivity(UpdateActivity::class.java, offer).setup().get()
        assertEquals("2.0.4", update.findViewById<TextView>(R.id.versionText).text.toString())

        update.findViewById<TextView>(R.id.downloadButton).performClick()

        var install: Intent? = null
        awaitMain {
            install = generateSequence { shadowOf(update).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.raltetix.news.chengshi.fileprovider", install!!.data!!.authority)
        assertEquals("立即更新", update.findViewById<TextView>(R.id.downloadButton).text.toString())
    }

    /** H5: the first back press only warns ("再按一次退出程序"); the main screen stays. */
    @Test
    fun firstBackPressWarns() {
        val main = startMain()

        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.raltetix.core.R.id.toast_content)
        assertEquals("再按一次退出程序", toast.text.toString())
        assertFalse(main.isFinishing)
    }
}
