package com.raltetix.qcmedia.sdk.utils;

/**
 * app配置.
 */
public class AppConfig {

    /**
     * Must end with a slash so that Retrofit can resolve relative paths.
     */
    public static String baseUrl = System.getProperty("chengshi.server", "https://cmsapiv4.portal.example/");
    public static String token = "";

    /**
     * Sent on every request as the Tenement-Id header.
     */
    public static int tenementId = 0;
}
