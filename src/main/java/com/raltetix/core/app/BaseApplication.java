/*
 * Application class that sets up process-wide services at start and acts as a ViewModelStoreOwner.
 * ViewModels obtained through createViewModelProvider therefore live in one application-wide
 * store, not one per activity. onCreate must run first: it creates that store and publishes the
 * static instance. It then initialises logging, installs a RxJava error handler that drops errors,
 * initialises CacheStore, registers ActivityManager for activity lifecycle callbacks and
 * pre-initialises UMConfigure with a key from manifest metadata.
 */
package com.raltetix.core.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.raltetix.core.commonutils.CacheStore;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.manager.ActivityManager;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    public static BaseApplication instance;
    private NotificationManager notificationManager;

    private Application requireApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }
    
    private ViewModelProvider.Factory viewModelFactory;

    /**
     * The factory is built once, from the first activity's application, and reused on every later
     * call.
     */
    private ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        Application application = requireApplication(activity);
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return viewModelFactory;
    }

    /**
     * Owner and factory both come from the activity's application context, which must be a
     * BaseApplication or the cast throws ClassCastException. The activity itself is never the
     * store owner.
     */
    public ViewModelProvider createViewModelProvider(Activity activity) {
        return new ViewModelProvider(
                ((BaseApplication) activity.getApplicationContext())
                ,((BaseApplication) activity.getApplicationContext()).getViewModelFactory(activity)
        );
    }

    /**
     * Looked up on first call and cached for the rest of the process.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // undelivered errors are ignored
            }
        });
    }

    private void initUmeng() {
        try {
            // Reads the UMENG_APPKEY string from the application's meta-data. Only
            // NameNotFoundException is caught; its stack trace is printed and onCreate carries on.
            UMConfigure.preInit(this, getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY"), "umeng");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        // Stays null until onCreate assigns a new store, so ViewModel requests must come after
        // application start.
        return viewModelStore;
    }
    private ViewModelStore viewModelStore;


    @Override
    public void onCreate() {
        super.onCreate();
        viewModelStore = new ViewModelStore();
        instance = this;
        LogUtils.init();
        setupRxErrorHandler();
        CacheStore.init(this);
        // Activities created after this point are reported to ActivityManager.INSTANCE.
        registerActivityLifecycleCallbacks(ActivityManager.INSTANCE);
        initUmeng();
    }

}
