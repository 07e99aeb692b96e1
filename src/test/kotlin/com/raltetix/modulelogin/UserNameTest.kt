package com.raltetix.modulelogin

import com.raltetix.testing.logIn
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.UserNameActivity
import com.raltetix.modulelogin.activity.UserSettingActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserNameTest {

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
    }

    /** L8: from the account settings, the nickname is changed on the server and handed back with RESULT_OK. */
    @Test
    fun nicknameIsChanged() {
        newMember("13900000008", "secret8")
        logIn("13900000008", "secret8")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get()
        settings.tap("用户0008")
        val started = shadowOf(settings).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(UserNameActivity::class.java, started.intent).setup().get()
        assertEquals("用户0008", activity.labelled("请输入昵称").text.toString())

        activity.type("请输入昵称", "新昵称")
        activity.tap("保存")

        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("新昵称", shadowOf(activity).resultIntent.getStringExtra("name"))
        assertEquals("新昵称", api.getUserInfo().blockingFirst().nickName)
    }
}
