package com.raltetix.modulehome.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.request.database.AppDatabase
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    /** H8: a column's page (as FragmentGetHelper builds it) lists its articles, newest first; a tap opens the article and marks it read. */
    @Test
    fun columnListsArticlesAndATapOpensAndMarksOne() {
        saveServerConfig()
        val page = FragmentGetHelper.getNewsListFragment("2", false, "要闻", false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        val first = list.rows(3).first()
        assertEquals(listOf(101, 102, 110), (list.adapter as NewsListAdapter2).items.map { it.article.id })
        val read = AppDatabase.getInstance(activity).readArticleDao()
        assertNull(read.findByArticleId(101))

        first.performClick()

        val opened = started()
        assertEquals("com.raltetix.modulehome.activity.NewsDetailActivity", opened.component!!.className)
        assertEquals(101, opened.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
        assertNotNull(read.findByArticleId(101))
    }
}
