package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.ApiService
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel
import com.raltetix.modulehome.widget.ColumnScrollView
import com.raltetix.request.HttpClient
import com.raltetix.testing.all
import com.raltetix.testing.rows
import com.raltetix.testing.shownTexts
import com.raltetix.testing.startMain
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.started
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
    @Suppress("UNCHECKED_CAST")
    private fun homeTab(): BaseFragment<NewsHomeViewModel> {
        val tab = config.tabbar.items.first { it.value == "Aheading://Page/Index" }
        val fragment = FragmentGetHelper.getProtocolFragment(tab.value) as BaseFragment<NewsHomeViewModel>
        fragment.arguments = Bundle().apply { putInt("pageId", tab.id) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun pager(fragment: BaseFragment<NewsHomeViewModel>): ViewPager = fragment.requireView().findViewById(R.id.vp_news_home)

    /** H6: the news home shows one page per column of the home page, the main and fixed ones; the first one shows its news. */
    @Test
    fun homeShowsTheColumnsOfTheHomePage() {
        val home = homeTab()
        awaitMain { (pager(home).adapter?.count ?: 0) > 0 }

        assertEquals(listOf("推荐", "要闻", "视频"), home.viewModel.columeDatas.value!!.map { it.name })
        assertEquals(3, pager(home).adapter!!.count)
        val first = home.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().first()
        assertEquals("1", first.requireArguments().getString("columnId"))
        assertTrue("杭州发布垃圾分类新规" in first.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).shownTexts(8))
    }

    /**
     * H6 with the config's customize-slide on (ChengshiHomeFragment): the strip lists the columns, the first column
     * (the list with the slide header) shows its news, and the edit button opens the column editor (H9).
     */
    @Test
    fun customizeSlideHomeListsTheColumnsShowsTheFirstOnesNewsAndOpensTheEditor() {
        // GlobalConfig keeps the first config that the process applied (the tests share one), so it gets the flag here.
        val homeStyle = GlobalConfig::class.java.getDeclaredField("customHomeStyleBacking").apply { isAccessible = true }
        val kept = homeStyle.get(null)
        homeStyle.set(null, config.customizeHomeConfig.copy(isEnabledCustomizeSlide = true))
        try {
            val home = homeTab() as ChengshiHomeFragment
            awaitMain { home.childFragmentManager.fragments.any { it is ChengshiHomeListFragment } }
            val first = home.childFragmentManager.fragments.filterIsInstance<ChengshiHomeListFragment>().single()
            val news = first.requireView().findViewById<RecyclerView>(R.id.rv_newsList)
            assertTrue("杭州发布垃圾分类新规" in news.shownTexts(9))

            // Over the slide header the bar and the strip are hidden; scrolled past it, the page shows them again.
            news.scrollToPosition(3)
            shadowOf(Looper.getMainLooper()).idle()
            val strip = home.requireView().all<ColumnScrollView>().single()
            assertEquals(listOf("推荐", "要闻", "视频"), strip.rows(3).map { it.all<TextView>().first().text.toString() })

            home.requireView().findViewById<View>(R.id.iv_column_edit).performClick()
            awaitMain { home.parentFragmentManager.findFragmentByTag("ColumnEditFragment") is ColumnEditFragment }
        } finally {
            homeStyle.set(null, kept)
        }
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
