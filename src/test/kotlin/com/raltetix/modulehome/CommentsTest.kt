package com.raltetix.modulehome

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.activity.CommentsActivity
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.dialog.MsgSendDialog
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CommentItem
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)

    @Before
    fun login() {
        routeFromThisApp()
        LoginManager.token = api.login(
            HttpClient.mapToJsonBody(mapOf("mobilePhone" to "13800000001", "password" to "123456"))
        ).blockingFirst()
        LoginManager.userInfo = api.getUserInfo().blockingFirst()
    }

    /** The comments screen as the article's comment icon opens it, with its rows laid out. */
    private fun commentsOf(articleId: Int): CommentsActivity {
        val article = Robolectric.buildActivity(
            NewsDetailActivity::class.java, Intent().putExtra("INTENT_KEY_ARTICLE_ID", articleId)
        ).setup().get()
        detailBar(article).imageSecond.performClick() // the bar's comment icon
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val screen = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        awaitMain { screen.viewModel.commentList.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /** The row of the comment [content]: its item view in the list. */
    private fun row(screen: CommentsActivity, content: String): View {
        val list = list(screen.window.decorView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val items = screen.viewModel.commentList.value!!
        return list.findViewHolderForAdapterPosition(items.indexOfFirst { it.content == content })!!.itemView
    }

    private fun send(text: String) {
        val input = ShadowDialog.getLatestDialog() as MsgSendDialog
        input.findViewById<EditText>(R.id.etContent).setText(text)
        input.findViewById<View>(R.id.tv_send).performClick()
    }

    private fun comment(articleId: Int, content: String): CommentItem? =
        api.getComments(articleId, 1, 20).blockingFirst().items.firstOrNull { it.content == content }

    /** H31: the comments screen opened from an article lists its comments and posts a new one. */
    @Test
    fun listsTheArticlesCommentsAndPostsOne() {
        val screen = commentsOf(101)
        assertEquals(api.getComments(101, 1, 20).blockingFirst().items.map { it.content },
            screen.viewModel.commentList.value!!.map { it.content })

        screen.findViewById<View>(R.id.tv_input_comment).performClick()
        send("换乘也方便了")

        awaitMain { comment(101, "换乘也方便了") != null }
    }

    /** H31: liking a comment and replying to it on the comments screen reach that comment of that article. */
    @Test
    fun likesAndRepliesReachTheComment() {
        val screen = commentsOf(101)
        val target = screen.viewModel.commentList.value!!.first { it.content == "希望早点开通四号线。" }
        val likes = target.likeCount

        ((row(screen, target.content) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(6).performClick() // like
        awaitMain { target.isPraised }
        assertEquals(likes + 1, comment(101, target.content)!!.likeCount)

        row(screen, target.content).performClick() // reply
        send("四号线在规划了")
        awaitMain { comment(101, target.content)!!.replies.any { it.content == "四号线在规划了" } }
    }

    /** H31: a reply shown under its comment can be liked there (CommentReplyAdapter). */
    @Test
    fun repliesUnderACommentCanBeLiked() {
        val screen = commentsOf(101)
        val replies = list(row(screen, "终于通车了，上班方便多了！").let { (it as ViewGroup).getChildAt(0) as ViewGroup }.getChildAt(9))!!
        val first = screen.viewModel.commentList.value!!.first { it.content == "终于通车了，上班方便多了！" }.replies[0]
        val likes = first.likeCount

        ((replies.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(4).performClick() // like
        awaitMain { first.isPraised }
        assertEquals(likes + 1, comment(101, "终于通车了，上班方便多了！")!!.replies.first { it.id == first.id }.likeCount)
    }
}
