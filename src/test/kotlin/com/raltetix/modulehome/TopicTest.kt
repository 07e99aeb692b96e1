package com.raltetix.modulehome

import android.app.Application
import android.content.pm.PackageInfo
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import com.raltetix.modulehome.adapter.SelectableColumnAdapter
import com.raltetix.modulehome.databinding.RefreshListBinding6
import com.raltetix.modulehome.databinding.SubjectArticleBinding
import com.raltetix.modulehome.databinding.WebFragmentBinding
import com.raltetix.modulehome.fragment.BackArrowFragment
import com.raltetix.modulehome.fragment.SubjectDetailFragment
import com.raltetix.modulehome.fragment.SubjectFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.onScreen
import com.raltetix.testing.shownTexts
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.saveServerConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopicTest {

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
        saveServerConfig() // as the splash does before any topic opens
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The topic screen as a list item opens it (RouteManager.navigateArticle with type 16), once its body is shown. */
    private fun openTopic(id: Int, classify: Boolean): Fragment {
        RouteManager.navigateArticle(16, id, classify)
        val intent = shadowOf(app).nextStartedActivity
        val topic = Robolectric.buildActivity(ZhuantiNewsActivity::class.java, intent).setup().get()
        awaitMain { topic.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null }
        return topic.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    private fun readCount(id: Int) =
        HttpClient.getInstance().createService(ApiService::class.java).getArticleDetail(id, "").blockingFirst().readCount

    private fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /** H32: each topic type opens its screen: 1 the article list, 2 the categories, 3 its web page, others a bare back-arrow page. */
    @Test
    fun eachTopicTypeOpensItsScreen() {
        val detail = openTopic(106, true)
        assertTrue(detail is SubjectDetailFragment)
        awaitMain { (list(detail).adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list(detail).adapter!!.itemCount)
        assertTrue(list(detail).shownTexts(4).any { it.isNotEmpty() }) // the topic's articles show on its page

        val categories = openTopic(112, true)
        assertTrue(categories is SubjectFragment)
        assertEquals(3, list(categories).adapter!!.itemCount)
        assertTrue(list(categories).shownTexts(3).any { it.isNotEmpty() })
        val articles = categories.requireView().findViewById<RecyclerView>(R.id.rv_article_list) // the category's articles, one after another
        awaitMain { articles.onScreen() && articles.childCount == articles.adapter!!.itemCount }
        assertTrue((0 until articles.childCount).all { articles.getChildAt(it).bottom <= articles.height }) // each row whole

        val web = openTopic(113, false)
        assertTrue(web is WebFragment)
        val page = DataBindingUtil.getBinding<WebFragmentBinding>(web.requireView())!!.webView
        awaitMain { page.url != null }
        assertEquals(TestBackend.server.baseUrl() + "/pages/1/about.html", page.url)

        assertTrue(openTopic(114, false) is BackArrowFragment)
    }

    /** H32: scrolling a topic's categories as a user does moves the column strip's selection to the first one shown. */
    @Test
    fun columnStripFollowsTheCategoryList() {
        val topic = openTopic(112, true)
        val categories = list(topic)
        awaitMain { categories.onScreen() && categories.childCount > 0 }
        val strip = DataBindingUtil.getBinding<SubjectArticleBinding>(topic.requireView())!!.scrollView.adapter as SelectableColumnAdapter
        assertEquals(0, strip.selectedPosition)
        val manager = categories.layoutManager as LinearLayoutManager
        repeat(200) { if (manager.findFirstVisibleItemPosition() < 1) categories.scrollBy(0, 20) }
        assertEquals(1, manager.findFirstVisibleItemPosition())
        assertEquals(1, strip.selectedPosition)
    }

    /** H33: opening a topic reports a read, and sharing it hands its page to the platform and reports the share. */
    @Test
    fun topicReadAndShareAreReported() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val reads = readCount(106)
        val shares = TestBackend.server.shares(106)
        val topic = openTopic(106, true)
        awaitMain { readCount(106) == reads + 1 }

        DataBindingUtil.getBinding<RefreshListBinding6>(topic.requireView())!!.imageTwo.performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(R.id.ll_wechat).performClick()

        assertTrue((ShareAction.getLastShare().media as UMWeb).toUrl().startsWith(TestBackend.server.baseUrl() + "/share/articles/106?t="))
        awaitMain { TestBackend.server.shares(106) == shares + 1 }
    }
}
