package com.raltetix.core.dialog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.raltetix.core.R
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.modulehome.fragment.DetailTextFragment
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The full-screen image viewer an article's text opens when one of its pictures is tapped. */
@RunWith(RobolectricTestRunner::class)
class ImageBrowserTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() = routeFromThisApp()

    /** The article screen that [tapPicture] opened last. */
    private lateinit var screen: ActivityController<NewsDetailActivity>

    /** Opens article [id] and taps the picture at [src] in its text, as the page's script reports it. */
    private fun tapPicture(id: Int, src: String): ImageBrowserFragment {
        RouteManager.navigateArticle(1, id, false)
        screen = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val detail = screen.get()
        awaitMain { detail.supportFragmentManager.fragments.any { it is DetailTextFragment && it.view != null } }
        val text = detail.supportFragmentManager.fragments.filterIsInstance<DetailTextFragment>().single()
        val webView = text.requireView().findViewById<com.tencent.smtt.sdk.WebView>(com.raltetix.modulehome.R.id.web_view).view as WebView
        val page = shadowOf(webView).getJavascriptInterface("JSInterface") as DetailTextFragment.WebAppInterface
        page.openImage(src)
        awaitMain { text.childFragmentManager.findFragmentByTag("ImageBrowserPopup")?.view != null }
        return text.childFragmentManager.findFragmentByTag("ImageBrowserPopup") as ImageBrowserFragment
    }

    private fun lastToast(): String {
        val view = ShadowToast.getLatestToast().view as ViewGroup
        return (0 until view.childCount).joinToString("") { (view.getChildAt(it) as TextView).text }
    }

    /** C8: a tapped picture opens full screen at its place among the article's pictures and is saved to the gallery. */
    @Test
    fun tappedPictureIsShownAndSaved() {
        val gallery = Gallery()
        val second = "${TestBackend.server.baseUrl()}/images/640x360/d69e2e.png"
        val browser = tapPicture(111, second)
        val view = browser.requireView()

        assertEquals("2/2", view.findViewById<TextView>(R.id.page_count).text.toString())
        assertEquals(1, view.findViewById<ViewPager>(R.id.view_pager).currentItem)
        view.findViewById<View>(R.id.save).performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("图片已保存到相册", lastToast())
        assertTrue(gallery.picture.size() > 0)
    }

    /** The entry [name] of the menu that a long press on [page] shows, tapped. */
    private fun tapMenuEntry(page: View, name: String) {
        page.performLongClick()
        val menu = ShadowDialog.getLatestDialog() as PopupDialog
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>()
        menu.window!!.decorView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()
    }

    /**
     * C9: long-pressing a picture that holds a QR code of a web address offers to save it, which saves it and opens
     * nothing, and to read the code, which opens that page.
     */
    @Test
    fun qrCodeInPictureOpensItsPage() {
        val gallery = Gallery()
        val size = 300
        val matrix = QRCodeWriter().encode("https://example.com/event", BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        val file = File(app.cacheDir, "qr.png")
        file.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val browser = tapPicture(102, file.path)
        val pager = browser.requireView().findViewById<ViewPager>(R.id.view_pager)
        awaitMain { (pager.getChildAt(0) as? android.widget.ImageView)?.drawable != null }

        tapMenuEntry(pager.getChildAt(0), "保存图片")
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("图片已保存到相册", lastToast())
        assertTrue(gallery.picture.size() > 0)
        assertNull(shadowOf(app).nextStartedActivity)

        tapMenuEntry(pager.getChildAt(0), "识别二维码")
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://example.com/event", page.getStringExtra("INTENT_PAGE_URL"))
    }

    /** C8: the screen rebuilt (a rotation) while the viewer is shown comes back with its article. */
    @Test
    fun screenRebuiltWhileTheViewerIsShownComesBack() {
        tapPicture(111, "${TestBackend.server.baseUrl()}/images/640x360/d69e2e.png")
        screen.recreate()
        awaitMain { screen.get().supportFragmentManager.fragments.any { it is DetailTextFragment && it.view != null } }
    }

    /** C9: long-pressing a picture that has not loaded (its file is missing) offers nothing, and the viewer stays. */
    @Test
    fun longPressOnAPictureNotLoadedOffersNothing() {
        val browser = tapPicture(102, File(app.cacheDir, "missing.png").path)
        val pager = browser.requireView().findViewById<ViewPager>(R.id.view_pager)
        awaitMain { pager.childCount > 0 }

        pager.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog() is PopupDialog)
        assertTrue(browser.isAdded)
    }
}
