package com.raltetix.request.utils

import com.raltetix.core.utils.Constants

class ApiUrls {
    companion object{
        const val emptyValue = ""
        const val apiPrefix = "wlwzapi/"

        var enabled = true

        /**
         * The one setting of the server: the system property chengshi.server, when set, is the
         * base of every API the app calls (ending in "/").
         */
        val server: String? = System.getProperty("chengshi.server")

        /**
         * cms域名
         */
        val baseUrl = server ?: "https://cmsapiv4.media.example/"


        /**
         * WebSocket请求url
         */
        val wsBaseUrl = baseUrl.replace("http", "ws")

        /**
         * This concatenation yields a double slash, since baseUrl already ends with "/".
         */
        val privacyPolicyPageUrl = baseUrl + "/pages/PrivacyPolicy.html"
        val userProtocolUrl = "$baseUrl/pages/${Constants.TENEMENT_ID}/user_protocal.html"
        val privacyPolicyUrl = "$baseUrl/pages/${Constants.TENEMENT_ID}/privacy_policy.html"
    }
}
