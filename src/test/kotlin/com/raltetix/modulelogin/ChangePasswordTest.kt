package com.raltetix.modulelogin

import com.raltetix.testing.logIn
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.activity.ChangePasswordActivity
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
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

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

    /** L9: from the account settings, the password is changed; only the new one logs in. */
    @Test
    fun passwordIsChanged() {
        newMember("13900000009", "old-secret")
        logIn("13900000009", "old-secret")
        ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        Robolectric.buildActivity(UserSettingActivity::class.java, awaitStarted()).setup().get().tap("修改密码")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, awaitStarted()).setup().get()

        activity.type("请输入原密码", "old-secret")
        activity.type("请输入新密码", "new-secret")
        activity.type("请再次输入新密码", "new-secret")
        activity.tap("确定")

        awaitMain { activity.isFinishing }
        logIn("13900000009", "new-secret")
        val old = runCatching { logIn("13900000009", "old-secret") }.exceptionOrNull()
        assertEquals(400, (old as HttpException).code())
    }
}
