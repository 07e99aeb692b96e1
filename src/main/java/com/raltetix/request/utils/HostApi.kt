/*
 * Derives the server's HTTP and websocket base addresses and three page URLs once, when the
 * companion object initializes, from isDebug or ApiUrls.server.
 */
package com.raltetix.request.utils

import com.raltetix.core.utils.Constants

class HostApi {
    companion object {
        var isDebug = false

        // 域名在类加载时按 isDebug 的初始值确定
        val DOMAIN_NAME = if (isDebug) "http://192.168.1.36:7003" else ApiUrls.server?.trimEnd('/') ?: "https://cmsapiv4.example"
        /**
         * Swaps "http" for "ws" after trimming trailing slashes, so an https server maps to wss
         * and an http one to ws.
         */
        val SOCKET_NAME = if (isDebug) "ws://192.168.1.36:7003" else ApiUrls.server?.trimEnd('/')?.replace("http", "ws") ?: "wss://cmsapiv4.example"

        //隐私政策
        val privacyAgreement = "$DOMAIN_NAME/pages/PrivacyPolicy.html"
        //用户协议
        val userAgreement = "$DOMAIN_NAME/pages/${Constants.Tenement_ID}/user_protocal.html"
        //隐私政策
        val privacy = "$DOMAIN_NAME/pages/${Constants.Tenement_ID}/privacy_policy.html"

    }

}
