/*
 * Loads app startup data through ApiService calls that run on the io scheduler and deliver results
 * on the main thread, publishing them into caller-supplied LiveData. Global config goes through a
 * loop: fetchGlobalConfig uses a given bean or the cached one, and otherwise calls
 * requestGlobalConfig, whose success and error callbacks both re-enter fetchGlobalConfig, bounded
 * by retryCount. Navigators are served from cached JSON first and then refreshed from the network,
 * and the tenement config is fetched and written to AppCache and CacheStore.
 */
package com.raltetix.moduleguide.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.net.ResponseCallback
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfigRepository {

    /**
     * Counts global-config network attempts across all calls on this instance; nothing here resets
     * it, so once it passes 3, every later cache miss reports the error.
     */
    private var retryCount = 0
    fun fetchGlobalConfig(bean: ConfigBean?, livedata: MutableLiveData<ConfigBean>, errorInfo: MutableLiveData<ErrorBean>) {
        val cacheStore = CacheStore()
        if (null != bean) {
            livedata.value = bean
        } else {
            val any = cacheStore.get("KEY_CACHE_GLOBAL_CONFIG")
            // A cached value of any other type is treated the same as no cache.
            if (any != null && any is ConfigBean) {
                livedata.value = any
            } else {
                // Trace with repeated failures: counts 0, 1, 2 and 3 each start a request and then
                // increment, so four requests run; the fifth entry sees 4 > 3 and posts the error
                // instead.
                if (retryCount > 3) {
                    errorInfo.value = ErrorBean("初始化失败", false)
                } else {
                    requestGlobalConfig(livedata, errorInfo)
                    retryCount++
                }
            }
        }
    }

    fun requestGlobalConfig(livedata: MutableLiveData<ConfigBean>, errorInfo: MutableLiveData<ErrorBean>) {
        HttpClient.getInstance().createService(ApiService::class.java).getAppConfigs(Constants.tenementId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<ConfigBean>() {
                    override fun onSuccess(bean: ConfigBean?) {
                        // A null body re-enters the cache-or-retry path, just like a failure does.
                        fetchGlobalConfig(bean, livedata, errorInfo)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fetchGlobalConfig(null, livedata, errorInfo)
                    }
                })
    }

    /**
     * 加载导航栏目，先用缓存，再请求网络并更新缓存
     */
    fun loadNavigators(liveData: MutableLiveData<List<AppNavigatorsItem>>) {
        val cacheStore = CacheStore()
        val json = cacheStore.getString("KEY_CACHE_NAVIGATORS")
        var hasCache = true
        if (!TextUtils.isEmpty(json)) {
            val array = Gson().fromJson(json, Array<AppNavigatorsItem>::class.java)
            val tmpList = array.toMutableList()
            val iterator = tmpList.iterator()

            while (iterator.hasNext()){
                var item = iterator.next()
                // Items whose end time has passed are dropped from the cached copy only; a parse
                // result of 0 or less keeps the item.
                if(!item.endTime.isNullOrEmpty()){
                    val endTime = TimeUtil.parseTime(item.endTime, TimeUtil.DEFAULT_PATTERN)
                    if(endTime > 0 && System.currentTimeMillis() > endTime){
                        iterator.remove()
                    }
                }
            }

            liveData.value = tmpList
        } else {
            hasCache = false
        }
        val options = mutableMapOf<String, Int>()
        options["tenementId"] = Constants.tenementId
        options["width"] = ScreenUtils.getScreenWidth(BaseApplication.instance)
        options["height"] = ScreenUtils.getScreenHeight(BaseApplication.instance)
        // The network request always runs, whether or not a cached list was posted.
        HttpClient.getInstance().createService(ApiService::class.java).getArticleNavigators(options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<List<AppNavigatorsItem>>() {
                    override fun onSuccess(navigators: List<AppNavigatorsItem>?) {
                        if (null != navigators) {
                            // When a cached list was already shown, the fresh list is not posted
                            // now; it only replaces the cache and is seen on the next load.
                            if (!hasCache) {
                                liveData.value = navigators
                            }
                            cacheStore.putString("KEY_CACHE_NAVIGATORS", Gson().toJson(navigators))
                        }

                    }

                })
    }

    /**
     * 加载租户config
     */
    fun loadTenementConfig(tenementLiveData: MutableLiveData<TenementConfig>) {
        val cacheStore = CacheStore()
        HttpClient.getInstance().createService(ApiService::class.java).getTenement(Constants.tenementId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<TenementConfig>() {
                    override fun onSuccess(config: TenementConfig?) {
                        if (null != config) {
                            tenementLiveData.value = config
                            AppCache.saveTenementConfig(config)
                            cacheStore.put("KEY_CACHE_TENEMENT_CONFIG", config)
                            // The latest privacy date is stored only when the key is absent, so
                            // the first value received is kept and later dates do not overwrite
                            // it.
                            if (cacheStore.getString("KEY_CACHE_PRIVACY_LATEST_DATA") == null) {
                                cacheStore.putString("KEY_CACHE_PRIVACY_LATEST_DATA", config.androidUserAgreementPrivacyLatestDate)
                            }
                        }

                    }
                })
    }
}
