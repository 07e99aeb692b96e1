package com.raltetix.core.utils

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.CustomHomeStyle
import com.raltetix.core.bean.Nav
import com.raltetix.core.bean.Slide
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.bean.Tabbar
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.CacheStore

/**
 * The app config and the tenement config, held in memory and mirrored to CacheStore under the
 * keys the splash screen uses, so a later start finds them before the network answers.
 */
object AppCache {
    private const val KEY_CONFIG = "KEY_CACHE_GLOBAL_CONFIG"
    private const val KEY_TENEMENT_CONFIG = "KEY_CACHE_TENEMENT_CONFIG"
    private var configBacking: ConfigBean? = null
    private var tenementBacking: TenementConfig? = null

    @JvmStatic
    fun getInstance(): AppCache = this

    fun saveConfig(config: ConfigBean) {
        configBacking = config
        CacheStore().put(KEY_CONFIG, config)
    }

    fun saveTenementConfig(config: TenementConfig) {
        tenementBacking = config
        CacheStore().put(KEY_TENEMENT_CONFIG, config)
    }

    private fun loadConfig(): ConfigBean? =
        configBacking ?: (CacheStore().get(KEY_CONFIG) as? ConfigBean)?.also { configBacking = it }

    private fun loadTenementConfig(): TenementConfig? =
        tenementBacking ?: (CacheStore().get(KEY_TENEMENT_CONFIG) as? TenementConfig)?.also { tenementBacking = it }

    fun hasConfig(): Boolean = loadConfig() != null

    /**
     * Throws when no config was saved in this or an earlier run; hasConfig tells beforehand.
     */
    fun getConfig(): ConfigBean = loadConfig() ?: throw IllegalStateException("no app config saved")

    @get:JvmName("configValue")
    val config: ConfigBean
        get() = getConfig()

    fun getGlobalConfig(): ConfigBean = getConfig()

    fun getNav(): Nav = getConfig().nav

    fun getTabbar(): Tabbar = getConfig().tabbar

    val navColor: String
        get() = getNav().backgroundColor

    val suspension: SuspensionBean?
        get() = loadConfig()?.suspension

    val slideConfig: Slide
        get() = getConfig().slide

    val setting: Slide
        get() = getConfig().slide

    val homeStyle: CustomHomeStyle?
        get() = loadConfig()?.customizeHomeConfig

    /** The article list style: 1 image left, 2 image right, 3 image above. */
    val styleType: Int
        get() = getConfig().article.styleType

    val isCircularBead: Boolean
        get() = getConfig().isCircularBead

    /**
     * Third-party logins count as enabled until a tenement config says otherwise.
     */
    fun isWeixinEnabled(): Boolean = loadTenementConfig()?.isEnabledWechatLogin ?: true

    fun isQqEnabled(): Boolean = loadTenementConfig()?.isEnabledQQLogin ?: true

    fun isSinaEnabled(): Boolean = loadTenementConfig()?.isEnabledWeiBoLogin ?: true
}
