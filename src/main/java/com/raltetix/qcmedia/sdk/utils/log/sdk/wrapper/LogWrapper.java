package com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper;

import android.util.Log;

/**
 * The SDK's log: static shortcuts per priority, and an instance whose log(tag, message) prints an
 * already formatted message at debug priority.
 */
public class LogWrapper extends BaseLogWrapper {

    private static volatile LogWrapper instance;
    private static final Object lock = new Object();

    private LogWrapper() {
    }

    public static LogWrapper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LogWrapper();
                }
            }
        }
        return instance;
    }

    public void log(String tag, String message) {
        printLog(null, message, tag, Log.DEBUG, 0, 0, false, null);
    }

    /**
     * Prefixes the message with the name of the thread that logs it.
     */
    public static String format(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }

    public static void d(String tag, String message) {
        printLog(null, message, tag, Log.DEBUG, 0, 0, false, null);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        printLog(null, message, tag, Log.INFO, 0, 0, false, null);
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void error(String tag, String message) {
        printLog(null, message, tag, Log.ERROR, 0, 0, false, null);
    }
}
