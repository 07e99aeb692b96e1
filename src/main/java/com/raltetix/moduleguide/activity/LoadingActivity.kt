/*
 * Runs the launch screen. It gates startup on permissions and on the privacy dialog, then asks the
 * view model for guide images, global config and tenement config. Guide images fill a ViewPager
 * through an adapter that shares the images list. Leaving the screen needs both a finished
 * countdown, started on the last page, and a loaded config; whichever of those two observers sees
 * both conditions met performs the jump. Skip and image taps leave directly, and
 * openMainActivity's isFinishing check turns every call after the first into a no-op.
 */
package com.raltetix.moduleguide.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionHelper
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.ActivityManager
import com.raltetix.core.utils.ActivityHelper
import com.raltetix.core.utils.AppCache
import com.raltetix.core.view.IndicatorView
import com.raltetix.moduleguide.BR
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.dialog.PrivacyDialog
import com.raltetix.moduleguide.viewmodel.LoadingViewModel
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import kotlin.system.exitProcess

/**
 * 启动加载页面
 */
@Route(path = "/guide/LoadingActivity")
class LoadingActivity : BaseMVVMActivity<LoadingViewModel>() {

    /**
     * Shared with ImagePagerAdapter, which pages over exactly these views. Changes to this list
     * must be followed by notifyDataSetChanged.
     */
    private val images = ArrayList<ImageView>()
    private val pagerAdapter = ImagePagerAdapter()

