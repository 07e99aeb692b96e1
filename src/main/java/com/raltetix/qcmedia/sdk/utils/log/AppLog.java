/*
 * Gives named log channels on top of the shared log wrapper. Three methods pass a formatted
 * message to the LogWrapper singleton under a fixed category. logDemo instead goes through the
 * inherited printLog with the "demo" tag.
 */
package com.raltetix.qcmedia.sdk.utils.log;

import com.raltetix.qcmedia.sdk.utils.log.sdk.core.LogEnabledCheck;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.BaseLogWrapper;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;
import com.raltetix.qcmedia.sdk.utils.storage.AppStorage;

/**
 * 可以统一在这里配置日志输出
 */
public class AppLog extends BaseLogWrapper {


    private static final String logTag = "demo";


    /**
     * 界面相关的日志
     */
    public static void logUi(String message) {
        LogWrapper.getInstance().log("ui",  LogWrapper.format(message));
    }

    /**
     * 音频录制相关的日志
     */
    public static void logAudioRecorder(String message) {
        LogWrapper.getInstance().log("AudioRecorder",  LogWrapper.format(message));
    }


    /**
     * demo相关的日志
     */
    public static void logDemo(String msg, int priority) {
        // Only the message, priority and enabled check vary between calls; the other arguments are
        // the same for every demo log.
        printLog(null, msg, logTag, priority, 0, 0, true, new LogEnabledCheck() {
            @Override
            public boolean isEnabled() {
                // The check reads the stored log switch from AppStorage when it is asked, not when
                // logDemo is called.
                return AppStorage.getInstance().isLogEnabled();
            }
        });
    }

    /**
     * 资源相关的日志
     */
    public static void logRes(String message) {
        LogWrapper.getInstance().log("res",  LogWrapper.format(message));
    }
}
