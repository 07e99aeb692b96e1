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
         * 语音播报的 Token 与合成地址：设置了服务器时在它上面，否则是语音服务的地址
         */
        val ttsTokenUrl = server?.plus("ashx/BaiduTttsToken.ashx") ?: "https://tts.newsapp.example/ashx/BaiduTttsToken.ashx"
        val ttsAudioUrl = (server ?: "http://tsn.baidu.com/") + "text2audio"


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
