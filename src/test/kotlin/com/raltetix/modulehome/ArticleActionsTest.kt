package com.raltetix.modulehome

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.dialog.ListDialog
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.core.dialog.ShareDialog2
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.dialog.ErrorReportDialog
import com.raltetix.modulehome.dialog.MsgSendDialog
import com.raltetix.modulehome.dialog.TextSizeSlideDialog
import com.raltetix.modulehome.widget.SlideSelectView
import com.raltetix.request.HttpClient
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.testing.logIn
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.withText
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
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

@RunWith(RobolectricTestRunner::class)
class ArticleActionsTest {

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

    private val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)


    private fun open(articleId: Int): NewsDetailActivity {
        val intent = Intent().putExtra("INTENT_KEY_ARTICLE_ID", articleId)
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.viewModel.articleDetailData.value != null }
        return activity
    }

    /** The bar's views of news_detail_layout, found by what they are: 3 = more, 5 = share, 7 = comments, 8 = speak. */
    private fun bar(activity: NewsDetailActivity, index: Int): View {
        val bar = detailBar(activity)
        return when (index) {
            3 -> bar.imageThird
            5 -> bar.imageSixth
            7 -> bar.imageSecond
            8 -> speak(bar.root)
            else -> throw IllegalArgumentException("no bar view $index")
        }
    }

    private fun moreSheet(activity: NewsDetailActivity): ShareDialog2 {
        bar(activity, 3).performClick()
        return ShadowDialog.getLatestDialog() as ShareDialog2
    }

    private fun detail(articleId: Int) = api.getArticleDetail(articleId, "").blockingFirst()

    /** H28: the more sheet collects and un-collects the article and likes it, as the server keeps it. */
    @Test
    fun moreSheetCollectsAndLikes() {
        logIn("13800000001")
        val activity = open(102)
        val likes = activity.viewModel.rewardCountData.value!!

        moreSheet(activity).findViewById<View>(R.id.ll_share_collect).performClick()
        awaitMain { activity.viewModel.collectedData.value == true }
        assertTrue(detail(102).isCollected)

        moreSheet(activity).findViewById<View>(R.id.ll_share_collect).performClick()
        awaitMain { activity.viewModel.collectedData.value == false }
        assertFalse(detail(102).isCollected)

        moreSheet(activity).findViewById<View>(R.id.ll_share_like).performClick()
        awaitMain { activity.viewModel.subscribedData.value == true }
        assertEquals(likes + 1, activity.viewModel.rewardCountData.value)
        assertEquals(likes + 1, detail(102).likeCount)
        assertTrue(detail(102).isPraised)
    }

    private fun tap(view: View, x: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
    }

    /** H28: the font size chosen from the more sheet is kept, so the next article opens in it. */
    @Test
    fun fontSizeIsKeptForTheNextArticle() {
        val first = open(102)
        moreSheet(first).findViewById<View>(R.id.ll_share_edit).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TextSizeSlideDialog
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val slider = dialog.findViewById<SlideSelectView>(R.id.slideview)
        tap(slider, slider.width - 50f) // the last dot, "特大" (50 px in from the end)

        val next = open(110)
        awaitMain { next.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null }
        val body = next.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        assertEquals(3, next.viewModel.cacheSizeData.value)
        assertEquals(140, body.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).settings.textZoom)
    }

    /** H28: the sheet's refresh reloads the article, open-in-browser views its page, more offers the report form. */
    @Test
    fun moreSheetRefreshesOpensInBrowserAndReports() {
        val activity = open(102)
        val shown = activity.viewModel.articleDetailData.value!!

        moreSheet(activity).findViewById<View>(R.id.ll_share_delete).performClick() // 刷新
        awaitMain { activity.viewModel.articleDetailData.value !== shown }

        moreSheet(activity).findViewById<View>(R.id.ll_share_report).performClick() // 打开链接
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(shown.articleUrl, viewer.dataString)

        moreSheet(activity).findViewById<View>(R.id.ll_share_more).performClick() // 举报
        val actions = ShadowDialog.getLatestDialog() as ListDialog
        actions.findViewById<ViewGroup>(R.id.dialog_list_items).getChildAt(0).performClick()
        val report = ShadowDialog.getLatestDialog() as ErrorReportDialog
        val form = report.window!!.decorView
        form.withText("提交").performClick()
        assertTrue(report.isShowing) // no reason chosen
        form.withText("错别字").performClick()
        form.withText("标题党").performClick() // a second reason, not the first one un-chosen
        form.withText("提交").performClick()
        assertFalse(report.isShowing)
    }

    /** H29: sharing an article hands its page to the chosen platform and reports the share to the server. */
    @Test
    fun shareHandsThePageToThePlatformAndCountsIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = open(110)
        val detail = activity.viewModel.articleDetailData.value!!
        val shares = TestBackend.server.shares(110)

        bar(activity, 5).performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(R.id.ll_wechat).performClick()

        val share = ShareAction.getLastShare()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val page = share.media as UMWeb
        assertTrue(page.toUrl().startsWith(detail.articleUrl + "?t="))
        assertEquals(detail.title, page.title)
        awaitMain { TestBackend.server.shares(110) == shares + 1 }
    }

    /** H30: commenting sends a logged-out reader to the login screen; a logged-in reader's comment reaches the article. */
    @Test
    fun speakNeedsLoginThenPostsTheComment() {
        val activity = open(110)
        bar(activity, 8).performClick()
        val login = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        logIn("13800000001")
        bar(activity, 8).performClick()
        send(ShadowDialog.getLatestDialog() as MsgSendDialog, "港口越来越忙了")

        awaitMain { api.getComments(110, 1, 20).blockingFirst().items.any { it.content == "港口越来越忙了" } }
    }

    private fun send(input: MsgSendDialog, text: String) {
        input.findViewById<EditText>(R.id.etContent).setText(text)
        input.findViewById<View>(R.id.tv_send).performClick()
    }
}
