/*
 * Stand-in for Getui push (com.igexin.sdk, not served by the registry): the service that would
 * hold the push connection. There is no push server here, so it neither connects nor binds.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
