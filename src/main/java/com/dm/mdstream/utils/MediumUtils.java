package com.dm.mdstream.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.dm.logger.Logger;
import com.dm.mdstream.internal.MediumReporter;
import com.dm.mdstream.internal.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Helpers of the stream SDK: the log body, the user id, device and network facts, and sizes.
 */
public class MediumUtils {

    private static final String PREFS = "md_stream";
    private static final String KEY_UID = "uid";

    private static String uid;

    /** Puts the log entries under "logs", the body that op_log takes. */
    public static JsonElement appendLogs(Gson gson, List<Map<String, Object>> logs) {
        JsonObject note = new JsonObject();
        note.add("logs", gson.toJsonTree(logs));
        return note;
    }

    public static int dipToPixels(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The id of this installation: made once and kept in the SDK's preferences once the SDK is
     * started; before that it lives as long as the process.
     */
    public static synchronized String getUId() {
        if (uid != null) {
            return uid;
        }
        Tracker tracker = MediumReporter.getInstance().getTracker();
        if (tracker == null) {
            uid = UUID.randomUUID().toString();
            return uid;
        }
        SharedPreferences prefs = tracker.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** "wifi", "mobile", "other" or "none". */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return "other";
    }

    /** Tells that the app key is not verified: in the log, and as a toast once the SDK is started. */
    public static void showVerifyFailed() {
        Logger.e("%s", "App key验证失败");
        Tracker tracker = MediumReporter.getInstance().getTracker();
        if (tracker != null) {
            Toast.makeText(tracker.getContext(), "App key验证失败", Toast.LENGTH_SHORT).show();
        }
    }
}
