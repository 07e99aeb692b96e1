/*
 * Keeps the login token and the user profile in memory and mirrors each change into an ACache
 * store. init must run first: it creates the cache and reloads both values saved under their keys.
 * Before init runs, the setters update memory only and nothing is persisted. isLogin is more than
 * a check: when there is no token, it also opens the login page.
 */
package com.raltetix.core.manager

import android.content.Context
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ACache
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用户信息管理器
 */
object UserInfoManager {

    private var mCache: ACache? = null
    private var mToken: TokenBean? = null
    private var mUserInfo: UserInfoBean? = null

    fun init(context: Context) {
        mCache = ACache()
        mToken = mCache!!.getAsObject("KEY_CACHE_USER_TOKEN") as TokenBean?
        mUserInfo = mCache!!.getAsObject("KEY_CACHE_USER_INFO") as UserInfoBean?
    }

    fun getToken(): TokenBean? {
        return mToken
    }

    /**
     * Returns the same value as getToken; the JvmName keeps the generated getter from clashing
     * with getToken() on the JVM.
     */
    @get:JvmName("tokenValue")
    val token: TokenBean?
        get() = mToken

    fun getUserInfo(): UserInfoBean? {
        return mUserInfo
    }

    /**
     * @return true 登录
     */
    fun isLogin(): Boolean {
        return if (getToken() == null) {
            ARouter
                .getInstance()
                .build("/user/LoginActivity")
                .navigation()
            false
        } else {
            true
        }
    }

    fun setUserInfo(info: UserInfoBean?) {
        mUserInfo = info
        mCache?.put("KEY_CACHE_USER_INFO", info)
    }

    fun setToken(token: TokenBean?) {
        mToken = token
        mCache?.put("KEY_CACHE_USER_TOKEN", token)
    }

    fun clear() {
        mToken = null
        mUserInfo = null
        mCache?.remove("KEY_CACHE_USER_TOKEN")
        mCache?.remove("KEY_CACHE_USER_INFO")
    }

}
