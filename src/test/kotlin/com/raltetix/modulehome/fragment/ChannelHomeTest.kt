package com.raltetix.modulehome.fragment

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.widget.ColumnScrollView
import com.raltetix.testing.startMain
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.rows
import com.raltetix.testing.settle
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
        saveServerConfig()
    }

    /** Main with its first tab, the channel home; its location question (asked on the first start) denied, as the system answers Main. */
    private fun startHome(main: MainActivity = startMain()): HomeFragment {
        shadowOf(main).lastRequestedPermission?.let { asked ->
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        return main.viewModel.fragments.value!![0] as HomeFragment
    }

    /** The names in the home's column strip, once it shows [count] of them. */
    private fun tabTitles(home: HomeFragment, count: Int = 4): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return home.requireView().all<ColumnScrollView>().single().rows(count).map { it.all<TextView>().first().text.toString() }
    }

    /**
     * H7: the channel home (Main's first tab) shows the columns of page 1 for the default city (杭州) and the first column's
     * news; another column tapped in the strip (要闻) lists its own news.
     */
    @Test
    fun homeShowsThePageColumnsAndTheFirstColumnsNews() {
        val home = startHome()

        assertEquals(listOf("推荐", "要闻", "视频", "杭州"), tabTitles(home))
        val page = home.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single { it.isResumed }
        assertEquals("1", page.requireArguments().getString("columnId"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        list.rows(3)
        list.withText("城市地铁三号线全线开通运营")

        home.requireView().all<ColumnScrollView>().single().rows(4)[1].performClick()
        home.requireView().findViewById<ViewPager>(R.id.view_pager).settle()
        awaitMain { home.childFragmentManager.fragments.any { it is NewsListFragment3 && it.isResumed } }
        val other = home.childFragmentManager.fragments.filterIsInstance<NewsListFragment3>().single { it.isResumed }
        assertEquals("2", other.requireArguments().getString("columnId"))
        other.requireView().findViewById<RecyclerView>(R.id.recycler_view).rows(3)
            .single { row -> row.all<TextView>().any { it.text.toString() == "杭州发布垃圾分类新规" } }
    }

    /**
     * H9: in the column editor (the home's edit button) the reader drops 要闻 and adds 领导, then taps done: the
     * choice is kept (CacheStore), the home shows the edited columns, and so does the next start.
     */
    @Test
    fun editedColumnsAreKeptAndShown() {
        val home = startHome()
        tabTitles(home)

        home.requireView().findViewById<View>(R.id.iv_column_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = home.parentFragmentManager.findFragmentByTag("ColumnEditFragment")!!.requireView()
        val done = editor.findViewById<TextView>(R.id.tvEdit)
        done.performClick()
        editor.findViewById<RecyclerView>(R.id.rvSelectedColumns).rows(4)[1].performClick()
        editor.findViewById<RecyclerView>(R.id.rvAvailableColumns).rows(6)
            .single { row -> row.all<TextView>().any { it.text.toString() == "领导" } }.performClick()
        done.performClick()

        assertEquals("1,3,4,7,", CacheStore().getString("KEY_CACHE_HOME_COLUMNS_ID"))
        assertEquals("6,8,10,2,", CacheStore().getString("KEY_CACHE_HOME_MORE_COLUMNS_ID"))
        assertEquals("5,", CacheStore().getString("KEY_CACHE_LOCATION_COLUMNS_ID"))
        assertEquals(listOf("推荐", "视频", "杭州", "领导"), tabTitles(home))
        assertEquals(listOf("推荐", "视频", "杭州", "领导"), tabTitles(startHome()))
    }

    /** H9: the column editor shown while Main is rebuilt (a rotation) comes back with the home's columns. */
    @Test
    fun shownEditorComesBackWithTheRebuiltScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { main.get().viewModel.fragments.value != null }
        val home = startHome(main.get())
        tabTitles(home)
        home.requireView().findViewById<View>(R.id.iv_column_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = main.get().supportFragmentManager.findFragmentByTag("ColumnEditFragment")!!.requireView()
        assertEquals(listOf("推荐", "要闻", "视频", "杭州"),
            editor.findViewById<RecyclerView>(R.id.rvSelectedColumns).rows(4).map { it.all<TextView>().first().text.toString() })
    }
}
