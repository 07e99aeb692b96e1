/*
 * Static entry point that must be set up with init before getService is used. init stores the
 * context and login config, saves the login info through LoginHelper, and sets AppConfig.token to
 * a directory path named after the package. Only after that does it create the ServiceCreator that
 * getService delegates to.
 */
package app.resources;

import android.content.Context;
import android.os.Environment;

import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.helper.LoginInfo;
import com.raltetix.qcmedia.sdk.request.ServiceCreator;
import com.raltetix.qcmedia.sdk.utils.AppConfig;
import com.raltetix.qcmedia.sdk.utils.log.AppLog;

import java.io.File;

public class QcMediaSdk {

    private static ServiceCreator requestFactory;
    private static Context appContext;
    private static LoginConfig config;

    public static <T> T getService(Class<T> requestInterfaceCls) {
        // requestFactory is assigned only at the end of init, so calling this before init throws
        // NullPointerException.
        return requestFactory.create(requestInterfaceCls);
    }

    public static void init(Context context, LoginInfo myLoginInfo, LoginConfig loginConfig) {
        appContext = context;
        config = loginConfig;
        LoginHelper.saveLoginInfo(context, myLoginInfo, loginConfig);
        AppLog.logDemo(loginConfig.accountToken, 3);

        // With external storage mounted, package com.a.b gives the external storage path plus
        // separator plus com.a.b. Otherwise it gives the data directory path followed by
        // /data/com.a.b.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            AppConfig.token = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + appContext.getPackageName();
        } else {
            AppConfig.token = Environment.getDataDirectory().getPath() + "/data/"
                    + appContext.getPackageName();
        }
        requestFactory = new ServiceCreator();
    }

}
