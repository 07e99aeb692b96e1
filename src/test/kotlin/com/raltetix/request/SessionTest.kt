package com.raltetix.request

import app.api.ApiService
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.request.net.ResponseCallback
import com.raltetix.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** C10: the session the API calls carry, kept across a token expiry and ended by a 401. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)

    private fun login(): TokenBean = api.login(
        HttpClient.mapToJsonBody(mapOf("mobilePhone" to "13800000001", "password" to "123456"))
    ).blockingFirst()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRepeated() {
        val token = login()
        LoginManager.token = token
        TestBackend.server.expireTokens()

        val user = api.getUserInfo().blockingFirst()

        assertEquals("13800000001", user.mobilePhone)
        assertNotEquals(token.accessToken, LoginManager.token!!.accessToken)
    }

    @Test
    fun unauthorisedAnswerEndsTheSession() {
        LoginManager.token = TokenBean("unknown", "7200", "unknown", "Bearer")
        var failure: Throwable? = null

        api.getUserInfo().subscribe(object : ResponseCallback<UserInfoBean>() {
            override fun onFailure(e: Throwable?, isNetworkError: Boolean) {
                failure = e
            }
        })

        assertEquals(401, (failure as HttpException).code())
        assertNull(LoginManager.token)
    }
}
