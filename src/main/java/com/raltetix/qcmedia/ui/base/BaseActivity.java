package com.raltetix.qcmedia.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the media platform's screens: the white status bar, the back arrow of the title bars
 * (android:onClick="clickBack") and onLoginChanged when the app's login broadcast arrives.
 */
public class BaseActivity extends AppCompatActivity {

    /** The action the app sends when a user logs in or out (LoginHelper listens to it too). */
    public static final String LOGIN_ACTION = "com.raltetix.login.Broadcast";

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLoginChanged();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter(LOGIN_ACTION));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    /**
     * Called after a login or logout; screens reload what depends on the user.
     */
    protected void onLoginChanged() {
    }

    /**
     * White status bar with dark icons, content laid out below it.
     */
    protected void resetStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * The back arrow of the title bars.
     */
    public void clickBack(View view) {
        finish();
    }
}
