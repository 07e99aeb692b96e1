package com.raltetix.modulehome

import android.Manifest
import android.widget.TextView
import app.api.ApiService
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.modulehome.update.UpdateActivity
import com.raltetix.request.HttpClient
import com.raltetix.testing.startMain
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrScanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeInThisTest() = routeFromThisApp()

    /** A camera frame showing a QR code of [text]: its luminance, dark modules 0, light 255. */
    private fun frameOf(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return ByteArray(240 * 240) { if (matrix.get(it % 240, it / 240)) 0 else 255.toByte() }
    }

    /** Taps the home top bar's scan icon, shows the code to the camera and hands the result back to the main screen. */
    private fun scan(main: MainActivity, text: String) {
        main.findViewById<android.view.View>(R.id.iv_menu).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, request.intent.component!!.className)
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, request.intent).setup().get()
        assertTrue(capture.decodeFrame(frameOf(text), 240, 240))
        assertTrue(capture.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    /** H11: a scanned web link opens in the web screen; other content is refused with "无法识别的内容". */
    @Test
    fun scannedLinkOpensTheWebScreen() {
        // A server config whose top bar style has the scan icon.
        val config = HttpClient.getInstance().createService(ApiService::class.java)
            .getAppConfigs(Constants.TENANTID).blockingFirst()
        AppCache.saveConfig(config.copy(nav = config.nav.copy(styleType = 3)))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startMain()

        scan(main, "https://example.com/news/1")
        // Main's update offer (the seed has a newer version) may have started before it.
        val web = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component!!.className != UpdateActivity::class.java.name }
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/news/1", web.getStringExtra("INTENT_PAGE_URL"))

        scan(main, "plain words")
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.raltetix.core.R.id.content)
        assertEquals("无法识别的内容", toast.text.toString())
    }
}
