package com.raltetix.moduleguide

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.moduleguide.activity.PrivacyAgreementActivity
import com.raltetix.moduleguide.dialog.PrivacyDialog
import com.raltetix.request.utils.ApiUrls
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private fun firstRunDialog(): Pair<LoadingActivity, PrivacyDialog> {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        return activity to ShadowDialog.getLatestDialog() as PrivacyDialog
    }

    /** G3: on a first run the splash asks for consent; agreeing is stored and the loading starts. */
    @Test
    fun agreeingIsStoredAndStartsTheLoad() {
        val (activity, dialog) = firstRunDialog()
        assertFalse(CacheStore().getBoolean("Protocol_isAgree", false))

        dialog.findViewById<TextView>(R.id.tv_agree)!!.performClick()

        assertTrue(CacheStore().getBoolean("Protocol_isAgree", false))
        assertFalse(dialog.isShowing)
        awaitMain { activity.viewModel.config.value != null }
    }

    /** G4: the two agreement links of the consent text open their pages. */
    @Test
    fun agreementLinksOpenTheirPages() {
        val (activity, dialog) = firstRunDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_content)!!
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        val expected = listOf("用户协议" to ApiUrls.userProtocolUrl, "隐私政策" to ApiUrls.privacyPolicyUrl)

        links.zip(expected).forEach { (link, page) ->
            link.onClick(content)
            val intent = shadowOf(activity).nextStartedActivity
            val agreement = Robolectric.buildActivity(PrivacyAgreementActivity::class.java, intent).setup().get()
            assertEquals(page.first, agreement.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(page.second, shadowOf(agreement.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
        assertEquals(2, links.size)
    }
}
