package com.raltetix.modulehome.fragment

import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import com.dm.mdstream.ui.StreamListFragment
import com.dm.mdstream.utils.StreamPageUtils
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.PartyMediaDetailActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StreamColumnTest {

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

    /**
     * H56: the party-media column shows the stream list of its stream; a content opens its details page,
     * which shares the page once it has loaded. (The feed service's addresses are absolute and not served
     * here, so the list stays empty and the content is opened as the list's row opens it.)
     */
    @Test
    fun streamColumnAndDetailsPageShare() {
        val column = columnPage("Aheading://Plug-In/PartyMedia")
        assertEquals("61cbc277a320500001549e74", (column as StreamListFragment).requireArguments().getString("recKey"))

        StreamPageUtils.openStreamDetailsPage(column.requireActivity(), "c1", "")
        val details = opened(PartyMediaDetailActivity::class.java)
        val page = details.findViewById<View>(R.id.fl_container).all<WebView>().single()
        val url = shadowOf(page).lastLoadedUrl
        assertEquals("https://api-m.feedservice.example/content/c1", url)
        shadowOf(page).webViewClient.onPageFinished(page, url)

        shadowOf(details.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        details.findViewById<View>(R.id.iv_share).performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(com.raltetix.core.R.id.ll_wechat)!!.performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().platform)
        assertEquals(url, (ShareAction.getLastShare().media as UMWeb).toUrl().substringBefore("?"))
    }
}
