package com.raltetix.modulehome.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.widget.ColumnScrollView
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.rows
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelHomeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /** The config the splash keeps for the main screen, loaded as the splash loads it. */
    @Before
    fun keepConfig() {
        AppCache.saveConfig(
            HttpClient.getInstance().createService(ApiService::class.java)
                .getAppConfigs(Constants.TENANTID).blockingFirst()
        )
    }

    /** Main with its first tab, the channel home; the location question answered (denied) as the system answers Main. */
    private fun startHome(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { main.viewModel.fragments.value != null }
        val home = main.viewModel.fragments.value!![0] as HomeFragment
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        return home
    }

    /** The names in the home's column strip, once it shows [count] of them. */
    private fun tabTitles(home: HomeFragment, count: Int = 4): List<String> =
        home.requireView().all<ColumnScrollView>().single().rows(count).map { it.all<TextView>().first().text.toString() }

    /** H7: the channel home (Main's first tab) shows the columns of page 1 for the default city (杭州) and the first column's news. */
    @Test
    fun homeShowsThePageColumnsAndTheFirstColumnsNews() {
        val home = startHome()

        assertEquals(listOf("推荐", "要闻", "视频", "杭州"), tabTitles(home))
        val page = home.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single { it.isResumed }
        assertEquals("1", page.requireArguments().getString("columnId"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        list.rows(3)
        list.withText("城市地铁三号线全线开通运营")
    }
}
