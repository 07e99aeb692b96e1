package com.raltetix.qcmedia.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.qcmedia.ui.R
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.logIn
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MediaAccountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun logInAsSubscriber() {
        routeFromThisApp()
        // The seed's first reader subscribes to 城事交通.
        logIn("13800000001")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The mine page's "my subscriptions" entry (RouteManager), as the screen it opens (its controller, to come back to it). */
    private fun mySubscriptions(): ActivityController<MySubscribeActivity> {
        RouteManager.navigate(FuncSetting(2, "Aheading://Plug-In/MyHaoSubscribes", ""), "我的订阅")
        val intent = started()
        assertEquals(MySubscribeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MySubscribeActivity::class.java, intent).setup()
    }

    private fun accounts(screen: ActivityController<MySubscribeActivity>): RecyclerView = screen.get().findViewById(R.id.recycler_view)

    /**
     * Q6 (and Q13): an account in the subscriptions opens its home: name, introduction and its column's articles; a row
     * of thumbnail type 2 with no page config loaded has its picture right of the title.
     */
    @Test
    fun subscribedAccountOpensItsHome() {
        accounts(mySubscriptions()).rows(1).single().performClick()
        val home = opened(HaoMainActivity::class.java)
        awaitMain { home.findViewById<TextView>(R.id.tv_hao_name).text == "城事交通" }
        home.withText("城市交通资讯。")
        val articles = home.window.decorView.all<RecyclerView>().single { it.adapter?.javaClass?.simpleName == "NewsListAdapter" }
        val row = articles.rows(4).single { it.findViewById<TextView>(R.id.tv_news_title).text == "共享单车停放新规发布" }
        home.withText("端午假期地铁运营时间延长")
        assertTrue(row.findViewById<View>(R.id.iv_news_image1).left > row.findViewById<View>(R.id.tv_news_title).left)
    }

    /**
     * Q7: on the account's home, unsubscribing asks first and the account leaves the subscriptions
     * (on the server too); subscribing again brings it back.
     */
    @Test
    fun unsubscribeAfterConfirmingAndSubscribeAgain() {
        val subscriptions = mySubscriptions()
        accounts(subscriptions).rows(1).single().performClick()
        val home = opened(HaoMainActivity::class.java)
        val button = home.findViewById<TextView>(R.id.btn_subscribe)
        awaitMain { button.text == "取消订阅" }
        button.performClick()
        confirm(true)
        awaitMain { button.text == "订阅" }
        // Back on the subscriptions, which load again on resume: the account has left them.
        subscriptions.pause().resume()
        awaitMain { accounts(subscriptions).rows(0).isEmpty() }
        button.performClick()
        awaitMain { button.text == "取消订阅" }
    }

    /** Answers the question "确定取消订阅吗？" shown last. */
    private fun confirm(ok: Boolean) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定取消订阅吗？", dialog.findViewById<TextView>(R.id.tv_confirm_title).text.toString())
        dialog.findViewById<View>(if (ok) R.id.tv_confirm_ok else R.id.tv_confirm_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
