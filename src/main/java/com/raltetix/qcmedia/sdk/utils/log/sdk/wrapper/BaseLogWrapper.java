package com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper;

import android.util.Log;

import com.raltetix.qcmedia.sdk.utils.log.sdk.core.LogEnabledCheck;

/**
 * Prints messages through android.util.Log; subclasses pick the tag, the priority and the check.
 */
public class BaseLogWrapper {

    /**
     * @param throwable   its stack trace follows the message; null for none
     * @param message     the text; null prints as "null"
     * @param tag         the log tag
     * @param priority    an android.util.Log priority (Log.DEBUG is 3)
     * @param stackOffset frames of the caller's stack skipped before the printed ones
     * @param stackCount  frames of the caller's stack printed under the message; 0 for none
     * @param formatted   whether the message goes through LogWrapper.format first
     * @param check       asked first, a false answer drops the message; null prints always
     */
    protected static void printLog(Throwable throwable, String message, String tag, int priority,
                                   int stackOffset, int stackCount, boolean formatted,
                                   LogEnabledCheck check) {
        if (check != null && !check.isEnabled()) {
            return;
        }
        StringBuilder text = new StringBuilder(formatted ? LogWrapper.format(message) : String.valueOf(message));
        if (stackCount > 0) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            // Frame 0 is this method and frame 1 its caller inside the wrapper.
            int from = 2 + stackOffset;
            for (int k = from; k < Math.min(trace.length, from + stackCount); k++) {
                text.append("\n    at ").append(trace[k]);
            }
        }
        if (throwable != null) {
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, text.toString());
    }
}
