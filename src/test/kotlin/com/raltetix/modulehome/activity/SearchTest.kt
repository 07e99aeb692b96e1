package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.raltetix.modulehome.databinding.SearchBinding
import app.api.ApiService
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.NewsHomeFragment
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.withText
import com.zhy.view.flowlayout.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    /** The search screen as the home tab's title bar opens it. */
    private fun openSearchFromHome(): Intent {
        val config = HttpClient.getInstance().createService(ApiService::class.java).getAppConfigs(1).blockingFirst()
        AppCache.saveConfig(config)
        val tab = config.tabbar.items.first { it.value == "Aheading://Page/Index" }
        val home = FragmentGetHelper.getProtocolFragment(tab.value) as NewsHomeFragment
        home.arguments = Bundle().apply { putInt("pageId", tab.id) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val search = listOf(R.id.search_bar, R.id.iv_search).mapNotNull { home.requireView().findViewById<View>(it) }
            .first { it.hasOnClickListeners() }
        search.performClick()
        var started: Intent? = null
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun history(screen: SearchActivity): List<String> {
        val flow = screen.findViewById<FlowLayout>(R.id.flow_history)
        return (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() }
    }

    /** H13: searching from the home title bar lists the matching articles and keeps the keyword in the history for the next visit. */
    @Test
    fun searchListsMatchesAndKeepsTheKeywordInHistory() {
        val intent = openSearchFromHome()
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(R.id.et_search)
        input.setText("地铁")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = DataBindingUtil.getBinding<SearchBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.resultList
        results.rows(1)

        results.withText("城市地铁三号线全线开通运营")
        assertEquals("地铁", history(screen).first())
        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        assertEquals("地铁", history(again).first())
    }
}
