package com.raltetix.moduleguide

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.moduleguide.dialog.PrivacyDialog
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.BindException
import java.time.Duration

/**
 * The app's start as a user sees it, from the launcher to the main screen; each screen it reaches
 * is saved as a picture under target/screens (README: `mvn -B test -Dtest=AppStartTest`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private var backend: BackendServer? = null

        /**
         * Native graphics run this class in a sandbox of its own, with its own TestBackend: it
         * uses the backend another sandbox started already, or starts one and stops it after.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = try {
                TestBackend.start()
            } catch (e: BindException) {
                null
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }

    @Before
    fun routeInThisTest() = routeFromThisApp()

    private fun savePicture(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun savePicture(activity: Activity, name: String) = savePicture(activity.window.decorView, name)

    /** Lets [seconds] of the app's timers pass on the main looper. */
    private fun passSeconds(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts the app from its launcher and agrees to the privacy consent as a first-run user does. */
    private fun startAndAgree(): LoadingActivity {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, launch).setup().get()
        val consent = ShadowDialog.getLatestDialog() as PrivacyDialog
        savePicture(consent.window!!.decorView, "01-consent")
        consent.findViewById<TextView>(R.id.tv_agree)!!.performClick()
        awaitMain { loading.viewModel.config.value != null && loading.viewModel.navigators.value != null }
        return loading
    }

    /**
     * G1: the launcher asks for consent, loads the config (kept for the next start) and the guide
     * images, shows them one after the other and opens the main screen when the countdown ends.
     */
    @Test
    fun launcherShowsTheGuideAndOpensMain() {
        val loading = startAndAgree()
        savePicture(loading, "02-loading")

        val saved = CacheStore().getObject("KEY_CACHE_GLOBAL_CONFIG") as ConfigBean
        assertEquals(loading.viewModel.config.value!!.themeColor, saved.themeColor)
        assertEquals(2, (loading.findViewById<ViewPager>(R.id.view_pager)).adapter!!.count)
        passSeconds(3)
        assertEquals(1, loading.findViewById<ViewPager>(R.id.view_pager).currentItem)
        savePicture(loading, "03-guide-last")
        passSeconds(3)

        assertTrue(loading.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitMain { main.viewModel.fragments.value != null }
        savePicture(main, "04-main")
        assertTrue(AppCache.hasConfig())
    }

    /** G2: tapping a guide image opens the main screen and, from it, the image's article. */
    @Test
    fun guideImageOpensItsArticle() {
        val loading = startAndAgree()

        loading.findViewById<ViewPager>(R.id.view_pager).getChildAt(0).performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val article = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == NewsDetailActivity::class.java.name }
        assertEquals(101, article.getIntExtra("INTENT_KEY_ARTICLE_ID", 0))
    }
}
