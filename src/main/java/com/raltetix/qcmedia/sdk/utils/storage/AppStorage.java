package com.raltetix.qcmedia.sdk.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltetix.core.app.BaseApplication;

import app.resources.SdkBuildConfig;

/**
 * The SDK's settings, kept in its own SharedPreferences file of the application.
 */
public class AppStorage {

    private static final String PREFS_NAME = "qcmedia_sdk";
    private static final String KEY_LOG_ENABLED = "log_enabled";

    private static volatile AppStorage instance;
    private static final Object lock = new Object();
    private final SharedPreferences preferences;

    private AppStorage(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the file with the application's context, so the application must have started.
     */
    public static AppStorage getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppStorage(BaseApplication.instance);
                }
            }
        }
        return instance;
    }

    /**
     * Read on every call, so a changed setting applies to the next message. Without a stored value
     * logging follows the build type (off in release).
     */
    public boolean isLogEnabled() {
        return preferences.getBoolean(KEY_LOG_ENABLED, SdkBuildConfig.DEBUG);
    }
}