    /**
     * Each page is one of the prebuilt ImageViews itself, so views are reused rather than inflated
     * per page.
     */
    inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        // Attaches the view at this position and returns that same view as the page key, which
        // isViewFromObject then matches by equality.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = images[position]
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }
    }

    /**
     * Takes a View so it can act as a click handler. It heads home at once, without waiting for
     * the countdown or the config.
     */
    fun clickSkip(view: View) {
        Log.d("Logger", "LoadingActivity.ClickProxy.intent")
        openMainActivity()
    }

    private fun openMainActivity() {
        // The countdown observer, the config observer and the skip action can all reach this
        // point. The lock plus the isFinishing check means only the first call starts an activity,
        // because finish() makes every later call skip.
        synchronized(this) {
            LogUtils.logWithTag(
                "Logger",
                "LoadingActivity.intentMain() Activity.isFinishing=" + isFinishing
            )
            if (!isFinishing) {
                if (intent.data != null) {
                    // A link that SchemeIntentActivity handed on goes on to Main, which opens it.
                    intent.setClassName(this, "com.raltetix.modulehome.activity.MainActivity")
                    startActivity(intent)
                } else {
                    // Without incoming link data, the home screen is opened by its route path with
                    // no extras.
                    ARouter.getInstance().build("/home/MainActivity")
                        .navigation()
                }
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loading;
    }

    /**
     * Hands the pager adapter to the layout's data binding under the BR.adapter variable.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        val variables: MutableMap<Int, Any> = LinkedHashMap()
        variables[BR.adapter] = pagerAdapter
        return variables
    }

    override fun getViewModelClass(): Class<LoadingViewModel> {
        return LoadingViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch into a task where this activity is not the root closes at once, leaving the
        // existing task as it is.
        if (!isTaskRoot) {
            finish()
            return
        }
        val flags = intent.flags
        // Likewise, the activity closes when the launch only brought an existing task to the
        // front.
        if (flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Without permissions, the request is made and onCreate stops here. None of the observers,
        // the pager listener or the privacy gate below are set up in this call.
        if (!PermissionHelper.checkPermissions(this)) {
            PermissionHelper.requestPermissions(this)
            return
        }
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
        lifecycle.addObserver(viewModel)
        val cacheStore = CacheStore();
        //监听几秒后跳转到主界面的倒计时
        viewModel.countDownSeconds.observe(
            this@LoadingActivity
        ) { integer: Int? ->
            if (integer == 0) {
                // The countdown has finished. If config is already here, go home. Otherwise fall
                // back to the cached config: assigning it fires the config observer, which sees
                // the countdown at 0 and opens home. With no cached config, nothing happens until
                // loadConfig delivers one.
                if (viewModel.config.value != null) {
                    openMainActivity()
                } else {
                    val cache = cacheStore.getObject("KEY_CACHE_GLOBAL_CONFIG");
                    if (cache is ConfigBean) {
                        val config: ConfigBean = cache
                        viewModel.config.value = config
                        AppCache.saveConfig(config)
                    }
                }
            }
        }
        // Any load error closes the launch screen after a toast, without opening home.
        viewModel.error.observe(this@LoadingActivity) { errorBean: ErrorBean ->
            ToastUtils.showToast(this@LoadingActivity, errorBean.message.toString())
            finish()
        }
        //监听配置获取结果
        viewModel.config.observe(
            this@LoadingActivity
        ) { config: ConfigBean ->
            AppCache.saveConfig(config)
            // Persisting the config here is what lets a later launch use the cache fallback in the
            // countdown observer.
            cacheStore.putObject("KEY_CACHE_GLOBAL_CONFIG", config);
            // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB"; any other
            // value throws here.
            sharedViewModel.themeColor.value = Color.parseColor(config.themeColor)
            // Goes home only if the countdown has already reached 0. When config arrives first,
            // the countdown observer makes the jump later.
            var countDown: Int? = viewModel.countDownSeconds.value
            if (countDown != null) {
                if (countDown == 0) {
                    openMainActivity()
                }
            }
        }
        //监听引导页图片获取结果
        viewModel.navigators.observe(
            this@LoadingActivity
        ) { appNavigatorsItems: List<AppNavigatorsItem>? ->
            if (appNavigatorsItems == null || appNavigatorsItems!!.isEmpty()) {
                // With no guide images, the countdown is forced to 0 at once, so the app moves on
                // as soon as config is available.
                viewModel.countDownSeconds.value = 0
            } else {
                for (item in appNavigatorsItems) {
                    item.visibileSeconds
                    // One full-screen, stretched ImageView is built per item, in item order, so a
                    // page position also indexes navigators.value directly.
                    val imageView = ImageView(this@LoadingActivity)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val requestOptions = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(this@LoadingActivity)
                        .load(item.imageUrl)
                        .apply(requestOptions)
                        .into(imageView)
                    // Tapping a guide image opens home with that item attached as
                    // "NavigatorsItem". This bypasses openMainActivity and any incoming link data.
                    imageView.setOnClickListener {
                        LogUtils.logError("LoadingActivity.itemClick id=" + item.articleId)
                        ARouter.getInstance().build("/home/MainActivity")
                            .withSerializable("NavigatorsItem", item)
                            .navigation()
                        finish()
                    }
                    images.add(imageView)
                }
                // The adapter reads images, so it is notified only after every view has been
                // added.
                pagerAdapter.notifyDataSetChanged()
                viewModel.itemIndex.value = 0
                // The per-item countdown starts for page 0 now, and onPageSelected restarts it for
                // each page shown afterwards.
                viewModel.startItemCountDown(0)
                // A single image is also the last page, and no page-selected callback arrives for
                // the initial page. So its indicator is hidden and the overall countdown is
                // started here with that item's visibileSeconds. With several images, the
                // indicator stays visible and the countdown waits for the last page.
                if (appNavigatorsItems!!.size == 1) {
                    (findCachedView(R.id.indicator) as IndicatorView).setVisibility(View.GONE)
                    viewModel.startCountDown(appNavigatorsItems!!.get(0).visibileSeconds)
                } else {
                    (findCachedView(R.id.indicator) as IndicatorView).setVisibility(View.VISIBLE)
                }
                (findCachedView(R.id.indicator) as IndicatorView).setCount(images.size)
                (findCachedView(R.id.indicator) as IndicatorView).setSelectPosition(0)
            }
        }
        (findCachedView(R.id.view_pager) as ViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.logDebug("onPageSelected.position=$position")
                // Only the last page starts the overall countdown, using that item's
                // visibileSeconds; any other page stops it. For example, with 3 images, pages 0
                // and 1 stop it and page 2 starts it.
                if (position == images.size - 1) {
                    val appNavigatorsItems: List<AppNavigatorsItem>? =
                        viewModel.navigators.value
                    val item: AppNavigatorsItem? =
                        appNavigatorsItems?.get(position)
                    if (item != null) {
                        viewModel.startCountDown(item.visibileSeconds)
                    }
                } else {
                    viewModel.stopCountDown()
                }
                // The per-item countdown and the indicator follow every page change.
                viewModel.startItemCountDown(position)
                (findCachedView(R.id.indicator) as IndicatorView).setSelectPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // A stored agreement is honoured only if the cached tenement config asks for the check and
        // its latest privacy date equals the stored one, or if it does not ask at all. A
        // never-agreed user always sees the dialog.
        val agree = cacheStore.getBoolean("Protocol_isAgree", false)
        val tenementConfig =
            cacheStore.getObject("KEY_CACHE_TENEMENT_CONFIG") as TenementConfig?
        val privacyLatestDate = cacheStore.getString("KEY_CACHE_PRIVACY_LATEST_DATA")
        if (agree) {
            if (tenementConfig != null && tenementConfig.isCheckedAndroidUserAgreementPrivacy) {
                if (privacyLatestDate == tenementConfig.androidUserAgreementPrivacyLatestDate) { //已同意过，且是最新协议
                    initServices()
                } else { //协议更新，再次提示用户同意
                    val privacy = PrivacyDialog(this)
                    privacy.setListener(object : PrivacyDialog.ResultListener {
                        override fun onResult(isAgree: Boolean) {
                            if (isAgree) {
                                // Stores the accepted version's date so the next launch passes the
                                // date check without the dialog.
                                cacheStore.putString(
                                    "KEY_CACHE_PRIVACY_LATEST_DATA",
                                    tenementConfig.androidUserAgreementPrivacyLatestDate
                                )
                                initServices()
                            } else {
                                // Refusing closes every tracked activity and then ends the
                                // process.
                                ActivityManager.getInstance().exitApp()
                                exitProcess(0)
                            }
                        }

                    })
                    privacy.show()
                }
            } else {
                initServices()
            }
        } else {
            val privacy = PrivacyDialog(this)
            privacy.setListener(object : PrivacyDialog.ResultListener {
                override fun onResult(isAgree: Boolean) {
                    if (isAgree) {
                        // On first agreement the date is saved only when a tenement config was
                        // cached.
                        if (tenementConfig != null) {
                            cacheStore.putString(
                                "KEY_CACHE_PRIVACY_LATEST_DATA",
                                tenementConfig.androidUserAgreementPrivacyLatestDate
                            )
                        }
                        initServices()
                    } else {
                        ActivityManager.getInstance().exitApp()
                        exitProcess(0)
                    }
                }
            })
            privacy.show()
        }
    }

    /**
     * Starts the three loads whose LiveData results drive the observers registered above. It runs
     * only once the privacy gate has passed.
     */
    private fun initServices() {
        ActivityHelper.setTranslucentStatusBar(this)
        viewModel.loadNavigators()
        viewModel.loadConfig()
        viewModel.loadTenementConfig()
    }

    /** 缓存已经初始化的View，不要每次都从父布局重新查找  */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Found views are cached until clearViewCache runs. A null lookup returns early and is not
     * stored, so it is retried on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
}
