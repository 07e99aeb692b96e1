/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by the registry): holds the application
 * context, set by UMShareAPI.get(Context); null until then.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {
    public static Context context;
}
