package com.raltetix.news.chengshi

import app.resources.LoginConfig
import app.resources.QcMediaSdk
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.orhanobut.hawk.Hawk
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.qcmedia.sdk.helper.LoginInfo
import com.raltetix.request.RetrofitFactory

/**
 * The app's Application: BaseApplication's setup, then what the modules need started once: the
 * router with the route tables that its annotation processor wrote, the request stack, the saved
 * login, the media SDK with that login, and Hawk.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        initRouter()
        RetrofitFactory.getInstance().init(this)
        LoginManager.init(this)
        val token = LoginManager.getToken()?.accessToken
        QcMediaSdk.init(
            this,
            LoginInfo(Constants.TENEMENT_ID, token ?: ""),
            LoginConfig().apply {
                accountId = "com.raltetix.modulelogin.activity.LoginActivity"
                accountToken = token
            }
        )
        Hawk.init(this).build()
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, or, when the app version is
     * unchanged, in its cache of their class names. The names are fixed at build time (module
     * "app" and arouter-api's own), so the cache is filled with them for this version.
     */
    private fun initRouter() {
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeTables())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        ARouter.init(this)
    }

    /** The route tables the build holds: the processor writes none while no class has a route. */
    private fun routeTables(): Set<String> =
        listOf("Root", "Providers", "Interceptors").flatMap { kind -> listOf("app", "arouterapi").map { module ->
            "${Consts.ROUTE_ROOT_PAKCAGE}.${Consts.SDK_NAME}${Consts.SEPARATOR}$kind${Consts.SEPARATOR}$module"
        } }.filter { runCatching { Class.forName(it, false, classLoader) }.isSuccess }.toSet()
}
