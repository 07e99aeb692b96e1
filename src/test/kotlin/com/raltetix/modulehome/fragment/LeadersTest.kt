package com.raltetix.modulehome.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.databinding.DemeanorDetailBinding
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.settle
import com.raltetix.testing.started
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeadersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() {
        routeFromThisApp()
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** H55: the leaders' column lists the leaders of the first organisation; a leader's page shows the profile (in either head style), the articles about the leader and the resume. */
    @Test
    fun leaderOpensWithArticlesAndResume() {
        val column = columnPage("Aheading://Plug-In/LeaderStyle") as ColumnListFragment
        awaitMain { column.childFragmentManager.fragments.any { it is ColumnFragment && it.isResumed } }
        val page = column.childFragmentManager.fragments.single { it is ColumnFragment && it.isResumed }
        val leaders = page.requireView().all<RecyclerView>().single().rows(2)
        assertEquals(listOf("张建国", "刘敏"), leaders.map { it.text(R.id.tv_name) })

        leaders[0].performClick()
        val leader = opened(DemeanorDetailActivity::class.java)
        awaitMain { leader.findViewById<TextView>(R.id.tv_name_style1).text.isNotEmpty() }
        assertEquals("张建国", leader.findViewById<TextView>(R.id.tv_name_style1).text.toString())
        assertEquals("市长", leader.findViewById<TextView>(R.id.tv_job_style1).text.toString())

        val news = leader.supportFragmentManager.findFragmentByTag("TYPE_RELEVANT_NEWS")!!.requireView().all<RecyclerView>().single().rows(2)
        assertEquals(listOf("城市地铁三号线全线开通运营", "宁波港口吞吐量创新高"), news.map { it.text(R.id.tv_title) })
        news[1].performClick()
        assertEquals(110, started().getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        DataBindingUtil.getBinding<DemeanorDetailBinding>((leader.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!.linearLayout2.performClick()
        awaitMain { leader.supportFragmentManager.findFragmentByTag("TYPE_RESUME_INTRODUCTION")?.view != null }
        val resume = leader.supportFragmentManager.findFragmentByTag("TYPE_RESUME_INTRODUCTION")!!
        awaitMain { resume.requireView().findViewById<View>(R.id.empty_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, resume.requireView().findViewById<View>(R.id.web_view).visibility)

        // The second organisation's leader has the other head style (0): his page shows name and job in its header.
        column.requireView().findViewById<ViewPager>(R.id.view_pager).apply { currentItem = 1 }.settle() // swiped to the second organisation
        awaitMain { column.childFragmentManager.fragments.any { it is ColumnFragment && it.isResumed && it.requireArguments().getInt("id") == 2 } }
        val district = column.childFragmentManager.fragments.single { it is ColumnFragment && it.isResumed }
        district.requireView().all<RecyclerView>().single().rows(1).single().performClick()
        val chen = opened(DemeanorDetailActivity::class.java)
        awaitMain { chen.findViewById<TextView>(R.id.tv_name_style0).text.isNotEmpty() }
        assertEquals("陈伟", chen.findViewById<TextView>(R.id.tv_name_style0).text.toString())
        assertEquals("区长", chen.findViewById<TextView>(R.id.tv_job_style0).text.toString())
    }
}
