/*
 * Hosts a web page in a DefineWebView, with the address taken either from a page id resolved by
 * WebUrlViewModel or from a url passed in the arguments. onViewCreated reads the arguments, fills
 * the view model's title and toolbar flags, and installs a link interceptor that routes http links
 * through RouteManager. It also adds a JS bridge named JSInterface. The chrome client answers file
 * inputs by opening an image picker, a video capture or a mixed media picker, and keeps the page's
 * callback in filePathCallback. onActivityResult then sends the chosen Uris, or null, back through
 * that callback and clears it.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.widget.media.imagepicker.ImagePickerLauncher
import com.raltetix.core.widget.media.imagepicker.option.ImagePicker
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.core.widget.webview.WebViewJsBridge
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.WebUrlViewModel
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File
import com.raltetix.core.widget.webview.UrlInterceptor

class WebViewFragment : BaseMVVMFragment<WebUrlViewModel>(){
    /**
     * Set from INTENT_PAGE_ID; when present it takes priority over INTENT_PAGE_URL.
     */
    private var pageId: String? = null
    /**
     * Set in onViewCreated, and onReceivedTitle copies the page's title only when this is true.
     */
    var showTitle = false
    val logTag = "WebViewFragment"
    /**
     * The two request codes let onActivityResult tell picker results apart from video capture
     * results.
     */
    private val imageRequestCode = 123
    private val videoRequestCode = 223
    /**
     * Holds one pending file request; the image and video branches and any non-OK result answer it
     * once and set it to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null // 用于处理文件上传回调

    override fun getLayoutId(): Int = R.layout.fragment_webview // 布局ID

    override fun getViewModelClass(): Class<WebUrlViewModel> = WebUrlViewModel::class.java

    private val chromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val acceptTypes = fileChooserParams.acceptTypes
            LogUtils.debug(logTag, "AcceptType=${acceptTypes.contentToString()} ,size=${acceptTypes.size}")
            val webChromeClient = acceptTypes?.let {
                if (it.isNotEmpty()) {
                    val acceptType = it[0]
                    // The callback is stored before launching so the result handler can reply, and
                    // returning true tells the WebView that the reply will come.
                    filePathCallback = valueCallback
                    when (acceptType) {
                        "image/*" -> {
                            ImagePickerLauncher.pickImage(activity, imageRequestCode)
                        }

                        "video/*" -> {
                            startVideoCapture()
                        }

                        else -> {
                            // Any other type opens a multi-select picker for all media, limited to
                            // 9 items and 30-second videos.
                            val pickerOption = ImagePicker.getInstance()
                                .showCamera(true)
                                .mediaType(ImagePickerOption.MediaType.All)//设置选择类型
                                .videoDuration(30)
                                .multiSelect(true)// 设置是否多选
                                .maxCount(9)// 多选时，设置最大选择数量
                            ImagePickerLauncher.pickImageWithOption(activity, imageRequestCode, pickerOption)
                        }
                    }
                    return true
                } else {
                    // A missing or empty accept list returns false and stores no callback, so the
                    // WebView keeps its default handling.
                    return false
                }
            } ?: false
            return webChromeClient
        }

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            // A title passed in the arguments wins, and the page's own title only fills an empty
            // one.
            if (showTitle && TextUtils.isEmpty(viewModel.title.value)) {
                viewModel.title.value = title
            }
        }
    }

    private fun startVideoCapture() {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // 100 * 1024 * 1024 = 104857600 bytes, passed to the camera app as its size limit.
        val limitBytes = 100 * 1024 * 1024 // 以字节为单位
        videoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, limitBytes)
        val limitSecond = 15 // 以秒为单位
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, limitSecond)
        // Started from the fragment, so the result arrives here in onActivityResult with
        // videoRequestCode.
        startActivityForResult(videoIntent, videoRequestCode)
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val maps = mutableMapOf<Int, Any>()
        maps[BR.webChromeClient] = chromeClient
        // A new ClickProxy is bound on each call, and the layout uses its back().
        maps[BR.click] = ClickProxy()
        return maps
    }

    inner class ClickProxy {
        /**
         * Back steps through the page's history first, then closes the screen.
         */
        fun back() {
            val webView = view?.findViewById<DefineWebView>(R.id.webView)
            if (webView != null && webView.canGoBack()) webView.goBack() else activity?.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.info("onActivityResult.requestCode=$requestCode ,resultCode=$resultCode")
        // A cancelled or failed result goes to the else branch, which answers any pending callback
        // with null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageRequestCode) { // 相册回调
                if (data != null && data.hasExtra("extra_result_items")) {
                    // The picker returns the selection as a serialized list of MediaItem, and each
                    // path becomes a file Uri, so two items give a two-element array.
                    val selectedItems = data.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>
                    val uris = ArrayList<Uri>()
                    for (item in selectedItems) {
                        uris.add(Uri.fromFile(File(item.path)))
                    }
                    if (filePathCallback != null) {
                        filePathCallback?.onReceiveValue(uris.toTypedArray())
                        filePathCallback = null
                    }
                } else {
                    // An OK result without a selection extra is still answered, with null.
                    if (filePathCallback != null) {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            } else if (requestCode == videoRequestCode) { // 视频回调
                if (filePathCallback != null) {
                    // A capture without a Uri in data answers the page with null.
                    val videoUri = data?.data
                    filePathCallback?.onReceiveValue(if (videoUri != null) arrayOf(videoUri) else null)
                    filePathCallback = null
                }
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This evaluates to null when arguments are missing, and the next line then treats it as
        // false.
        val showTopMargin = arguments?.getBoolean("INTENT_IS_CHENGSHI_HOME", false)
        if (showTopMargin == true) {//城市频道增加留白
            val topLayout = view.findViewById<LinearLayout>(R.id.topLayout)
            val layoutParams = topLayout.layoutParams as LinearLayout.LayoutParams
            // The top margin is 76 dp converted to pixels, plus the status bar height.
            layoutParams.topMargin = DensityUtil.dpToPx(activity, 76F) + ScreenUtils.getStatusBarHeight(context)
            topLayout.layoutParams = layoutParams
        }
        val bundle = arguments
        if (bundle != null) {
            pageId = bundle.getString("INTENT_PAGE_ID")
            val pageUrl = bundle.getString("INTENT_PAGE_URL")
            // The page cannot load without a page id or url, so the hosting activity is closed instead.
            if (pageId == null && pageUrl == null) {
                PermissionUtils.showToast(context!!, "pageId不能为空")
                activity?.finish()
                return
            } else {
                showTitle = bundle.getBoolean("INTENT_SHOW_TITLE", false)
                if (showTitle) {
                    /**
                     * status bar颜色修改
                     */
                    resetStatusBar(R.id.titleView)
                }
                // The view model values are set before the page address is set or requested.
                viewModel.showTitle.value = showTitle
                viewModel.title.value = bundle.getString("INTENT_PAGE_TITLE")
                viewModel.showBackArrows.value = bundle.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
                // A page id is resolved through loadWebUrl, and only when there is none is pageUrl
                // written straight to webUrl.
                if (pageId != null) viewModel.loadWebUrl(pageId!!) else viewModel.webUrl.value = pageUrl
            }
        }
        // This step also runs when arguments are null, and in that case no address is ever set.
        val webView = view.findViewById<DefineWebView>(R.id.webView)
        webView?.let {
            // The interceptor decides, link by link, whether a navigation stays in the WebView.
            it.interceptor = LinkInterceptor()
            val obj = WebViewJsBridge(activity, it)
            // Scripts in the page reach the bridge object under the name JSInterface.
            it.addJavascriptInterface(obj, "JSInterface")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class LinkInterceptor : UrlInterceptor {
        /**
         * @param url url链接
         * @return True:表示使用Native方式跳转，False:表示使用H5方式跳转
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            // Any non-empty url starting with "http", which includes https, goes to RouteManager,
            // while null and other schemes return false.
            if (!url.isNullOrEmpty() && url.startsWith("http")) {
                RouteManager.navigateUrl(url)
                return true
            }
            return false
        }
    }
}
