package com.raltetix.qcmedia

import android.os.Looper
import api.service.QcMediaService
import app.resources.QcMediaSdk
import callback.Callback
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.qcmedia.sdk.bean.PageConfig
import com.raltetix.qcmedia.sdk.helper.LoginHelper
import com.raltetix.qcmedia.sdk.utils.AppConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QcMediaSdkStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /** Q1: the app's start initialises the media SDK, whose services then reach the platform. */
    @Test
    fun appStartInitialisesTheSdk() {
        assertEquals(Constants.TENEMENT_ID, AppConfig.tenementId)
        var config: PageConfig? = null
        QcMediaSdk.getService(QcMediaService::class.java).fetchPageConfig(object : Callback<PageConfig> {
            override fun onSuccess(data: PageConfig) {
                config = data
            }

            override fun onFailure(code: Int, msg: String?) {
                throw AssertionError("$code $msg")
            }
        })

        awaitMain { config != null }
        assertEquals("#c8102e", config!!.themeColor)
    }

    /** Q2: the app's login broadcast hands the new token to the SDK, and logging out clears it. */
    @Test
    fun loginBroadcastReachesTheSdk() {
        LoginManager.token = TokenBean("media-token", "7200", "refresh", "Bearer")
        LoginManager.userInfo = UserInfoBean(1, 0, "", 0, "", false, false, false, false, "13800000001", "", "读者")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("media-token", LoginHelper.token)

        LoginManager.cleanAll()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, LoginHelper.token)
    }
}
