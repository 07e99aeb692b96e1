package com.raltetix.modulelogin.activity

import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulelogin.R
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.logIn
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.toastText
import com.raltetix.testing.withText
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InviteRecommendTest {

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

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    /** The invite page as the mine page's "邀请有礼" entry opens it, once its invite info came back. */
    private fun invitePage(): InviteRecommendActivity {
        RouteManager.navigate(FuncSetting(2, "Aheading://Default/RecommendCourteous", ""), "邀请有礼")
        val page = opened(InviteRecommendActivity::class.java)
        awaitMain { page.viewModel.inviteInfo.value != null }
        return page
    }

    private fun InviteRecommendActivity.enterCode(code: String) {
        withText("填写邀请码").performClick()
        val dialog = ShadowDialog.getLatestDialog() as PopupDialog
        dialog.findViewById<EditText>(R.id.et_input)!!.setText(code)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /** L11: the invite page shows the user's code and shares the invite card; an entered code is bound once, an unknown one refused with the server's message. */
    @Test
    fun inviteIsSharedAndACodeBound() {
        logIn("13800000006")
        val page = invitePage()
        page.withText("XD0006")

        shadowOf(page.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        page.withText("立即邀请").performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(R.id.ll_wechat)!!.performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().platform)
        assertTrue(ShareAction.getLastShare().media is UMImage)

        page.enterCode("NOPE00")
        awaitMain { toastText() == "邀请码无效" }
        page.enterCode("DZ0005")
        awaitMain { toastText() == "成功" }

        invitePage().withText("填写邀请码").performClick()
        assertEquals("您已填写过邀请码", (ShadowDialog.getLatestDialog() as PopupDialog).findViewById<TextView>(R.id.tv_message)!!.text.toString())
        logIn("13800000005")
        assertEquals(1, HttpClient.instance.apiService.getInviteInfo().blockingFirst().myInviteCount)
    }
}
