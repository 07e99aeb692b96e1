package com.raltetix.modulehome

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.adapter.LiveCommentAdapter
import com.raltetix.modulehome.adapter.LiveSnippetsAdapter
import com.raltetix.modulehome.databinding.FragmentDetailLiveBinding
import com.raltetix.modulehome.dialog.MsgSendDialog
import com.raltetix.request.HttpClient
import com.raltetix.testing.logIn
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.settle
import com.raltetix.testing.withText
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
class LiveArticleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    private val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)


    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * H26: a live article shows the host's timeline; the chat room shows the readers' chats, and a
     * logged-in reader's chat is posted to the live chat and shows on top of the room.
     */
    @Test
    fun liveTimelineChatAndPosting() {
        logIn("13800000001")
        RouteManager.navigateArticle(4, 104, false)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null }
        val live = DataBindingUtil.getBinding<FragmentDetailLiveBinding>(
            activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())!!
        val list = { adapter: Class<*> -> live.viewpager.all().filterIsInstance<RecyclerView>().single { adapter.isInstance(it.adapter) } }
        awaitMain { live.viewpager.all().any { it is RecyclerView && it.adapter is LiveSnippetsAdapter } }
        awaitMain { list(LiveSnippetsAdapter::class.java).adapter!!.itemCount == 3 }
        val shown = list(LiveSnippetsAdapter::class.java).rows(3).flatMap { row -> row.all().filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("选手们已在起点集结。", "发令枪响，比赛开始！", "领跑集团通过十公里点。")))

        live.tvLiveComment.performClick()
        live.viewpager.settle()
        awaitMain { live.viewpager.all().any { it is RecyclerView && it.adapter is LiveCommentAdapter } }
        val chats = list(LiveCommentAdapter::class.java)
        val held = api.getLiveChats(104, 0, 20).blockingFirst().items.size
        awaitMain { chats.adapter!!.itemCount == held }

        speak(detailBar(activity).root).performClick()
        val input = ShadowDialog.getLatestDialog() as MsgSendDialog
        input.findViewById<EditText>(R.id.etContent).setText("冲刺阶段加油！")
        input.findViewById<View>(R.id.tv_send).performClick()

        awaitMain { activity.viewModel.commentItemData.value != null }
        assertEquals("冲刺阶段加油！", api.getLiveChats(104, 0, 20).blockingFirst().items[0].content)
        awaitMain { chats.adapter!!.itemCount == held + 1 }
        chats.rows(1)[0].withText("冲刺阶段加油！")
    }
}
