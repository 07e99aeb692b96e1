package com.raltetix.core.dialog

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.raltetix.core.R
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.NewsDetailActivity
import com.raltetix.modulehome.databinding.NewsDetailBinding2
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.routeFromThisApp
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The share sheets an article offers, opened from the article screen's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ArticleShareTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() = routeFromThisApp()

    private fun openArticle(id: Int): NewsDetailActivity {
        RouteManager.navigateArticle(1, id, false)
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { detail.viewModel.articleDetailData.value != null }
        return detail
    }

    private fun bar(detail: NewsDetailActivity): NewsDetailBinding2 =
        DataBindingUtil.getBinding(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun install(packageName: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })
    }

    private fun lastToast(): String {
        val view = ShadowToast.getLatestToast().view as ViewGroup
        return (0 until view.childCount).joinToString("") { (view.getChildAt(it) as TextView).text }
    }

    /** C5: an article is shared to WeChat as its link, title and digest; without WeChat the sheet only says so. */
    @Test
    fun articleIsSharedToWeChat() {
        val detail = openArticle(101)
        val article = detail.viewModel.articleDetailData.value!!
        val before = ShareAction.getLastShare()

        bar(detail).imageSixth.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_wechat).performClick()
        assertEquals("请检查是否已安装微信", lastToast())
        assertSame(before, ShareAction.getLastShare())

        install("com.tencent.mm")
        bar(detail).imageSixth.performClick()
        val sheet = ShadowDialog.getLatestDialog() as ShareDialog
        sheet.findViewById<View>(R.id.ll_wechat).performClick()
        assertFalse(sheet.isShowing)
        val share = ShareAction.getLastShare()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val web = share.media as UMWeb
        assertTrue(web.toUrl(), web.toUrl().startsWith(article.articleUrl + "?t="))
        assertEquals(article.title, web.title)
        assertEquals(article.digest, web.description)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("分享成功", lastToast())
    }

    /**
     * C7: an article with a poster offers it from the share sheet: the poster shows the title and a
     * QR code of the article's link, is saved to the gallery and shared to WeChat as a picture.
     */
    @Test
    fun posterIsMadeSavedAndShared() {
        install("com.tencent.mm")
        val gallery = Gallery()
        val detail = openArticle(110)
        val article = detail.viewModel.articleDetailData.value!!

        bar(detail).imageSixth.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_more).performClick()
        val poster = ShadowDialog.getLatestDialog() as SharePosterDialog
        assertEquals(article.title, poster.findViewById<TextView>(R.id.tv_title).text.toString())
        val qr = (poster.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(article.articleUrl, link)

        poster.findViewById<View>(R.id.ll_save_image).performClick()
        assertEquals("图片已保存到相册", lastToast())
        assertTrue(gallery.picture.size() > 0)
        poster.findViewById<View>(R.id.ll_wechat).performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().platform)
        assertTrue(ShareAction.getLastShare().media is UMImage)
    }
}
