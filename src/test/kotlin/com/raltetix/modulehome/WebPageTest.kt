package com.raltetix.modulehome

import com.raltetix.testing.routeFromThisApp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.request.utils.ApiUrls
import com.raltetix.testing.TestBackend
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() {
        routeFromThisApp()
    }
    private val pageUrl get() = ApiUrls.baseUrl + "/pages/1/about.html"

    /** A web page as a type-3 menu entry opens it. */
    private fun openPage(): Pair<WebViewActivity, DefineWebView> {
        RouteManager.navigate(FuncSetting(3, pageUrl, ""), "城事网")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity to activity.findViewById(R.id.web_view)
    }

    private fun loadedUrl(webView: DefineWebView): String? = shadowOf(webView.view as android.webkit.WebView).lastLoadedUrl

    private fun jsBridge(webView: DefineWebView): WebViewActivity.JsBridge =
        shadowOf(webView.view as android.webkit.WebView).getJavascriptInterface("JSInterface") as WebViewActivity.JsBridge

    /** H39: the page loads, its title is shown, the page's nav config hides the bar and the menu opens it in a browser. */
    @Test
    fun pageShowsTitleFollowsNavConfigAndOpensInBrowser() {
        val (activity, webView) = openPage()
        assertEquals(pageUrl, loadedUrl(webView))

        webView.webChromeClient.onReceivedTitle(webView, "城事网")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains("城事网"))

        jsBridge(webView).navConfigs("""{"navColor":"#ffffff","navHidden":true}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val titleBar = (webView.parent as android.view.ViewGroup).getChildAt(0)
        assertEquals(View.GONE, titleBar.visibility)

        activity.NavigationHandler().onActionMenuClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.raltetix.core.R.id.ll_share_report).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(pageUrl, browser.data.toString())
    }

    /** H39: a file input of the page opens the picker and gets the picked files back. */
    @Test
    fun fileChooserHandsPickedFilesToThePage() {
        val (activity, webView) = openPage()
        var picked: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent = Intent()
        }

        assertTrue(webView.webChromeClient.onShowFileChooser(webView, ValueCallback { picked = it }, params))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "photo.jpg")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_result_items", arrayListOf(MediaItem(photo.path, null, false))))

        assertEquals(listOf(Uri.fromFile(photo)), picked!!.toList())
    }

    /** H40: a web column hosted as a fragment loads its link and sends links on to the web page screen. */
    @Test
    fun webColumnLoadsItsLinkAndRoutesLinks() {
        val intent = Intent(app, CommonFragmentActivity::class.java)
            .putExtra("KEY_INTENT_FUNC_SETTING", FuncSetting(3, pageUrl, ""))
            .putExtra("INTENT_PAGE_TITLE", "城事网")
        val activity = Robolectric.buildActivity(CommonFragmentActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
        val webView = activity.findViewById<DefineWebView>(R.id.webView)
        assertEquals(pageUrl, loadedUrl(webView))
        assertTrue(texts(activity.window.decorView).contains("城事网"))

        val link = ApiUrls.baseUrl + "/pages/1/user_protocal.html"
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, link))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra("INTENT_PAGE_URL"))
    }
}

/** Every text shown by the TextViews under [view]. */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

