package com.raltetix.qcmedia.ui.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.qcmedia.ui.fragment.SubjectFragment
import com.raltetix.qcmedia.ui.fragment.SubjectFragment2
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.withText
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaTopicTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun startApp() {
        routeFromThisApp()
        // The config the splash screen saves before the app's screens open.
        saveServerConfig()
    }

    /** The list on [screen] whose adapter is the class named [adapter], once the data set it. */
    private fun list(screen: Activity, adapter: String): RecyclerView {
        val lists = { screen.window.decorView.all<RecyclerView>().filter { it.adapter?.javaClass?.simpleName == adapter } }
        awaitMain { lists().isNotEmpty() }
        return lists().single()
    }

    /** Q9: a media topic opens from its search result: one article list, or (with categories) its categories and their articles. */
    @Test
    fun mediaTopicShowsItsArticles() {
        tapSearchResult("专题：防汛进行时")
        val plain = opened(ZhuantiNewsActivity::class.java)
        awaitMain { plain.supportFragmentManager.findFragmentById(android.R.id.content)?.view != null }
        assertTrue(plain.supportFragmentManager.findFragmentById(android.R.id.content) is SubjectFragment)
        list(plain, "NewsListAdapter").rows(2)
        plain.withText("专题：防汛进行时")
        plain.withText("西湖区开展夏季防汛演练")
        plain.withText("外链：西湖区办事大厅指南")

        tapSearchResult("专题：端午出行")
        val classified = opened(ZhuantiNewsActivity::class.java)
        awaitMain { classified.supportFragmentManager.findFragmentById(android.R.id.content)?.view != null }
        assertTrue(classified.supportFragmentManager.findFragmentById(android.R.id.content) is SubjectFragment2)
        list(classified, "CategoryTabAdapter").rows(2)
        list(classified, "CategoryTabAdapter").withText("公交")
        val section = list(classified, "ArticleSectionAdapter").rows(1).first()
        section.withText("地铁")
        section.withText("端午假期地铁运营时间延长")
    }
}
