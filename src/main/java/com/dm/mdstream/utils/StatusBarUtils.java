/*
 * Status bar helpers that set dark or light status bar icons in the way suited to the ROM type
 * RomUtils reports, and that tint the bar background. MIUI uses a window extra flag found by
 * reflection, Flyme uses a private LayoutParams field found by reflection, and stock Android uses
 * system UI visibility flags. On KitKat the bar is made translucent and colored through
 * SystemBarTintManager. The reflective helpers catch failures and return false, and
 * setLightStatusBar ignores those results.
 */
package com.dm.mdstream.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Sets the light status bar mode in the way supported by the current ROM type.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // Below KitKat nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int romType = RomUtils.getLightStatusBarAvailableRomType();
            // RomUtils returns MIUI, FLYME or ANDROID_NATIVE to pick the method; any other value leaves the icon mode
            // unchanged.
            if (romType == RomUtils.MIUI) {
                MIUISetStatusBarLightMode(activity, dark);
            } else if (romType == RomUtils.FLYME) {
                setFlymeLightStatusBar(activity, dark);
            } else if (romType == RomUtils.ANDROID_NATIVE) {
                setAndroidNativeLightStatusBar(activity, dark);
            }
        }
    }

    // Sets the status bar color from a color resource
    public static void setStatusBarColor(Activity activity, @ColorRes int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0及以上
            Window window = activity.getWindow();
            // window.setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // set, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4到5.0
            transparencyBar(activity);
            // KitKat has no status bar color API, so the bar is made translucent first and the
            // color resource is handed to SystemBarTintManager.
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(statusColor);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void transparencyBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // 清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 让内容延伸到状态栏下方
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * Returns false as soon as any MIUI class, field or method lookup or call fails, which also
     * skips the standard-flag step below.
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                return false;
            }
            try {
                //较新的MIUI版本采用了系统API，旧方法无效但不会报错，所以两个方式都要加上
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M && RomUtils.isMiUIV7OrAbove()){
                    if (darkmode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }else{
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {
                // the reflective flag was already applied, so the result stays true
            }
        }
        return result;
    }

    // 返回true表示设置成功
    public static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Static field, so no instance is needed.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // true sets the light-status-bar flag, which gives dark icons, plus layout fullscreen;
        // false uses stable plus layout fullscreen. Either value replaces all earlier visibility
        // flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
