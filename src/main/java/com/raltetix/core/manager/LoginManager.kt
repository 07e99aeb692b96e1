/*
 * Keeps the signed-in token and user info in memory, mirrors them into a CacheStore, and announces
 * changes by a local broadcast. init must run first: it creates the cache and reloads both values;
 * before init, the setters change only memory because cache is null. Setting userInfo or calling
 * cleanAll broadcasts the current access token, which is null after cleanAll. checkLogin treats a
 * missing token as signed out and opens the login route.
 */
package com.raltetix.core.manager

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.CacheStore
import com.alibaba.android.arouter.launcher.ARouter

object LoginManager {
    private var tokenBacking: TokenBean? = null
    private var userInfoBacking: UserInfoBean? = null
    private var cache: CacheStore? = null

    /**
     * Returns the object itself, so Java-style callers can use LoginManager.instance.
     */
    val instance: LoginManager
        get() = this

    /**
     * Setting the token does not broadcast; setting userInfo sends it, so the token should be set
     * first.
     */
    @get:JvmName("tokenValue")
    var token: TokenBean?
        get() = tokenBacking
        set(value) {
            tokenBacking = value
            cache?.put("KEY_CACHE_USER_TOKEN", value)
        }

    @get:JvmName("userInfoValue")
    var userInfo: UserInfoBean?
        get() = userInfoBacking
        set(value) {
            userInfoBacking = value
            cache?.put("KEY_CACHE_USER_INFO", value)
            // The extra carries token?.accessToken, which is null when no token is held.
            broadcastToken(token?.accessToken)
        }

    fun cleanAll() {
        tokenBacking = null
        userInfoBacking = null
        cache?.remove("KEY_CACHE_USER_TOKEN")
        cache?.remove("KEY_CACHE_USER_INFO")
        // Receivers get a null token extra after logout, the same as an update sent with no token.
        broadcastToken(null)
    }

    fun getToken(): TokenBean? {
        return token
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfo
    }

    fun init(context: Context) {
        cache = CacheStore()
        // A null from the cache passes through as null; a stored value of another type throws
        // ClassCastException at this cast.
        tokenBacking = cache!!.get("KEY_CACHE_USER_TOKEN") as TokenBean?
        userInfoBacking = cache!!.get("KEY_CACHE_USER_INFO") as UserInfoBean?
    }

    /**
     * Only the token is checked, not user info. When the token is absent, this opens the login
     * screen as a side effect before returning false.
     */
    fun checkLogin(): Boolean {
        val token: TokenBean? = getToken()
        if (token == null) {
            ARouter.getInstance().build("/user/LoginActivity").navigation()
            return false
        }
        return true
    }

    /**
     * The intent goes through LocalBroadcastManager, so it reaches only receivers registered in
     * this app's process.
     */
    private fun broadcastToken(accessToken: String?) {
        val intent = Intent()
        intent.action = "com.raltetix.login.Broadcast"
        intent.putExtra("token", accessToken)
        LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(intent)
    }
}
