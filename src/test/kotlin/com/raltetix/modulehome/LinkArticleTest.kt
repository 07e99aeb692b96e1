package com.raltetix.modulehome

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.activity.ReaderActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkArticleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * H27: a link article shows its page, and a document link in it is handed to the reader
     * instead of the page. (The reader itself cannot be built under test: X5's TbsReaderView
     * refuses to be created without the X5 core.)
     */
    @Test
    fun linkArticleOpensDocumentsInTheReader() {
        RouteManager.navigateArticle(64, 109, false)
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null }
        val web = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().all()
            .filterIsInstance<com.tencent.smtt.sdk.WebView>().single().view as android.webkit.WebView
        assertEquals("${TestBackend.server.baseUrl()}/pages/1/about.html", shadowOf(web).lastLoadedUrl)

        val url = "${TestBackend.server.baseUrl()}/files/guide.pdf"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url))
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(url, reader.getStringExtra("url"))
    }
}
