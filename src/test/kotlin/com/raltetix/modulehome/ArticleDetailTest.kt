package com.raltetix.modulehome

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.dialog.ImageBrowserFragment
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.adapter.ArticleListAdapter3
import com.raltetix.modulehome.adapter.CommentAdapter
import com.raltetix.modulehome.databinding.NewsDetailBinding2
import com.raltetix.modulehome.fragment.DetailAudioFragment
import com.raltetix.modulehome.fragment.DetailLiveFragment
import com.raltetix.modulehome.fragment.DetailTextFragment
import com.raltetix.modulehome.fragment.DetailVideoFragment
import com.raltetix.modulehome.fragment.DetailWebViewFragment
import com.raltetix.modulehome.fragment.ImagePreviewFragment
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest {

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
        saveServerConfig() // as the splash does before any article opens
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Opens an article the way list items do, through the route, and waits for its body. */
    private fun open(type: Int, id: Int): NewsDetailActivity {
        RouteManager.navigateArticle(type, id, false)
        return show(shadowOf(app).nextStartedActivity)
    }

    private fun show(intent: Intent): NewsDetailActivity {
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.body()?.view != null }
        return activity
    }

    private fun NewsDetailActivity.body(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun innerWebView(body: Fragment) =
        body.requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView

    /** H20: an article opens with the body of its type, filled from the article the server sent. */
    @Test
    fun eachArticleTypeOpensItsBody() {
        val bodies = listOf(
            Triple(1, 101, DetailTextFragment::class.java), Triple(2, 103, ImagePreviewFragment::class.java),
            Triple(4, 104, DetailLiveFragment::class.java), Triple(8, 105, DetailAudioFragment::class.java),
            Triple(32, 107, DetailVideoFragment::class.java), Triple(64, 109, DetailWebViewFragment::class.java)
        )
        for ((type, id, body) in bodies) {
            val activity = open(type, id)
            assertEquals(body, activity.body()!!.javaClass)
            assertEquals(id, activity.viewModel.articleDetailData.value!!.id)
        }
        val gallery = open(2, 103).body()!!.requireView().all().filterIsInstance<ViewPager>().single { it.adapter is ImagePreviewFragment.PhotoPagerAdapter }
        assertEquals(3, gallery.adapter!!.count)
        val link = open(64, 109).body()!!.requireView().all().filterIsInstance<com.tencent.smtt.sdk.WebView>().single()
        assertEquals("${TestBackend.server.baseUrl()}/pages/1/about.html", shadowOf(link.view as android.webkit.WebView).lastLoadedUrl)
    }

    /** H20: with "just browse" set, the detail page hides its comment and like bar. */
    @Test
    fun justBrowseHidesTheInteractiveBar() {
        val bar = { a: NewsDetailActivity ->
            androidx.databinding.DataBindingUtil.getBinding<NewsDetailBinding2>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.constraintContainer
        }
        assertEquals(View.VISIBLE, bar(open(1, 101)).visibility)

        CacheStore.store().setBoolean("KEY_CACHE_JUST_BROWSE", true)
        try {
            assertEquals(View.GONE, bar(open(1, 101)).visibility)
        } finally {
            CacheStore.store().setBoolean("KEY_CACHE_JUST_BROWSE", false)
        }
    }

    /**
     * H21: a text article shows its body in the web view and its top comments; a body image opens
     * the image viewer through the page's bridge; once the page is loaded the related articles come,
     * and a related article opens when clicked.
     */
    @Test
    fun textArticleBodyImagesRelatedItemsAndComments() {
        val activity = open(1, 101)
        val body = activity.body() as DetailTextFragment
        val page = shadowOf(innerWebView(body))
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("地铁三号线今日起全线开通运营"))
        val lists = body.requireView().all().filterIsInstance<RecyclerView>()
        assertEquals(2, lists.single { it.adapter is CommentAdapter }.adapter!!.itemCount)

        val image = "${TestBackend.server.baseUrl()}/images/640x360/2b6cb0.png"
        (page.getJavascriptInterface("JSInterface") as DetailTextFragment.WebAppInterface).openImage(image)
        awaitMain { body.childFragmentManager.findFragmentByTag("ImageBrowserPopup") is ImageBrowserFragment }

        page.webViewClient.onPageFinished(innerWebView(body), null)
        val related = lists.filter { it.adapter is ArticleListAdapter3 }[1]
        awaitMain { related.adapter!!.itemCount == 2 }
        related.rows(2)[0].performClick()
        assertEquals(102, show(started()).viewModel.articleDetailData.value!!.id)
    }

    /**
     * H23: the download button of a gallery article saves the photo shown into the pictures
     * folder and says so. (Its next step, MediaStore.insertImage and the scan broadcast, cannot
     * run under Robolectric's legacy graphics, which cannot decode the saved file.)
     */
    @Test
    fun galleryPhotoIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(2, 103)
        val pager = activity.body()!!.requireView().all().filterIsInstance<ViewPager>().single { it.adapter is ImagePreviewFragment.PhotoPagerAdapter }
        pager.currentItem = 1

        activity.findViewById<View>(R.id.iv_download).performClick()

        awaitMain { ShadowToast.shownToastCount() > 0 }
        assertEquals("下载成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_content).text.toString())
        val saved = File(Constants.imagePath).listFiles()!!.single()
        val photo = java.net.URL("${TestBackend.server.baseUrl()}/images/1080x720/3182ce.png").readBytes()
        assertTrue(saved.readBytes().contentEquals(photo))
    }
}
