/*
 * Holds process-wide settings for the network layer. The chengshi.server system property, when
 * set, replaces the default server and moves the speech token and audio URLs onto it.
 */
package com.raltetix.qcmedia.sdk.utils;

/**
 * app配置.
 */
public class AppConfig {

    public static String baseUrl = System.getProperty("chengshi.server", "https://cmsapiv4.portal.example/");
    public static String token = "";

    /**
     * 语音播报的 Token 与合成地址：设置了服务器时在它上面，否则是语音服务的地址.
     */
    public static String ttsTokenUrl = System.getProperty("chengshi.server") == null
            ? "https://tts.voice.example/ashx/BaiduTttsToken.ashx" : baseUrl + "ashx/BaiduTttsToken.ashx";
    public static String ttsAudioUrl = System.getProperty("chengshi.server", "http://tsn.baidu.com/") + "text2audio";

    public static int tenementId = 0;
}
