package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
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
class CommonFragmentActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList())

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    /** The screen a column item of the serve tab opens (its "要闻" item, column 2). */
    private fun openColumnFromServeTab(): Intent {
        saveServerConfig()
        val tab = AppCache.getInstance().config!!.tabbar.items.first { it.value == "Aheading://Page/Template.ClassifyFunc" }
        val serve = FragmentGetHelper.getProtocolFragment(tab.value).apply { arguments = Bundle().apply { putInt("pageId", tab.id) } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, serve).commitNow()
        val list = find(serve.requireView(), RecyclerView::class.java).first()
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        find(list, TextView::class.java).first { it.text == "要闻" }.performClick()
        var started: Intent? = null
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** H15: the common page shows the function it was given: a column under its title, with the column's news. */
    @Test
    fun commonPageShowsTheColumnUnderItsTitle() {
        val screen = Robolectric.buildActivity(CommonFragmentActivity::class.java, openColumnFromServeTab()).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SingleColumnFragment>().single()
        awaitMain { page.childFragmentManager.fragments.any { it is NewsListFragment } }
        val news = page.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single()
        val list = news.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals("要闻", page.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf(101, 102, 110), (list.adapter as NewsListAdapter2).items.map { it.article.id })
    }
}
