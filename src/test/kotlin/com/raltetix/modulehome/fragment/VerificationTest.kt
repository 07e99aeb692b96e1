package com.raltetix.modulehome.fragment

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.VerificationDetailActivity
import com.raltetix.modulehome.activity.VerificationListActivity
import com.raltetix.modulehome.activity.VerificationSearchActivity
import com.raltetix.modulehome.databinding.ActivityVerificationSearchBinding
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.withText
import com.raltetix.testing.started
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
class VerificationTest {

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

    /** The rows of the verification column once its index came back: header, rotation, 帮办, confirms, 谣言, rumours. */
    private fun columnRows(count: Int = 7): List<View> =
        columnPage("Aheading://Plug-In/Prove").requireView().all<RecyclerView>().single().rows(count)

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The titles the rumour tab of the search results lists, once the results came (the confirmed tab shows first). */
    private fun VerificationSearchActivity.rumoursFound(): List<String> {
        awaitMain { supportFragmentManager.findFragmentByTag("TYPE_CONFIRM") != null }
        DataBindingUtil.getBinding<ActivityVerificationSearchBinding>(bound(-1))!!.resultText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rumours = supportFragmentManager.findFragmentByTag("TYPE_RUMOUR")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return rumours.rows(1).map { it.text(R.id.tv_title) }
    }

    private fun FragmentActivity.listed(count: Int): List<String> =
        findViewById<RecyclerView>(R.id.recycler_view).rows(count).map { it.text(R.id.tv_title) }

    /** The screen's own views in layout order (the bound icons come first, as tagged in the layout). */
    private fun FragmentActivity.bound(index: Int): View =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { if (index < 0) it else it.getChildAt(index) }

    /** H50: the verification column shows the confirmed items under 帮办 and the rumours under 谣言, the topped one first in the rotation. */
    @Test
    fun columnShowsConfirmedItemsAndRumours() {
        val rows = columnRows()
        assertEquals("“地铁三号线停运”系谣言", rows[1].text(R.id.rotationTitleOne))
        assertEquals(listOf("帮办", "垃圾分类新规六月施行属实", "谣言", "“地铁三号线停运”系谣言", "“自来水不能喝”系谣言"),
            rows.drop(2).map { it.text(R.id.titleText) })

        val column = rows[1].parent as RecyclerView
        column.adapter!!.bindViewHolder(column.getChildViewHolder(rows[1]), 1) // bound again, as when it scrolls back into the screen
        shadowOf(Looper.getMainLooper()).idle() // the slots' cycles start
        assertEquals("“地铁三号线停运”系谣言", rows[1].text(R.id.rotationTitleOne))
    }

    /**
     * H50, H51: a column whose server has one kind lists it under its own title (no row more than it binds): rumours
     * under 谣言; confirmations under 帮办, whose "more" opens the list of confirmations.
     */
    @Test
    fun columnWithOneKindShowsItUnderItsTitle() {
        TestBackend.server.proveIndexOnly(2)
        try {
            assertEquals(listOf("谣言", "“地铁三号线停运”系谣言", "“自来水不能喝”系谣言"), columnRows(5).drop(2).map { it.text(R.id.titleText) })
            TestBackend.server.proveIndexOnly(1)
            // Four rows stand before the index comes back too (both kinds empty): wait for the bound ones.
            val column = columnPage("Aheading://Plug-In/Prove").requireView().all<RecyclerView>().single()
            awaitMain { column.rows(4).drop(2).map { it.text(R.id.titleText) } == listOf("帮办", "垃圾分类新规六月施行属实") }
            column.rows(4)[2].findViewById<View>(R.id.moreText).performClick()
            val list = opened(VerificationListActivity::class.java)
            assertEquals("帮办", list.findViewById<TextView>(R.id.tv_header_title).text.toString())
            assertEquals(listOf("垃圾分类新规六月施行属实"), list.listed(1))
        } finally {
            TestBackend.server.proveIndexOnly(0)
        }
    }

    /** H51: the 谣言 title's "more" opens the list of rumours only. */
    @Test
    fun moreListsTheVerificationsOfOneConclusion() {
        columnRows()[4].findViewById<View>(R.id.moreText).performClick()
        val list = opened(VerificationListActivity::class.java)
        assertEquals("谣言", list.findViewById<TextView>(R.id.tv_header_title).text.toString())
        assertEquals(listOf("“地铁三号线停运”系谣言", "“自来水不能喝”系谣言"), list.listed(2))
    }

    /** H52: a rumour opens its detail, which shares its link to WeChat and opens its source article. */
    @Test
    fun detailIsSharedAndOpensItsArticle() {
        columnRows()[5].performClick()
        val detail = opened(VerificationDetailActivity::class.java)
        awaitMain { detail.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        assertEquals("“地铁三号线停运”系谣言", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("经核实，地铁三号线运营正常。", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("城市地铁三号线全线开通运营", detail.findViewById<TextView>(R.id.tv_article_title).text.toString())

        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        detail.bound(1).performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(com.raltetix.core.R.id.ll_wechat)!!.performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().platform)
        assertEquals(TestBackend.server.baseUrl() + "/share/articles/101", (ShareAction.getLastShare().media as UMWeb).toUrl().substringBefore("?"))

        (detail.withText("城市地铁三号线全线开通运营").parent as View).performClick() // the source article's area
        val article = started()
        assertEquals("com.raltetix.modulehome.activity.NewsDetailActivity", article.component!!.className)
        assertEquals(101, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
    }

    /** H53: a search lists the matches by conclusion and is kept in the history, from which it runs again. */
    @Test
    fun searchListsMatchesAndKeepsTheKeyword() {
        columnRows()[1].findViewById<View>(R.id.entryButtonOne).performClick()
        opened(VerificationListActivity::class.java).bound(1).performClick()
        val search = opened(VerificationSearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_search).apply { setText("地铁") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rumours = listOf("“地铁三号线停运”系谣言")
        assertEquals(rumours, search.rumoursFound())

        val again = org.robolectric.Robolectric.buildActivity(VerificationSearchActivity::class.java).setup().get()
        again.findViewById<ViewGroup>(R.id.flow_history).all<TextView>().single { it.text == "地铁" }.performClick()
        assertEquals(rumours, again.rumoursFound())
    }
}
