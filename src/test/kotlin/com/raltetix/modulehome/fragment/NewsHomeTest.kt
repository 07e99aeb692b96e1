package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.api.ApiService
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.request.HttpClient
import com.raltetix.testing.startMain
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsHomeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private lateinit var config: ConfigBean

    @Before
    fun saveConfig() {
        // The config the splash screen saves before Main builds its tabs.
        config = HttpClient.getInstance().createService(ApiService::class.java).getAppConfigs(1).blockingFirst()
        AppCache.saveConfig(config)
    }

    /** The config's home tab as Main's tab building creates it: FragmentGetHelper's page with the tab's id. */
    private fun homeTab(): NewsHomeFragment {
        val tab = config.tabbar.items.first { it.value == "Aheading://Page/Index" }
        val fragment = FragmentGetHelper.getProtocolFragment(tab.value) as NewsHomeFragment
        fragment.arguments = Bundle().apply { putInt("pageId", tab.id) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun pager(fragment: NewsHomeFragment): ViewPager = fragment.requireView().findViewById(R.id.vp_news_home)

    /** H6: the news home shows one page per column of the home page, the main and fixed ones. */
    @Test
    fun homeShowsTheColumnsOfTheHomePage() {
        val home = homeTab()
        awaitMain { (pager(home).adapter?.count ?: 0) > 0 }

        assertEquals(listOf("推荐", "要闻", "视频"), home.viewModel.columeDatas.value!!.map { it.name })
        assertEquals(3, pager(home).adapter!!.count)
        val first = home.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().first()
        assertEquals("1", first.requireArguments().getString("columnId"))
    }

    /** H10: the home's floating promo icon opens its function (a web page here); its close button hides it, on either home. */
    @Test
    fun promoIconOpensItsPageAndCanBeClosed() {
        routeFromThisApp()
        val home = homeTab()
        val promo = home.requireView().findViewById<View>(R.id.floating_window)
        awaitMain { promo.isShown }

        promo.performClick()
        val opened = started()
        assertEquals("com.raltetix.modulehome.activity.WebViewActivity", opened.component!!.className)
        assertEquals(config.suspension.funcSetting.value, opened.getStringExtra("INTENT_PAGE_URL"))
        home.requireView().findViewById<View>(R.id.suspension_close).performClick()
        assertFalse(promo.isShown)

        // Main's home tab, the channel home, shows the same icon: its close hides the icon and itself.
        val main = startMain()
        val channel = main.viewModel.fragments.value!![0].requireView()
        val icon = channel.findViewById<View>(R.id.floating_icon)
        val close = channel.findViewById<View>(R.id.floating_icon_close)
        awaitMain { icon.isShown && close.isShown }
        close.performClick()
        assertFalse(icon.isShown || close.isShown)
    }
}
