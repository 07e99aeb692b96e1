/*
 * Stand-in for com.dm.logger.Logger (not a known artifact): formats the message with
 * String.format and writes it to android.util.Log under the tag "Logger".
 */
package com.dm.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
