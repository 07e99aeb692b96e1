package com.raltetix.core.base;

import androidx.appcompat.app.AppCompatActivity;

import com.raltetix.core.manager.LoginManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base for the app's activities: status bar set-up and the login gate.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Back to the default status bar: white, dark icons, content laid out below it.
     */
    protected void resetStatusBar() {
        setStatusBar("#FFFFFF", true);
    }

    protected void setStatusBar(String color, boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and returns false.
     */
    protected boolean checkLogin() {
        return LoginManager.INSTANCE.checkLogin();
    }
}
