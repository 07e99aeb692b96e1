/*
 * Shows one article's detail screen: the router injects the article id, onCreate asks
 * LiveInteractiveViewModel to load it, and an observer on articleDetailData picks the body
 * fragment, toolbar style and counters from the article's type. The toolbar's click handlers reach
 * the activity through ClickProxy, which getBindingVariables binds into the layout, and most of
 * them read or change the same view-model LiveData that the observer filled. The share, like and
 * image-download paths expect that detail load to have happened first. currentFragment, which the
 * observer sets, decides how back presses and voice playback are handled.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.core.dialog.ShareDialog2
import com.raltetix.core.helper.SwipeBackHelper
import com.raltetix.core.helper.dispatchSwipeTouch
import com.raltetix.core.utils.DoubleClickUtil
import com.raltetix.core.utils.PermissionNames
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.ActionDialog
import com.raltetix.modulehome.dialog.TextSizeSlideDialog
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.modulehome.fragment.DetailAudioFragment
import com.raltetix.modulehome.fragment.DetailLiveFragment
import com.raltetix.modulehome.fragment.DetailTextFragment
import com.raltetix.modulehome.fragment.DetailWebViewFragment
import com.raltetix.modulehome.fragment.ImagePreviewFragment
import com.raltetix.modulehome.fragment.DetailVideoFragment
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel
import com.raltetix.modulehome.widget.SlideSelectView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI

@Route(path = "/home/NewsDetailActivity")
class NewsDetailActivity : BaseMVVMActivity<LiveInteractiveViewModel>() {

    /**
     * ARouter.inject in onCreate fills this from the route extra; it stays 0 when the extra is
     * missing, and onCreate treats 0 as no article.
     */
    @Autowired(name = "INTENT_KEY_ARTICLE_ID")
    @JvmField
    var articleId: Int = 0

    /**
     * Sent with the storage permission request and matched in onRequestPermissionsResult, so only
     * that request triggers the image save.
     */
    private val requestCode = 9

    /**
     * Created in onCreate; until then dispatchTouchEvent hands a null helper to
     * dispatchSwipeTouch.
     */
    private var gestureHelper: SwipeBackHelper? = null

    /**
     * The detail observer sets this to the body fragment it shows; back handling and the voice
     * button check whether it is a DetailTextFragment.
     */
    private var currentFragment: Fragment? = null

    /**
     * Makes the bottom bar and toolbar visible again and removes the fullscreen and no-limits
     * window flags; the action bar, if there is one, is still hidden.
     */
    fun showSystemUi() {
        findViewById<View>(R.id.bottomBar).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbarLayout).visibility = View.VISIBLE
        // The bit is cleared with and/inv on the attributes and the result is assigned back, which
        // makes the window apply the change.
        window.attributes = window.attributes.apply {
            flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if(supportActionBar != null){
            supportActionBar?.hide()
        }
    }

    /**
     * Reverses showSystemUi for the two bars and the fullscreen flag only; FLAG_LAYOUT_NO_LIMITS
     * is left as it is.
     */
    fun hideSystemUi() {
        findViewById<View>(R.id.bottomBar).visibility = View.GONE
        findViewById<View>(R.id.toolbarLayout).visibility = View.GONE
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        val dialog = ShareDialog2(this)
        // Elvis binds tighter than &&, so this is (isEnabledShare or false) and errorFlagData
        // exactly false; onCreate sets that flag from the cached KEY_CACHE_JUST_BROWSE value, so a
        // cached true hides the row.
        dialog.horizontalVisible = viewModel.articleDetailData.value?.isEnabledShare?:false && viewModel.errorFlagData.value == false
        dialog.showPoster = (viewModel.articleDetailData.value?.isEnabledSharePoster?:false)
        dialog.imagePath = viewModel.articleDetailData.value?.sharePosterImage
        dialog.title = (viewModel.articleDetailData.value?.articleUrl)
        dialog.content = viewModel.articleDetailData.value?.title
        dialog.imageUrl = viewModel.articleDetailData.value?.digest
        dialog.targetUrl = viewModel.articleDetailData.value?.shareImage
        // Both flags fall back to false when the detail has not loaded yet.
        dialog.favorite = viewModel.collectedData.value?:false
        dialog.collected = viewModel.subscribedData.value?:false
        dialog.showLike = (viewModel.articleDetailData.value?.isEnabledLike?:false) && viewModel.errorFlagData.value == false
        dialog.showMore = true
        dialog.listener = object : ShareDialog2.OnActionSelectedListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    // Only a reported successful share is counted; the other positions are the
                    // dialog's action buttons.
                    ShareDialog2.SHARE_SUCCESS -> {
                        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE)
                    }

                    ShareDialog2.ACTION_COLLECT -> {// 收藏
                        if(checkLogin()){
                            LogUtils.log("Logger", "clickCollect")
                            viewModel.toggleCollect(articleId)
                        }

                    }

                    ShareDialog2.ACTION_FONT_SIZE -> {// 字号
                        showFontSizeDialog()
                    }

                    ShareDialog2.ACTION_REFRESH -> {// 刷新
                        viewModel.loadArticleDetail(articleId)
                    }

                    ShareDialog2.ACTION_LIKE -> {// 点赞
                        // The !! needs subscribedData to be set, which the detail observer does
                        // from isPraised; true sends 5, otherwise 2.
                        if (viewModel.subscribedData.value!!) {
                            viewModel.sendReward(articleId, 5)
                        } else {
                            viewModel.sendReward(articleId, 2)
                        }
                    }

                    ShareDialog2.ACTION_OPEN_LINK -> {// 打开链接
                        // dialog.title was given the article URL above, so that URL is what the
                        // viewer opens.
                        val uri = Uri.parse(dialog.title)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }

                    ShareDialog2.ACTION_MORE -> {
                        val actionSheetPicker = ActionDialog(this@NewsDetailActivity)
                        actionSheetPicker.show()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * 显示字号调整对话框
     */
    private fun showFontSizeDialog() {
        LogUtils.log("Logger", "NewsDetailActivity.ClickProxy.setContentSize")
        val dialog = TextSizeSlideDialog(this@NewsDetailActivity)
        // Position 1 is used when cacheSizeData holds nothing yet.
        val size = viewModel.cacheSizeData.value ?: 1
        dialog.setCurrentPosition(size)
        dialog.setOnSelectListener(object :
            SlideSelectView.OnSelectListener {
            override fun onSelected(size: Int) {
                // Updates the live value for the open body and also stores it under
                // KEY_CACHE_DETAIL_CONTENT_SIZE.
                viewModel.cacheSizeData.value = size
                CacheStore.store().putInt("KEY_CACHE_DETAIL_CONTENT_SIZE", size)
            }
        })
        dialog.show()
    }

    /**
     * 分享文章
     */
    private fun shareArticle() {
        val detail = viewModel.articleDetailData.value
        // Without a loaded detail there is nothing to share, so the button does nothing.
        if (detail != null) {
            ShareDialog.Builder(this)
                .withLinkContent(
                    detail.articleUrl,
                    detail.title,
                    detail.digest,
                    detail.shareImage
                )
                .withListener(object :
                    ShareDialog.ShareSuccessListener {
                    override fun onSuccess() {
                        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE)
                    }
                })
                .getDialog().apply {
                    // The poster option and its image come from the same detail as the link
                    // content.
                    showMoreOption = detail.isEnabledSharePoster
                    dialogTitle = detail.sharePosterImage
                    show()
                }
        }
    }

    /**
     * 点击下载图片
     */
    fun clickDownloadImage(view: View) {
        // The callback gets the grant state; the same guarded save also runs in
        // onRequestPermissionsResult for results matched by requestCode.
        PermissionNames.requestPermission(
            this,
            requestCode,
            { b: Boolean ->
                if (b) {
                    // This needs the detail to be loaded; an index outside its image list saves nothing.
                    viewModel.articleDetailData.value!!
                        .imageArticleDetail.getOrNull(viewModel.commentIndexData.value!!)
                        ?.let { viewModel.subscribeUrl(it.url) }
                }
            }, PermissionNames.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 拦截物理按键事件
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the Back down event is consumed: a text body gets goBack, and any other body, or
        // none, closes the screen, the same choice as ClickProxy.onBackClick.
        if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment is DetailTextFragment) {
                (currentFragment as DetailTextFragment).goBack()
            } else {
                finish()
            }
            return true
        }
        // All other keys, and the Back up event, take the normal path.
        return super.dispatchKeyEvent(event)
    }

    /**
     * 拦截触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The lambda is the normal dispatch; it is handed to dispatchSwipeTouch together with the
        // helper and the event.
        return dispatchSwipeTouch(gestureHelper, ev) { super.dispatchTouchEvent(ev) }
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            // Each call makes a new ClickProxy; the layout's bindings call its methods through the
            // clickProxy variable.
            put(BR.clickProxy, ClickProxy())
        }
    }

    override fun getLayoutId() = R.layout.news_detail_layout

    override fun getViewModelClass() = LiveInteractiveViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the share SDK, so shares started from the dialogs can
        // report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before any read of articleId below.
        ARouter.getInstance().inject(this)
        gestureHelper = SwipeBackHelper(this)//滑动返回

        // Read once per creation; the share dialog shows its share row and like option only while
        // this is false.
        viewModel.errorFlagData.value = CacheStore.store()
            .decodeBool("KEY_CACHE_JUST_BROWSE",false)
        LogUtils.log("Logger", "NewsDetailActivity.onCreate articleId=$articleId")
        // An id of 0 means no id came in: a dialog shows it, and confirming closes the screen;
        // returning here means no observers are added and nothing loads.
        if (articleId == 0) {
            PopupDialog.Builder()
                .create(this)
                .setTitle("稿件ID为$articleId")
                .setListener(object : PopupDialog.DialogListener {
                    override fun onConfirm(input: String?) {
                        super.onConfirm(input)
                        finish()
                    }
                })
                .build()
                .show()
            return
        }
        // Runs on every new detail value, so a refresh from the share dialog reruns it: the
        // counters are reset, a fresh body fragment replaces the old one and another read is
        // counted.
        viewModel.articleDetailData.observe(this){
            it?.let {
                viewModel.shareCountData.value = it.commentCount
                viewModel.rewardCountData.value = it.likeCount

                viewModel.collectedData.value = it.isCollected
                viewModel.subscribedData.value = it.isPraised
                //根据稿件类型展示不同的工具栏
                when (it.type) {
                    // Types 2 and 4 set likeCountData and commentCountData to 1 and use the second
                    // toolbar color with light status-bar text; type 32 differs only in setting
                    // likeCountData to 0.
                    2, 4 -> {
                        viewModel.likeCountData.value = 1
                        viewModel.commentCountData.value = 1
                        findViewById<View>(R.id.titleBar).setBackgroundResource(R.color.toolbar_bg_2)
                        ImmersionBar.with(this)
                            .titleBar(findViewById<View>(R.id.titleBar))
                            .statusBarDarkFont(false)
                            .init()
                    }

                    32 -> {
                        viewModel.likeCountData.value = 0
                        viewModel.commentCountData.value = 1
                        findViewById<View>(R.id.titleBar).setBackgroundResource(R.color.toolbar_bg_2)
                        ImmersionBar.with(this)
                            .titleBar(findViewById<View>(R.id.titleBar))
                            .statusBarDarkFont(false)
                            .init()
                    }

                    // Types 1, 8, 16 and 64 set both counters to 0 and use dark status-bar text;
                    // any other type leaves the counters and the toolbar as they were.
                    1, 8, 16, 64 -> {
                        viewModel.likeCountData.value = 0
                        viewModel.commentCountData.value = 0
                        findViewById<View>(R.id.titleBar).setBackgroundResource(R.color.toolbar_bg)
                        ImmersionBar.with(this)
                            .titleBar(findViewById<View>(R.id.titleBar))
                            .statusBarDarkFont(true)
                            .init()
                    }

                    else -> {}
                }
                val bundle = Bundle()
                bundle.putInt("articleId", articleId)
                // Type 16 has no case of its own here, so it gets DetailTextFragment like unknown
                // types; for example, type 16 ends with toolbar_bg, dark status text, a text body
                // and the dark back icon.
                currentFragment = when (it.type) {
                    1 -> DetailTextFragment()

                    2 -> ImagePreviewFragment()

                    4 -> DetailLiveFragment()

                    8 -> DetailAudioFragment()

                    32 -> DetailVideoFragment()

                    64 -> DetailWebViewFragment()

                    else -> DetailTextFragment()//这里是默认的其他不说的就显示详情默认的fragment
                }

                // The three types that get toolbar_bg_2 above also get a white back icon; all
                // others get the dark one.
                if (it.type == 2 || it.type == 4 || it.type == 32) {
                    findViewById<ImageView>(R.id.backIcon)
                        .setColorFilter(Color.parseColor("#ffffff"))
                }else{
                    findViewById<ImageView>(R.id.backIcon)
                        .setColorFilter(Color.parseColor("#333333"))
                }

                // Every body fragment gets the id as its articleId argument.
                currentFragment!!.arguments = bundle
                // The live, video and link bodies read the article from their own shared view model.
                ViewModelProvider(this)[ArticleDetailViewModel::class.java].articleDetail.value = it
                // commitAllowingStateLoss lets the swap happen even when the detail arrives after
                // the activity state was saved; in that case the change is not part of the saved
                // state.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, currentFragment!!)
                    .commitAllowingStateLoss()
                // Counted on each detail value, not once per screen.
                StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_READ)
                //只有文字样式类型才可播报
                if (currentFragment is DetailTextFragment && it.isEnabledVoice) {
                    // Voice is offered only when the body is a DetailTextFragment, which includes
                    // type 16 and unknown types, and the article enables it.
                    findViewById<ImageView>(R.id.voiceIcon).visibility = View.VISIBLE
                    // The fast-click guard drops repeated taps, so togglePlay is not called twice
                    // in quick succession.
                    findViewById<ImageView>(R.id.voiceIcon).setOnClickListener(View.OnClickListener { v: View? ->
                        if (!DoubleClickUtil.isFastClick())
                        (currentFragment as DetailTextFragment).togglePlay()
                    })
                } else {
                    findViewById<ImageView>(R.id.voiceIcon).visibility = View.GONE
                }
            }
        }
        // Errors from the view model are shown as a toast with their message, which reads "null"
        // when there is none.
        viewModel.errorData.observe(this){
            PermissionUtils.showToast(this, it.message.toString())
        }
        // The voice icon follows loadingData: the pause image while it is true, the play image
        // otherwise.
        viewModel.loadingData.observe(this){
            if (it){
                findViewById<ImageView>(R.id.voiceIcon).setImageResource(R.drawable.voice_pause_icon)
            } else {
                findViewById<ImageView>(R.id.voiceIcon).setImageResource(R.drawable.voice_play_icon)
            }
        }
        // Starts the load whose results feed the observers registered above.
        viewModel.loadArticleDetail(articleId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // Only the first grant result is checked, since one permission was requested; on a
            // grant, the same guarded image save as in clickDownloadImage runs.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户选择了允许权限申请
                viewModel.articleDetailData.value!!
                    .imageArticleDetail.getOrNull(viewModel.commentIndexData.value!!)
                    ?.let { viewModel.subscribeUrl(it.url) }
            } else {
                //用户选择了拒绝权限申请
                PermissionUtils.showPermissionDeniedDialog(this, PermissionNames.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Handlers for the layout's buttons, bound as clickProxy; because the class is inner, each
     * handler reaches the activity's viewModel, articleId and currentFragment.
     */
    inner class ClickProxy {
        fun onBackClick() {
            if (currentFragment is DetailTextFragment) {
                (currentFragment as DetailTextFragment).goBack()
            } else {
                finish()
            }
        }

        /**
         * 点击分享
         */
        fun onMoreClick() {
            showShareDialog()
        }

        /**
         * 点赞
         */
        fun onPraiseClick() {
            // Same rule as the share dialog's like action: 5 when subscribedData is true, else 2,
            // and the detail must have loaded first.
            if (viewModel.subscribedData.value!!) {
                viewModel.sendReward(articleId, 5)
            } else {
                viewModel.sendReward(articleId, 2)
            }

        }

        /**
         * This path uses ShareDialog with the link content, not the ShareDialog2 sheet that
         * onMoreClick opens.
         */
        fun onShareClick() = shareArticle()

        fun onFontSizeClick() = showFontSizeDialog()

        // Collecting needs a logged-in user, as in the share dialog's collect option.
        fun onCollectClick() {
            if (checkLogin()) {
                viewModel.toggleCollect(articleId)
            }
        }

        fun onCommentClick() {
            // CommentsActivity receives the article id under the key "id".
            val intent = ARouter.getInstance().build("/home/CommentsActivity")
                .withInt("id", articleId)
            intent.navigation()
        }

        fun onSpeakClick() {
            // Only logged-in users get the input dialog; its result goes to a ReplyInputCallback
            // built with this activity.
            if(checkLogin()){
                InputDialog.create(this@NewsDetailActivity)
                    .setHint("说几句")
                    .setListener(ReplyInputCallback(this@NewsDetailActivity))
                    .build()
                    .show()
            }

        }
    }
}
