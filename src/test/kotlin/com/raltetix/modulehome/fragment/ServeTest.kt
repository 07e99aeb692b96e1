package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.activity.MyCollectActivity
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.logIn
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.started
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    /** H16: the serve tab lists the page's sections and items; tapping an item opens its function (a column opens the common page, 我的收藏 the collection). */
    @Test
    fun serveListsSectionsAndAnItemOpensItsFunction() {
        logIn("13800000001")
        saveServerConfig()
        val tab = AppCache.getInstance().config!!.tabbar.items.first { it.value == "Aheading://Page/Template.ClassifyFunc" }
        val serve = FragmentGetHelper.getProtocolFragment(tab.value) as ServeFragment
        serve.arguments = Bundle().apply { putInt("pageId", tab.id) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, serve).commitNow()
        val sections = serve.requireView().all<RecyclerView>().first()
        sections.rows(2)

        assertEquals(listOf("政务服务", "杭州", "我的收藏", "我的评论", "便民服务", "要闻", "关于我们"),
            sections.all<TextView>().map { it.text.toString() })
        sections.withText("要闻").performClick()

        val opened = started()
        assertEquals("com.raltetix.modulehome.activity.CommonFragmentActivity", opened.component!!.className)
        assertEquals("要闻", opened.getStringExtra("INTENT_PAGE_TITLE"))
        assertEquals("2", (opened.getSerializableExtra("KEY_INTENT_FUNC_SETTING") as FuncSetting).value)

        sections.rows(2)
        sections.withText("我的收藏").performClick()
        assertEquals(MyCollectActivity::class.java.name, started().component!!.className)
    }
}
