/*
 * Holds app-wide display settings (theme color, nav, tabbar, slide, article style, suspension,
 * home layout) and three login toggles, copied from a ConfigBean and a TenementConfig. Each getter
 * checks its backing field and, if it is unset, tries to fill every field from a cached object
 * before returning it. Both init paths apply data only on their first successful run, and later
 * calls with new data are ignored. The non-null getters use !!, so a config must have been
 * supplied or cached before they are read.
 */
package com.raltetix.core.utils

import android.graphics.Color
import android.text.TextUtils
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.CustomHomeStyle
import com.raltetix.core.bean.Nav
import com.raltetix.core.bean.NewsStyle
import com.raltetix.core.bean.Slide
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.bean.Tabbar
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils

object GlobalConfig {
    /**
     * Zero counts as unset, so themeColor() tries a cache load while it stays 0.
     */
    private var themeColorBacking = 0
    private var themeColorStringBacking: String? = null
    var isGrayTheme = false
        private set
    private var navBeanBacking: Nav? = null
    private var tabbarBacking: Tabbar? = null
    private var slideBacking: Slide? = null
    private var articleTypeBacking: NewsStyle? = null
    private var suspensionBacking: SuspensionBean? = null
    private var customHomeStyleBacking: CustomHomeStyle? = null
    /**
     * Set only after every field is copied, so a parse failure leaves it false and a later call
     * can retry.
     */
    private var isInit = false
    /**
     * The three login toggles stay true until a tenement config is applied.
     */
    private var isEnabledWechatLoginBacking = true
    private var isEnabledQQLoginBacking = true
    private var isEnabledWeiBoLoginBacking = true
    private var isInitTenement = false

    /**
     * Synchronized so concurrent first calls copy the config once. Color.parseColor throws
     * IllegalArgumentException for an unrecognised color string, which aborts before isInit is
     * set.
     */
    @Synchronized
    fun init(configBean: ConfigBean) {
        if (!isInit) {
            LogUtils.i(configBean.toString())
            themeColorBacking = Color.parseColor(configBean.themeColor)
            themeColorStringBacking = configBean.themeColor
            navBeanBacking = configBean.nav
            tabbarBacking = configBean.tabbar
            slideBacking = configBean.slide
            articleTypeBacking = configBean.article
            suspensionBacking = configBean.suspension
            customHomeStyleBacking = configBean.customizeHomeConfig
            isInit = true
        }
    }

    /**
     * Applies the login toggles on the first call only.
     */
    fun initTenement(tenementConfig: TenementConfig) {
        if (!isInitTenement) {
            isEnabledWechatLoginBacking = tenementConfig.isEnabledWechatLogin
            isEnabledQQLoginBacking = tenementConfig.isEnabledQQLogin
            isEnabledWeiBoLoginBacking = tenementConfig.isEnabledWeiBoLogin
            isInitTenement = true
        }
    }

    private fun initTenement() {
        // Looks up the cached tenement config. A missing or differently typed entry keeps the
        // defaults and leaves isInitTenement false, so the next read retries.
        val obj = ACache().getAsObject("KEY_CACHE_TENEMENT_CONFIG")
        if (obj != null && obj is TenementConfig) {
            initTenement(obj)
        }
    }

    private fun init() {
        // Looks up the cached global config through CacheStore. A missing or differently typed
        // entry leaves fields unset.
        val obj = CacheStore().get("KEY_CACHE_GLOBAL_CONFIG")
        if (obj != null && obj is ConfigBean) {
            init(obj)
        }
    }

    fun themeColor(): Int {
        if (themeColorBacking == 0) {
            init()
        }
        return themeColorBacking
    }

    fun themeColorString(): String {
        // isEmpty is true for both null and "", so either case triggers a cache load.
        if (TextUtils.isEmpty(themeColorStringBacking)) {
            init()
        }
        return themeColorStringBacking!!
    }

    val navBean: Nav
        get() {
            if (navBeanBacking == null) {
                init()
            }
            return navBeanBacking!!
        }
    val tabbar: Tabbar
        get() {
            if (tabbarBacking == null) {
                init()
            }
            return tabbarBacking!!
        }
    val slide: Slide
        get() {
            if (slideBacking == null) {
                init()
            }
            return slideBacking!!
        }
    val articleType: NewsStyle
        get() {
            if (articleTypeBacking == null) {
                init()
            }
            return articleTypeBacking!!
        }
    val suspension: SuspensionBean?
        get() {
            // This field and homeConfig may be null even after init, so each read then retries the
            // cache and can still return null.
            if (suspensionBacking == null) {
                init()
            }
            return suspensionBacking
        }
    val isEnabledWechatLogin: Boolean
        get() {
            // This check runs on every read until a tenement config has been applied.
            if (!isInitTenement) {
                initTenement()
            }
            return isEnabledWechatLoginBacking
        }
    val isEnabledQQLogin: Boolean
        get() {
            if (!isInitTenement) {
                initTenement()
            }
            return isEnabledQQLoginBacking
        }
    val isEnabledWeiBoLogin: Boolean
        get() {
            if (!isInitTenement) {
                initTenement()
            }
            return isEnabledWeiBoLoginBacking
        }
    val homeConfig: CustomHomeStyle?
        get() {
            if (customHomeStyleBacking == null) {
                init()
            }
            return customHomeStyleBacking
        }
}
