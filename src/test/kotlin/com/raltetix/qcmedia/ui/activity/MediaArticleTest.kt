package com.raltetix.qcmedia.ui.activity

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.dialog.LoadingDialog
import com.raltetix.modulehome.activity.SearchActivity
import com.raltetix.qcmedia.sdk.utils.AppConfig
import com.raltetix.qcmedia.ui.R
import com.raltetix.qcmedia.ui.fragment.ArticleTextFragment
import com.raltetix.qcmedia.ui.fragment.AudioDetailFragment
import com.raltetix.qcmedia.ui.fragment.ImageDetailFragment
import com.raltetix.qcmedia.ui.fragment.LinkArticleFragment
import com.raltetix.qcmedia.ui.fragment.VideoArticleFragment
import com.raltetix.qcmedia.ui.widget.photoView.PhotoView
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.opened
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.logIn
import com.raltetix.testing.started
import com.raltetix.testing.withText
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MediaArticleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun startApp() {
        routeFromThisApp()
        // The config the splash screen saves before the app's screens open.
        saveServerConfig()
    }

    /** The media article screen a search result opened, once its body is shown. */
    private fun openArticle(title: String): Pair<NewsDetailActivity, Fragment> {
        tapSearchResult(title)
        val detail = opened(NewsDetailActivity::class.java)
        awaitMain { detail.supportFragmentManager.findFragmentById(android.R.id.content) != null }
        return detail to detail.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    /** Q8: a media article opens in the body of its type: text, images, video, audio, link. */
    @Test
    fun mediaArticleShowsInTheBodyOfItsType() {
        val (text, textBody) = openArticle("端午假期地铁运营时间延长")
        assertTrue(textBody is ArticleTextFragment)
        text.withText("端午假期地铁运营时间延长")

        val (images, imageBody) = openArticle("图集：校园开放日")
        assertTrue(imageBody is ImageDetailFragment)
        // A tap on the picture shows its texts.
        imageBody.requireView().all<PhotoView>().first().performClick()
        images.withText("图集：校园开放日")
        images.withText("操场")

        val (video, videoBody) = openArticle("视频：公交新线路试跑")
        assertTrue(videoBody is VideoArticleFragment)
        video.withText("视频：公交新线路试跑")

        val (audio, audioBody) = openArticle("音频：中考志愿填报解读")
        assertTrue(audioBody is AudioDetailFragment)
        audio.withText("音频：中考志愿填报解读")

        val (_, linkBody) = openArticle("外链：西湖区办事大厅指南")
        assertTrue(linkBody is LinkArticleFragment)
        val web = linkBody.requireView().findViewById<WebView>(R.id.web_view)
        assertTrue(web.url, web.url.endsWith("/pages/1/about.html"))
    }

    /**
     * Q8: the read-aloud icon of a media text article asks the server for a speech token and reads
     * the article with it, for as long as its speech lasts.
     */
    @Test
    fun mediaArticleIsReadAloudWithTheAppsToken() {
        val (text, body) = openArticle("端午假期地铁运营时间延长")
        val playing = (body as ArticleTextFragment).playing
        // Two seconds on, so that the start of reading is not taken for a repeat of ArticleMediaTest's
        // (the guard's clock lives as long as the test run, while each test's clock starts anew).
        idleFor(2000)
        val issued = TestBackend.server.ttsTokens()
        text.findViewById<View>(R.id.voiceIcon).performClick()
        val token = TestBackend.nextTtsToken(issued)
        ShadowMediaMetadataRetriever.addMetadata(
            "${TestBackend.server.baseUrl()}/text2audio?lan=zh&ctp=1&cuid=10927888&tok=$token&tex=${Uri.encode("端午假期地铁运营时间延长一小时。")}&vol=5&per=0&spd=5&pit=5",
            MediaMetadataRetriever.METADATA_KEY_DURATION, "1500")

        awaitMain { playing.value == true }
        idleFor(1500 + 10)
        assertEquals(false, playing.value)
    }

    /** Q8: a speech token asked of another host than the server's goes there without the app's tenant and token headers. */
    @Test
    fun speechTokenOfAnotherHostGetsNoAppHeaders() {
        val asked = LinkedBlockingQueue<Headers>()
        val speech = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        speech.createContext("/") { exchange ->
            asked.add(exchange.requestHeaders)
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        speech.start()
        val kept = AppConfig.ttsTokenUrl
        AppConfig.ttsTokenUrl = "http://localhost:${speech.address.port}/ashx/BaiduTttsToken.ashx"
        try {
            val (text, _) = openArticle("端午假期地铁运营时间延长")
            text.findViewById<View>(R.id.voiceIcon).performClick()
            val headers = asked.poll(10, TimeUnit.SECONDS)!!
            awaitMain { LoadingDialog.getInstance()?.isShowing != true }
            assertFalse(headers.containsKey("Authorization"))
            assertFalse(headers.containsKey("Tenement-Id"))
        } finally {
            AppConfig.ttsTokenUrl = kept
            speech.stop(0)
        }
    }

    /**
     * Q10: from a media article the reader opens its comments, likes one, comments and replies;
     * the comments screen opened again shows what the server kept.
     */
    @Test
    fun commentLikeAndReplyOnAMediaArticle() {
        logIn("13800000003")
        shadowOf(Looper.getMainLooper()).idle()
        val (text, _) = openArticle("端午假期地铁运营时间延长")
        text.findViewById<View>(R.id.tv_comment).performClick()
        val intent = started()
        assertEquals(CommentsActivity::class.java.name, intent.component!!.className)

        val comments = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val row = row(comments, "点赞，假期出行更方便。")
        val likes = row.findViewById<TextView>(R.id.tv_praise_count).text.toString().toInt()
        row.findViewById<View>(R.id.ll_btn_praise).performClick()
        awaitMain { row(comments, "点赞，假期出行更方便。").findViewById<TextView>(R.id.tv_praise_count).text == "${likes + 1}" }

        comments.findViewById<View>(R.id.tv_input_comment).performClick()
        send("地铁延时很贴心")
        awaitMain { ShadowToast.getTextOfLatestToast() == "评论成功" }

        row(comments, "点赞，假期出行更方便。").performClick()
        send("同意")
        awaitMain { ShadowToast.getTextOfLatestToast() == "回复成功" }

        val again = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        row(again, "地铁延时很贴心")
        val liked = row(again, "点赞，假期出行更方便。")
        assertEquals("${likes + 1}", liked.findViewById<TextView>(R.id.tv_praise_count).text.toString())
        assertTrue(liked.all<TextView>().any { it.isShown && it.text.endsWith("：同意") })
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The comment row showing [content], once the list has it. */
    private fun row(comments: CommentsActivity, content: String): View {
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view_comments)
        lateinit var found: View
        awaitMain {
            list.rows(1).firstOrNull { it.findViewById<TextView>(R.id.tv_comment_content).text == content }?.also { found = it } != null
        }
        return found
    }

    /** Types [text] into the input dialog shown last and sends it. */
    private fun send(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input).setText(text)
        dialog.findViewById<View>(R.id.tv_send).performClick()
    }
}

/** Searches [title] on the search screen and taps the one result (media-account results open the qcmedia screens). */
internal fun tapSearchResult(title: String) {
    val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    val box = search.window.decorView.all<EditText>().first()
    box.setText(title)
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    val list = search.window.decorView.all<RecyclerView>().single { it.adapter?.javaClass?.simpleName == "SearchResultAdapter" }
    list.rows(1).single().performClick()
}
