package com.dm.mdstream.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which way of setting dark status bar icons the ROM supports, for StatusBarUtils.
 */
public class RomUtils {

    public static final int MIUI = 1;
    public static final int FLYME = 2;
    public static final int ANDROID_NATIVE = 3;
    public static final int NA = 4;

    /** MIUI, Flyme, Android 6.0+ native, or none ({@link #NA}). */
    public static int getLightStatusBarAvailableRomType() {
        if (miuiVersion() > 0) {
            return MIUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.contains("Flyme")) {
            return FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ANDROID_NATIVE;
        }
        return NA;
    }

    public static boolean isMiUIV7OrAbove() {
        return miuiVersion() >= 7;
    }

    /** The number of ro.miui.ui.version.name ("V7" gives 7), 0 when the ROM is no MIUI. */
    private static int miuiVersion() {
        String name = systemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(name) || !name.startsWith("V")) {
            return 0;
        }
        try {
            return Integer.parseInt(name.substring(1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
