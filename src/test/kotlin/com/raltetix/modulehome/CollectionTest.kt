package com.raltetix.modulehome

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.MyCollectActivity
import com.raltetix.modulehome.databinding.MyCollectBinding
import com.raltetix.modulehome.fragment.ArticleListFragment
import com.raltetix.qcmedia.ui.fragment.CollectFragment
import com.raltetix.request.HttpClient
import com.raltetix.testing.logIn
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectionTest {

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


    private fun shown(activity: MyCollectActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The rows of the tab's article list. */
    private fun rows(fragment: Fragment): Int? = fragment.view?.let { list(it) }?.adapter?.itemCount

    /** The texts that the tab's list shows in its first [count] rows, as laid out. */
    private fun shownTexts(fragment: Fragment, count: Int): List<String> =
        list(fragment.requireView())!!.rows(count).flatMap { row -> row.all<TextView>().map { it.text.toString() } }

    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /** H35: "my collection" from the personal menu lists the reader's collected articles, and its second tab the media-account ones. */
    @Test
    fun bothTabsListTheCollectedArticles() {
        logIn("13800000001")
        RouteManager.navigate(FuncSetting(2, "Aheading://Default/MyCollection", ""), "我的收藏")
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val activity = Robolectric.buildActivity(MyCollectActivity::class.java, intent).setup().get()

        awaitMain { shown(activity)?.let { rows(it) } == 2 } // 101 and the media-account article 201
        assertTrue(shown(activity) is ArticleListFragment)
        assertTrue(shownTexts(shown(activity)!!, 2).containsAll(listOf("城市地铁三号线全线开通运营", "端午假期地铁运营时间延长")))

        DataBindingUtil.getBinding<MyCollectBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .countText.performClick()
        awaitMain { (shown(activity) as? CollectFragment)?.let { rows(it) } == 1 } // 201 only
        assertTrue(shownTexts(shown(activity)!!, 1).contains("端午假期地铁运营时间延长"))
        assertEquals(1, activity.viewModel.totalPages.value)
    }
}
