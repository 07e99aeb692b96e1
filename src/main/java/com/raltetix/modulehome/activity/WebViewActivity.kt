/*
 * Hosts a web page in a com.tencent.smtt WebView. The URL arrives through ARouter injection into
 * pageUrl and is pushed to WebUrlViewModel.webUrl in onCreate, and the layout binding receives the
 * chrome client, the web view client and a NavigationHandler for toolbar clicks. A page's
 * file-chooser request stores its ValueCallback in filePathCallback and launches the camera, video
 * capture or a picker, and onActivityResult later answers that callback and clears it. The
 * JsBridge registered as "JSInterface" lets page scripts restyle the status bar and toggle the
 * view model's loading flag, while the back key and the toolbar step back through web history
 * before finishing.
 */
package com.raltetix.modulehome.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.dialog.ShareDialog2
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.utils.LinkHandler
import com.raltetix.core.widget.media.imagepicker.ImagePickerLauncher
import com.raltetix.core.widget.media.imagepicker.option.ImagePicker
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.core.widget.webview.WebViewJsBridge
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.WebUrlViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject
import com.raltetix.core.widget.webview.UrlHandler
import java.io.File
import java.util.ArrayList

@Route(path = "/home/WebViewActivity")
class WebViewActivity : BaseMVVMActivity<WebUrlViewModel>() {

    // 网页选择文件的回调，选择结束后回传结果
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    val tag: String = "WebViewActivity"

    /**
     * Filled by ARouter.inject in onCreate from the INTENT_PAGE_URL extra, then overwritten with
     * each finished page's URL, so the action dialog shows and opens the page currently displayed
     * rather than the first one.
     */
    @JvmField
    @Autowired(name = "INTENT_PAGE_URL")
    var pageUrl: String = ""

    private var progressVisible: Boolean = true
    /**
     * These request codes route onActivityResult: 221 is shared by the camera and the media
     * picker, and 223 is used by video capture.
     */
    private val imageRequestCode = 221
    private val videoRequestCode = 223

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            // Redirects and in-page navigation update pageUrl here, so it follows the URL actually
            // loaded.
            url?.let { pageUrl = url }
            progressVisible = false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.e("WebViewActivity.shouldOverrideUrlLoading url=$url")

            // Non-empty URLs are first offered to LinkHandler; when it reports true, returning
            // true stops the WebView from loading the link itself, otherwise the default handling
            // applies.
            if (url?.isNotEmpty() == true) {
                val redirected = LinkHandler.handleUrl(this@WebViewActivity, url)
                if (redirected) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }


    private val urlHandler: UrlHandler = HttpLinkHandler()

