package com.raltetix.modulehome

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.widget.VideoView
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.databinding.PlayerFragmentBinding
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArticleMediaTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() = routeFromThisApp()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun open(type: Int, id: Int): NewsDetailActivity {
        RouteManager.navigateArticle(type, id, false)
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { activity.body()?.view != null }
        return activity
    }

    private fun NewsDetailActivity.body(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun lasting(url: String, ms: Long) =
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * H22: the read-aloud icon asks the server for a speech token and reads a text article in
     * segments of 260 characters, each synthesised from the text-to-speech URL the app builds with
     * that token, played one after the other.
     */
    @Test
    fun articleIsReadAloudSegmentBySegment() {
        val activity = open(1, 115)
        val voice = activity.findViewById<ImageView>(R.id.voiceIcon)
        assertEquals(View.VISIBLE, voice.visibility)
        val text = activity.viewModel.articleDetailData.value!!.textArticleDetail.textContent.trim()
        val segments = text.chunked(260)
        assertEquals(3, segments.size)

        val issued = TestBackend.server.ttsTokens()
        voice.performClick()
        val token = TestBackend.nextTtsToken(issued)
        segments.forEachIndexed { i, segment ->
            lasting("${TestBackend.server.baseUrl()}/text2audio?lan=zh&ctp=1&cuid=10927888&tok=$token&tex=${Uri.encode(segment)}&vol=5&per=0&spd=5&pit=5", 1000L * (i + 1))
        }

        awaitMain { activity.viewModel.loadingData.value == true }
        idleFor(1000 + 10)
        idleFor(2000)
        assertEquals(true, activity.viewModel.loadingData.value)
        idleFor(3000)
        assertEquals(false, activity.viewModel.loadingData.value)
        idleFor(10_000)
        assertEquals(false, activity.viewModel.loadingData.value)
    }

    /** H24: a video article loads its video into the player, which plays when the user taps play. */
    @Test
    fun videoArticlePlays() {
        lasting("${TestBackend.server.baseUrl()}/files/canal.mp4", 135_000)
        val video = open(32, 107).body()!!.requireView().findViewById<VideoView>(R.id.video_view)
        awaitMain { video.duration == 135_000L }

        video.findViewById<View>(R.id.controller_stop_play).performClick()
        idleFor(5000)

        assertTrue(video.isPlaying)
        assertEquals(5000L, video.currentPosition)
    }

    /** H25: an audio article loads its audio and plays it, the position follows it, and play pauses it. */
    @Test
    fun audioArticlePlaysAndPauses() {
        lasting("${TestBackend.server.baseUrl()}/files/early-news.mp3", 200_000)
        val activity = open(8, 105)
        val player = DataBindingUtil.getBinding<PlayerFragmentBinding>(activity.body()!!.requireView())!!
        awaitMain { activity.viewModel.pageCountData.value == 200_000 }
        assertEquals(true, activity.viewModel.enabledData.value)
        idleFor(3000)
        awaitMain { (activity.viewModel.replyCountData.value ?: 0) >= 3000 }

        player.playButton.performClick()
        assertEquals(false, activity.viewModel.enabledData.value)
    }
}
