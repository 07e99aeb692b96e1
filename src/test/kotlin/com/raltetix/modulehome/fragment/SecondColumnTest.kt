package com.raltetix.modulehome.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecondColumnTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * H14: a column template page (as Main's tab building creates it for page 8) pages through the page's columns, each
     * a news list, and shows the column's news under the strip.
     */
    @Test
    fun templatePageShowsOneNewsListPerColumn() {
        val page = FragmentGetHelper.getProtocolFragment("Aheading://Page/Template.SingleColumnWithSecondColumns")
        page.arguments = Bundle().apply { putInt("pageId", 8) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val pager = page.requireView().findViewById<ViewPager>(R.id.vp_news_home)
        awaitMain { page.childFragmentManager.fragments.any { it is NewsListFragment } }

        assertEquals(1, pager.adapter!!.count)
        val list = page.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single()
        assertEquals("9", list.requireArguments().getString("columnId"))
        assertTrue("城市图书馆新馆开放" in list.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).shownTexts(1))
    }
}
