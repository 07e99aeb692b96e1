package com.raltetix.modulehome.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.api.ApiService
import callback.AlphaListener
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnPagerAdapter3
import com.raltetix.request.HttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The page of the column with this protocol as the channel home's pager shows it: the home page's columns
 * with the plug-in columns the user added (the app config saved as at start), in ColumnPagerAdapter3, that column selected.
 */
fun columnPage(protocol: String): Fragment {
    val api = HttpClient.getInstance().createService(ApiService::class.java)
    // The config the splash screen saves before Main builds its tabs.
    AppCache.saveConfig(api.getAppConfigs(1).blockingFirst())
    val columns = api.getIndexColumns(1, null, "1,6,7,10", null, null, 0L).blockingFirst().columns
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val pager = ViewPager(activity).apply { id = R.id.view_pager }
    activity.setContentView(pager)
    pager.adapter = ColumnPagerAdapter3(activity.supportFragmentManager, columns, 0, AlphaListener { })
    pager.currentItem = columns.indexOfFirst { it.detail.protocolValue == protocol }
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.fragments.single { it.isResumed }
}