    /**
     * Any URL starting with "http" (so "https" too) is handed to RouteManager.navigateUrl and
     * reported as handled; null, empty or other schemes return false.
     */
    class HttpLinkHandler : UrlHandler {
        override fun handleUrl(webView: WebView?, url: String?): Boolean {
            if (url?.isNotEmpty() == true && url.startsWith("http")) {
                RouteManager.navigateUrl(url)
                return true
            }
            return false
        }
    }


    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page title feeds viewModel.title, which the action dialog later shows as its
            // content.
            viewModel.title.value = title
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams,
        ): Boolean {

            var acceptTypes = fileChooserParams.acceptTypes
            LogUtils.d(tag, "AcceptType=${acceptTypes.contentToString()} ,size=${acceptTypes.size}")

            if (acceptTypes.isNotEmpty()) {
                val type = acceptTypes[0]
                // The callback is stored before launching so onActivityResult can answer it, and
                // returning true claims the request for the app.
                this@WebViewActivity.filePathCallback = filePathCallback
                if ("image/*" == type) {
                    ImagePickerLauncher.openCamera(this@WebViewActivity, imageRequestCode)
                } else if ("video/*" == type) {
                    startVideoCapture()
                } else {
                    val builder = ImagePicker.getInstance().setShowCamera(true)
                        .setMediaType(ImagePickerOption.MediaType.All).setMaxDuration(30)
                        .setMultiSelect(true).setMaxCount(9)
                    ImagePickerLauncher.openPicker(this@WebViewActivity, imageRequestCode, builder)
                }
                return true
            }
            // With no accept types the request is not claimed and the callback is not stored.
            return false
        }
    }

    /**
     * Opens ShareDialog2 with the current URL as title and the page title as content, hiding the
     * collect, font-size and like options; only the refresh and open-link selections are acted on
     * here.
     */
    private fun showActionDialog() {
        val dialog = ShareDialog2(this)
        dialog.title = pageUrl
        dialog.content = viewModel.title.value
        dialog.horizontalVisible = true
        dialog.showCollect = false
        dialog.showFontSize = false
        dialog.showLike = false
        dialog.listener = object : ShareDialog2.OnActionSelectedListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    ShareDialog2.ACTION_REFRESH -> {
                        val webView = findViewById<DefineWebView>(R.id.web_view)
                        webView?.reload()
                    }
                    ShareDialog2.ACTION_OPEN_LINK -> {
                        // The link opened is dialog.title, which was set from pageUrl, so the
                        // current page goes to whatever app handles ACTION_VIEW for that URI.
                        val myUri = Uri.parse(dialog.title)
                        val intent = Intent(Intent.ACTION_VIEW, myUri)
                        startActivity(intent)
                    }
                }
            }
        }
        dialog.show()
    }

    private fun startVideoCapture() {
        // The limits are 100 * 1024 * 1024 = 104857600 bytes and 15 seconds, and the result comes
        // back under videoRequestCode.
        val takeVideoIntent: Intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1024 * 1024)
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        startActivityForResult(takeVideoIntent, videoRequestCode)
    }

    /**
     * The BR ids link these objects to the layout's binding variables, and a new NavigationHandler
     * is created on every call.
     */
    override fun getBindingVariables(): MutableMap<Int, Any> {
        var map = mutableMapOf<Int, Any>()
        map[BR.webChromeClient] = chromeClient
        map[BR.webViewClient] = webViewClient
        map[BR.clickHandler] = NavigationHandler()
        return map
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun getViewModelClass(): Class<WebUrlViewModel> {
        return WebUrlViewModel::class.java
    }

    /**
     * Every path answers filePathCallback with URIs or null and then clears it, so a cancelled or
     * failed result still releases the page's file input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                imageRequestCode -> {
                    // The picker result carries a serializable ArrayList of MediaItem under
                    // "extra_result_items", and each item's path becomes a file URI; for example,
                    // two picked images yield a two-element array.
                    if (intent != null && intent.hasExtra("extra_result_items")) {
                        val items: ArrayList<MediaItem> =
                            intent.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>
                        val uris = ArrayList<Uri>()
                        for (item in items) {
                            uris.add(Uri.fromFile(File(item.path)))
                        }
                        filePathCallback?.onReceiveValue(uris.toTypedArray())
                        filePathCallback = null
                    } else {
                        // A result without those items is answered with null.
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
                videoRequestCode -> {
                    // Video capture returns the recorded clip's URI as intent data, which is
                    // wrapped in a one-element array.
                    if (intent?.data != null) {
                        filePathCallback?.let {
                            val results = arrayOf<Uri>(intent.data!!)
                            it.onReceiveValue(results)
                        }
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                    filePathCallback = null
                }
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before pageUrl is read, or the view model would receive the empty
        // default.
        ARouter.getInstance().inject(this)
        resetStatusBar()
        viewModel.webUrl.value = pageUrl
        // Here we add an object that can be operated by js
        findViewById<DefineWebView>(R.id.web_view)?.run {
            // Page scripts reach JsBridge under the name JSInterface; inside run, "this" is the
            // web view.
            this.addJavascriptInterface(JsBridge(this@WebViewActivity, this), "JSInterface")
        }
    }

    inner class JsBridge(activity: Activity?, view: WebView?) :
        WebViewJsBridge(activity, view) {

        @JavascriptInterface
        fun navConfigs(json: String) {
            LogUtils.i(tag, "BaseFragment.navConfigs=$json")
            try {
                // Expects an object with a string navColor and a boolean navHidden; a missing key
                // or malformed JSON throws JSONException, which is printed, and nothing changes.
                val jsonObject = JSONObject(json)
                val navColor = jsonObject.getString("navColor")
                val navHidden = jsonObject.getBoolean("navHidden")

                // JavascriptInterface methods are called off the UI thread, so the status-bar
                // change is posted to it.
                this@WebViewActivity.runOnUiThread {
                    applyNavStyle(this@WebViewActivity, navColor, navHidden)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun publicShare() {
            // Only raises viewModel.loading; no share action is started in this method.
            viewModel.loading.value = true
        }

        private fun applyNavStyle(
            activity: WebViewActivity, navColor: String, navHidden: Boolean
        ) {
            try {
                // Dark status-bar text is chosen only for opaque white, because
                // Color.parseColor("#FFFFFF") returns -0x1 (0xFFFFFFFF); an unparseable colour
                // throws IllegalArgumentException, which is caught here.
                ImmersionBar.with(activity).statusBarColor(navColor, 0.2f).statusBarDarkFont(
                    Color.parseColor(navColor) == -0x1
                ).keyboardEnable(false).init()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Runs even if styling failed: navHidden true sets loading to false, and navHidden
            // false sets it to true.
            activity.viewModel.loading.value = navHidden.not()
        }
    }


    /**
     * Bound to the layout as clickHandler, so its methods are called from toolbar clicks.
     */
    inner class NavigationHandler {

        /**
         * 网页可返回时返回上一页，否则关闭当前页面
         */
        fun goBackOrFinish() {
            if (findViewById<DefineWebView>(R.id.web_view)?.canGoBack() == true) {
                findViewById<DefineWebView>(R.id.web_view)?.goBack()
            } else {
                finish()
            }
        }

        fun closePage() {
            finish()
        }

        fun onActionMenuClick() {
            showActionDialog()
        }
    }


    /**
     * 物理返回键：webview可以返回时先返回上一页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //To judge whether there is a goBack record, if there is no goBack record, you can exit
            if (findViewById<DefineWebView>(R.id.web_view)?.canGoBack()!!) {
                findViewById<DefineWebView>(R.id.web_view)?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
