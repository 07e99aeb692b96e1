package com.raltetix.modulelogin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.raltetix.core.widget.RoundImageView
import com.raltetix.testing.all
import com.raltetix.testing.logIn
import com.raltetix.testing.toastText
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.UserSettingActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class UserSettingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeHere() {
        routeFromThisApp()
    }

    @After
    fun logOut() {
        LoginManager.cleanAll()
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, null)
    }

    /** A new member, logged in, on the account settings (routed as the mine page opens them). */
    private fun settingsOf(phone: String): UserSettingActivity {
        newMember(phone, "secret7")
        logIn(phone, "secret7")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        return Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get()
    }

    /** L7: the gender picked in the settings is saved and shown. */
    @Test
    fun genderIsSaved() {
        val activity = settingsOf("13900000071")

        activity.tap("未设置")
        tapInDialog("女")

        awaitMain { activity.viewModel.userInfo.value!!.gender == 2 && runCatching { activity.labelled("女") }.isSuccess }
        assertEquals(2, api.getUserInfo().blockingFirst().gender)
    }

    /** L7: WeChat is bound to the account through its authorization, and unbound after a confirmation. */
    @Test
    fun weChatIsBoundAndUnbound() {
        val activity = settingsOf("13900000072")
        UMShareAPI.setOauthAccount(SHARE_MEDIA.WEIXIN, mapOf("access_token" to "wx-token", "openid" to "wx-openid-72"))

        activity.tap("微信")

        awaitMain { activity.viewModel.userInfo.value!!.isBoundWeChat }
        assertTrue(api.getUserInfo().blockingFirst().isBoundWeChat)

        activity.tap("微信")
        tapInDialog("确定")

        awaitMain { !activity.viewModel.userInfo.value!!.isBoundWeChat }
        assertEquals("微信解绑成功", toastText())
        assertFalse(api.getUserInfo().blockingFirst().isBoundWeChat)
    }

    /** L7: logging out ends the session; deleting the account removes the member. */
    @Test
    fun logOutAndDeleteTheAccount() {
        val activity = settingsOf("13900000073")

        activity.tap("退出登录")
        tapInDialog("确定")

        assertNull(LoginManager.token)
        assertNull(activity.sharedViewModel.userInfo.value)
        assertTrue(activity.isFinishing)

        logIn("13900000073", "secret7")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        val again = Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get()
        again.tap("注销账号")
        tapInDialog("确定")

        awaitMain { again.isFinishing }
        assertNull(LoginManager.token)
        val login = runCatching { logIn("13900000073", "secret7") }.exceptionOrNull()
        assertEquals(400, (login as HttpException).code())
    }

    /** L7: a photo taken with the camera or picked from the album is uploaded and becomes the avatar. */
    @Test
    fun avatarFromCameraOrAlbum() {
        val activity = settingsOf("13900000074")
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val avatar = activity.window.decorView.all<RoundImageView>().single()

        avatar.performClick()
        tapInDialog("拍照")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        awaitMain { activity.viewModel.userInfo.value!!.headImage.endsWith(".jpg") }
        val taken = api.getUserInfo().blockingFirst().headImage
        assertEquals(activity.viewModel.userInfo.value!!.headImage, taken)

        avatar.performClick()
        tapInDialog("相册")
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        val picked = File(activity.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        awaitMain { activity.viewModel.userInfo.value!!.headImage != taken }
        val headImage = api.getUserInfo().blockingFirst().headImage
        assertEquals(activity.viewModel.userInfo.value!!.headImage, headImage)
        assertTrue(URL(headImage).readBytes().contentEquals(picked.readBytes()))
    }
}
