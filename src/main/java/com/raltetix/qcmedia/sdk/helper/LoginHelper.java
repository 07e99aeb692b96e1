/*
 * Keeps the SDK's login state in static fields shared by every caller. saveLoginInfo copies the
 * user id into AppConfig.tenementId, stores the token and a login activity class name, and
 * registers a local broadcast receiver. isLoggedIn checks the token; when the token is empty it
 * launches the stored login activity. The receiver listens for the "com.raltetix.login.Broadcast"
 * action and passes its token extra to setToken. setToken notifies the registered Observable only
 * when the new token is non-empty.
 */
package com.raltetix.qcmedia.sdk.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.resources.LoginConfig;

import com.raltetix.qcmedia.sdk.utils.AppConfig;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;

import java.util.Observable;

public class LoginHelper {


    private static String TAG = LoginHelper.class.getSimpleName();
    /**
     * Empty until saveLoginInfo runs, and startLoginActivity does nothing while it is empty.
     */
    private static String loginActivityName = "";
    /**
     * Public and static; an empty or null value means not logged in, and the receiver sets it to
     * null when a broadcast carries no token.
     */
    public static String token = "";
    /**
     * Set from outside through setObservable; while it is null, setToken only stores the token.
     */
    private static Observable observable;


    /**
     * Uses whatever class name saveLoginInfo last stored; before that nothing is launched.
     */
    public static void startLoginActivity(Context context) {
        if (TextUtils.isEmpty(loginActivityName)) {
            return;
        }
        Intent intent = new Intent();
        // setClassName resolves the name inside the context's own package, so the stored value
        // must be a full activity class name from that package.
        intent.setClassName(context, loginActivityName);
        context.startActivity(intent);
    }

    /**
     * Call this before isLoggedIn or any login broadcast is relied on, because it supplies both
     * the activity name and the receiver.
     */
    public static void saveLoginInfo(Context context, LoginInfo loginInfo, LoginConfig loginConfig) {
        AppConfig.tenementId = loginInfo.getUserId();
        token = loginInfo.getToken();
        // The activity class name is read from the config's accountId field.
        loginActivityName = loginConfig.accountId;
        // Every call creates and registers a new receiver instance; this class holds no reference
        // to it afterwards.
        registerReceiver(context);
    }

    /**
     * Reports only on the token held in memory. When it is false it also opens the login screen,
     * provided saveLoginInfo has stored a name.
     */
    public static boolean isLoggedIn(Context context) {
        if (!TextUtils.isEmpty(token)) {
            return true;
        }
        startLoginActivity(context);
        return false;
    }

    private static void registerReceiver(Context context) {
        MessageBroadcastReceiver myBroadcastReceiver = new MessageBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.raltetix.login.Broadcast");
        // LocalBroadcastManager delivers only in-process broadcasts sent through its own instance,
        // not system-wide intents.
        LocalBroadcastManager.getInstance(context).registerReceiver(myBroadcastReceiver, filter);
    }

    /**
     * 登录广播接收
     */
    public static class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogWrapper.info(getTag(), "MessageBroadcastReceiver=" + intent);
            try {
                // A broadcast without an action would throw NullPointerException here, and the
                // catch below swallows it.
                if (intent.getAction().equals("com.raltetix.login.Broadcast")) {
                    String token = intent.getStringExtra("token");
                    // A missing or empty extra clears the token to null, so isLoggedIn reports
                    // false afterwards.
                    if (TextUtils.isEmpty(token)) {
                        setToken(null);
                    } else {
                        setToken(token);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setObservable(Observable observable) {
        LoginHelper.observable = observable;
    }


    public static void setToken(String token) {
        LogWrapper.info(TAG, "setToken");
        LoginHelper.token = token;
        // Clearing the token never notifies observers; only a non-empty token does.
        if (!TextUtils.isEmpty(token))
            if (observable != null) {
                observable.notifyObservers();
            }
    }

    static String getTag() {
        return TAG;
    }

}
