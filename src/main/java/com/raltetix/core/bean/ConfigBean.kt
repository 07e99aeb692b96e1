package com.raltetix.core.bean

import java.io.Serializable

/**
 * Serializable, so every nested type it holds must also implement Serializable.
 */
data class ConfigBean(val nav: Nav, val article: NewsStyle, val slide: Slide, val tabbar: Tabbar, val suspension: SuspensionBean,
                      val customizeHomeConfig: CustomHomeStyle, val themeColor: String, val isEnabledGray: Boolean) : Serializable {
    /**
     * Whether article images get rounded corners, from the article style.
     */
    val isCircularBead: Boolean
        get() = article.isCircularBead
}
