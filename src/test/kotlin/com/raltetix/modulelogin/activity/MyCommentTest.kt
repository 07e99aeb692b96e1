package com.raltetix.modulelogin.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.logIn
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import com.raltetix.testing.withText
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCommentTest {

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
    }

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    private fun MyCommentActivity.list(tag: String): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView().all<RecyclerView>().single()
    }

    /** L10: the "my comments" tab lists what the user wrote, the "replies to me" tab what others answered; an item opens its article. */
    @Test
    fun tabsListMyCommentsAndTheRepliesToMe() {
        logIn("13800000002", "abc123")
        RouteManager.navigate(FuncSetting(2, "Aheading://Default/MyComment", ""), "我的评论")
        val screen = opened(MyCommentActivity::class.java)

        screen.list("my_comment").rows(2)
        screen.withText("终于通车了，上班方便多了！")
        screen.withText("夜景太美了。")

        screen.withText("回复我的").performClick()
        val reply = screen.list("comment_mine").rows(1).single()
        screen.withText("是啊，早高峰省了二十分钟。")
        assertFalse(screen.window.decorView.all<android.widget.TextView>().any { it.isShown && it.text == "夜景太美了。" })

        reply.withText("城市地铁三号线全线开通运营").performClick()
        val article = started()
        assertEquals("com.raltetix.modulehome.activity.NewsDetailActivity", article.component!!.className)
        assertEquals(101, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
    }

    /** L10: a reply to the user's comment is listed under it, also when that comment opens with 回复 and has no full-width colon. */
    @Test
    fun replyToACommentOpeningWithAReplyWordIsListed() {
        val api = HttpClient.getInstance().createService(ApiService::class.java)
        logIn("13800000003")
        api.postComment(101, HttpClient.mapToJsonBody(mapOf("content" to "回复楼上:说得对"))).blockingFirst()
        val mine = api.getComments(101, 1, 20).blockingFirst().items.first { it.content == "回复楼上:说得对" }
        logIn("13800000001")
        api.replyComment(101, mine.id, HttpClient.mapToJsonBody(mapOf("content" to "同意"))).blockingFirst()
        logIn("13800000003")
        RouteManager.navigate(FuncSetting(2, "Aheading://Default/MyComment", ""), "我的评论")
        val screen = opened(MyCommentActivity::class.java)

        screen.withText("回复我的").performClick()
        screen.list("comment_mine").rows(1)
        screen.withText("回复楼上:说得对")
    }
}
