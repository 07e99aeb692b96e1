package com.raltetix.modulehome.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.bean.FuncSetting
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewholder.AdViewHolder
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoItemsTest {

    companion object {
        /** NewsListItem types of the promo column's rows. */
        const val MODULE = 4
        const val CATEGORIES = 5
        const val AD = 7
        const val TOPIC = 8
        const val HOT_RANK = 11

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private lateinit var list: RecyclerView

    /** The promo column's page as the app hosts a column (FragmentGetHelper's news list), with its first page shown. */
    @Before
    fun openPromoColumn() {
        routeFromThisApp()
        saveServerConfig()
        val page: Fragment = FragmentGetHelper.getNewsListFragment("12", false, "推广", false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        list = page.requireView().findViewById(R.id.newsRecyclerView)
        list.rows(5)
    }

    /** The row of the list item of this type, scrolled into the list as a user would. */
    private fun row(type: Int): View {
        val at = (list.adapter as NewsListAdapter2).items.indexOfFirst { it.type == type }
        list.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** H57: the grid entry, the category entry, the hot rank's "more" and article, the topic's "more" and the ad each open their screen. */
    @Test
    fun promoRowsOpenTheirTargets() {
        row(MODULE).findViewById<RecyclerView>(R.id.grid_recycler_view).rows(1).single().performClick()
        var opened = started()
        assertEquals("com.raltetix.modulehome.activity.CommonFragmentActivity", opened.component!!.className)
        assertEquals("要闻", opened.getStringExtra("INTENT_PAGE_TITLE"))
        assertEquals(FuncSetting(1, "2", ""), opened.getSerializableExtra("KEY_INTENT_FUNC_SETTING"))

        row(CATEGORIES).findViewById<RecyclerView>(R.id.recycler_view).rows(1).single().performClick()
        opened = started()
        assertEquals("com.raltetix.modulehome.activity.ZhuantiNewsActivity", opened.component!!.className)
        assertEquals(106, opened.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
        assertEquals(true, opened.getBooleanExtra("isContainClassify", false))

        row(HOT_RANK).findViewById<TextView>(R.id.tv_more).performClick()
        opened = started()
        assertEquals("com.raltetix.modulehome.activity.CommonFragmentActivity", opened.component!!.className)
        assertEquals("热榜", opened.getStringExtra("INTENT_PAGE_TITLE"))
        assertEquals(FuncSetting(1, "2", "1"), opened.getSerializableExtra("KEY_INTENT_FUNC_SETTING"))

        (row(HOT_RANK).withText("城市地铁三号线全线开通运营").parent as View).performClick()
        opened = started()
        assertEquals("com.raltetix.modulehome.activity.NewsDetailActivity", opened.component!!.className)
        assertEquals(101, opened.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        row(TOPIC).findViewById<TextView>(R.id.more).performClick()
        opened = started()
        assertEquals("com.raltetix.modulehome.activity.ZhuantiNewsActivity", opened.component!!.className)
        assertEquals(112, opened.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
        assertEquals(true, opened.getBooleanExtra("isContainClassify", false))

        row(AD).performClick()
        opened = started()
        assertEquals("com.raltetix.modulehome.activity.WebViewActivity", opened.component!!.className)
        assertEquals("${TestBackend.server.baseUrl()}/pages/1/about.html", opened.getStringExtra("INTENT_PAGE_URL"))
    }

    /** H57: "不感兴趣" in the ad's close menu takes the ad out of the list. */
    @Test
    fun notInterestedRemovesTheAd() {
        row(AD).findViewById<View>(R.id.iv_close).performClick()
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        menu.contentView.withText("不感兴趣").performClick()

        list.rows(4)
        assertEquals(listOf(MODULE, CATEGORIES, HOT_RANK, TOPIC), (list.adapter as NewsListAdapter2).items.map { it.type })
        assertEquals(0, (0 until list.childCount).count { list.getChildViewHolder(list.getChildAt(it)) is AdViewHolder })
    }
}
