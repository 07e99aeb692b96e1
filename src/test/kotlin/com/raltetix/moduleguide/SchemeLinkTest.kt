package com.raltetix.moduleguide

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import com.raltetix.modulehome.update.UpdateActivity
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.moduleguide.activity.SchemeIntentActivity
import com.raltetix.moduleguide.dialog.PrivacyDialog
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity as QcNewsDetailActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchemeLinkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeInThisTest() = routeFromThisApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** An outside link as the system delivers it to the app's chengshi scheme. */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("chengshi://open?$query"))
        .setPackage(app.packageName)

    /** Opens the link (a second later than any earlier tap, which the link screen would take for a double one); the screen it starts. */
    private fun openLink(query: String): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val resolved = app.packageManager.resolveActivity(link(query), 0)!!
        assertEquals(SchemeIntentActivity::class.java.name, resolved.activityInfo.name)
        val scheme = Robolectric.buildActivity(SchemeIntentActivity::class.java, link(query)).setup().get()
        assertTrue(scheme.isFinishing)
        // An earlier Main's update offer (the seed has a newer version) may come in while the link screen starts.
        return generateSequence { shadowOf(scheme).nextStartedActivity }
            .first { it.component!!.className != UpdateActivity::class.java.name }
    }

    /** The next screen of [screen]'s class that the app opened (by ARouter or by the code itself). */
    private fun opened(screen: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == screen.name }

    /**
     * G5, H4: an outside link goes through the splash before consent (on to the main screen once the reader agreed
     * and the guide ended) and straight to the main screen after it; the main screen opens the screen the link's
     * "type" names, on start and for links (and push payloads) that reach it while it runs.
     */
    @Test
    fun linksOpenTheScreenTheirTypeNames() {
        val beforeConsent = openLink("type=1&id=101")
        assertEquals(LoadingActivity::class.java.name, beforeConsent.component!!.className)
        assertEquals("101", beforeConsent.data!!.getQueryParameter("id"))
        // The first run: consent, the guide's countdown, then the main screen opens the link's article.
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, beforeConsent).setup().get()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<TextView>(R.id.tv_agree)!!.performClick()
        awaitMain { loading.viewModel.config.value != null && loading.viewModel.navigators.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        Robolectric.buildActivity(MainActivity::class.java, opened(MainActivity::class.java)).setup()
        assertEquals(101, opened(NewsDetailActivity::class.java).getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        // The reader agreed above, and the splash kept the config: the same link now goes straight to Main.
        val afterConsent = openLink("type=1&id=101")
        assertEquals(MainActivity::class.java.name, afterConsent.component!!.className)
        assertTrue(afterConsent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java, afterConsent).setup()
        var article = opened(NewsDetailActivity::class.java)
        assertEquals(101, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        controller.newIntent(link("type=16&id=7&isContainClassify=true"))
        val topic = opened(ZhuantiNewsActivity::class.java)
        assertEquals(7, topic.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
        assertTrue(topic.getBooleanExtra("isContainClassify", false))

        controller.newIntent(link("type=101&id=201&haoId=1&columnId=11"))
        val haoArticle = Robolectric.buildActivity(QcNewsDetailActivity::class.java, opened(QcNewsDetailActivity::class.java)).setup().get()
        awaitMain { haoArticle.supportFragmentManager.findFragmentById(android.R.id.content) != null }
        haoArticle.withText("端午假期地铁运营时间延长")

        controller.newIntent(link("type=105&id=6&haoId=2&columnId=3"))
        val haoTopic = opened(com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity::class.java)
        assertTrue(haoTopic.getBooleanExtra("INTENT_KEY_IS_CONTAIN_CLASSIFY", false))

        controller.newIntent(link("article_id=102"))
        article = opened(NewsDetailActivity::class.java)
        assertEquals(102, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))

        controller.newIntent(Intent().putExtra("payload", """{"type":2,"articleType":16,"id":8}"""))
        val pushed = opened(ZhuantiNewsActivity::class.java)
        assertEquals(8, pushed.getIntExtra("INTENT_KEY_ZHUANTI_ID", 0))
    }
}
