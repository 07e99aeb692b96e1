/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by the registry). Sign-in services are
 * not rebuilt:
 * - isInstall asks the PackageManager for the platform's app (WeChat, QQ, Weibo, DingTalk), so it
 *   is false unless that package is installed (under Robolectric: until a test installs it with
 *   ShadowPackageManager).
 * - doOauthVerify reports onStart, then, posted on the main looper, onComplete with the account
 *   that setOauthAccount gave for the platform (only tests call it), or onCancel when none was
 *   given, as when the user backs out of the platform app.
 * - onActivityResult has nothing to forward, since no platform app is opened.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final Map<SHARE_MEDIA, Map<String, String>> oauthAccounts = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        DeviceConfigInternal.context = context.getApplicationContext();
        return instance;
    }

    /** Sets the account that the next sign-ins with the platform return; null clears it. */
    public static synchronized void setOauthAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            oauthAccounts.remove(platform);
        } else {
            oauthAccounts.put(platform, new HashMap<>(account));
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = oauthAccounts.get(platform);
        }
        listener.onStart(platform);
        handler.post(() -> {
            if (account != null) {
                listener.onComplete(platform, ACTION_AUTHORIZE, new HashMap<>(account));
            } else {
                listener.onCancel(platform, ACTION_AUTHORIZE);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(packageOf(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String packageOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.alibaba.android.rimet";
        }
    }
}
