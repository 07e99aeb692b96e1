/*
 * Home shell that hosts the bottom navigation and the tab fragments built from the app config. The
 * config is taken from AppCache when present and otherwise loaded by the view model. Its observer
 * saves it, colors the navigation bar, and triggers initAppConfig, which runs once under the
 * appConfigInited guard. initAppConfig reports device info, builds the tabs into
 * viewModel.fragments, checks for updates and handles the launching intent. Navigation clicks
 * write currentIndex, and permission results are passed on to the tab at that index.
 */
package com.raltetix.modulehome.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.ActivityManager
import com.raltetix.core.utils.AppCache
import com.raltetix.core.widget.videoplayer.QCVideoPlayer
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.SimpleFragmentAdapter
import com.raltetix.modulehome.fragment.HomeFragment
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.update.UpdateChecker
import com.raltetix.modulehome.utils.DealSchemeIntentUtils
import com.raltetix.modulehome.viewmodel.AppConfigViewModel
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.request.bean.AppNavigatorsItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.umeng.socialize.UMShareAPI

@Route(path = "/home/MainActivity")
class MainActivity : BaseMVVMActivity<AppConfigViewModel>() {

    /**
     * Filled by ARouter.inject in onCreate from the "NavigatorsItem" extra. Only the first intent
     * handling uses it; onNewIntent passes null.
     */
    @JvmField
    @Autowired(name = "NavigatorsItem")
    var navigatorsItem: AppNavigatorsItem? = null
    /**
     * Time of the back press that showed the exit toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Keeps initAppConfig to one run, even when the config observer fires again or the cached path
     * has already called it directly.
     */
    private var appConfigInited = false
    /**
     * Bound as BR.tabListener. Only the position is used, and it is written to currentIndex.
     */
    val pageSwitchListener = object : BottomNavigationWidget.OnItemClickListener {
        override fun onItemClick(position: Int, extra: Int) {
            viewModel.currentIndex.value = position
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI before the city check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // 1001: the city picked in SwitchWeatherCityActivity, opened from the top bar or the mine tab
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val city = data?.getStringExtra(SwitchWeatherCityActivity.EXTRA_RESULT_CITY)
            // A missing extra gives a null city, which is stored and published as-is.
            CacheStore().putString("KEY_CACHE_SELECT_CITY", city)
            globalViewModel.city.value = city
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Must run before initAppConfig so that navigatorsItem is set when handleIntent reads it.
        ARouter.getInstance().inject(this)

        // Runs for every config value: save it, take the selected color from themeColor and pass
        // the tab bar to the navigation widget.
        viewModel.config.observe(this) {
            AppCache.saveConfig(it)
            (findViewCached(R.id.bottom_navigation) as BottomNavigationWidget).selectColor =
                Color.parseColor(it.themeColor)
            (findViewCached(R.id.bottom_navigation) as BottomNavigationWidget).tabber = it.tabbar
            if (!appConfigInited) initAppConfig()
        }
        // A LiveData observer tied to this activity fires only once it is started. On the cached
        // path, initAppConfig therefore runs here first, and the later observer call saves and
        // styles but skips init.
        if (AppCache.hasConfig()) {
            viewModel.config.value = AppCache.getConfig()
            initAppConfig()
        } else {
            viewModel.loadConfig()
        }
        // Without a cached config, tabs are built once the loaded config has been saved to
        // AppCache.
    }

    override fun onDestroy() {
        super.onDestroy()
        QCVideoPlayer.releaseAllVideos()
    }

    /**
     * 进入应用初始化数据
     */
    private fun initAppConfig() {
        // Set before the work, so any later observer call skips initialization.
        appConfigInited = true
        viewModel.reportDeviceInfo()
        setupTabs()
        LogUtils.info("isOpen=" + PushManager.getInstance().areNotificationsEnabled(this))
    }

    /** 配置栏目 */
    private fun setupTabs() {
        // Type 1 gives a protocol fragment with "pageId", type 2 a HomeFragment, and type 3 a web
        // view fragment. Other types are skipped, so items of types 2, 5, 3 yield two fragments
        // and positions no longer match the items list.
        val fragmentTabs = ArrayList<Fragment>()
        val tabBar = AppCache.getTabbar()
        val tabBarItems = tabBar?.items
        tabBarItems?.forEach {
            with(FragmentGetHelper) {
                when (it.type) {
                    1 -> fragmentTabs.add(getProtocolFragment(it.value).apply { arguments = Bundle().apply { putInt("pageId", it.id) } })
                    2 -> {
                        val targetChannelFragment: Fragment = HomeFragment()
                        // Both branches end with the same page id and title in the arguments.
                        val bundle = targetChannelFragment.arguments
                        if(bundle == null) {
                            val bundleNew = Bundle()
                            bundleNew.putInt("INTENT_PAGE_ID", it.id)
                            bundleNew.putString("INTENT_PAGE_TITLE", it.title)
                            targetChannelFragment.arguments = bundleNew
                        } else {
                            bundle.putInt("INTENT_PAGE_ID", it.id)
                            bundle.putString("INTENT_PAGE_TITLE", it.title)
                            targetChannelFragment.arguments = bundle
                        }
                        fragmentTabs.add(targetChannelFragment)
                    }
                    3 -> fragmentTabs.add(getWebViewFragment(it.value, true, it.title, false))
                    else -> {}
                }
            }
        }
        viewModel.fragments.value = fragmentTabs
        // Runs only through initAppConfig, so the update check happens once per activity instance.
        UpdateChecker.checkUpdate(this)

        // 处理Intent
        DealSchemeIntentUtils.handleIntent(this, intent, navigatorsItem)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 查找当前显示的Fragment并分发权限回调
        val currentFragment = viewModel.fragments.value?.get(viewModel.currentIndex.value!!)
        if (currentFragment != null) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        // For request 862, a camera permission that is still not granted after the result opens
        // the denied-permission dialog.
        if(requestCode == 862) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 用户禁用了权限，显示提示对话框
                PermissionUtils.showPermissionDeniedDialog(this, Manifest.permission.CAMERA)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.debug("MainActivity.onNewIntent.intent=$intent")
        // Later intents are handled without the injected navigator item.
        DealSchemeIntentUtils.handleIntent(this, intent, null)
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val variables = mutableMapOf<Int, Any>()
        // The adapter is built on supportFragmentManager.
        variables[BR.adapter] = SimpleFragmentAdapter(supportFragmentManager)
        variables[BR.globalViewModel] = globalViewModel
        variables[BR.tabListener] = pageSwitchListener
        return variables
    }

    override fun getViewModelClass(): Class<AppConfigViewModel> {
        return AppConfigViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The video player gets the back press first; if it handles it, nothing else runs.
        if(event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && QCVideoPlayer.backPress()) {
            return true
        }
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: with the last press at 0, a press at 10000 ms shows the toast and records
            // 10000. A press at 11500 ms is within 2000 ms, so it closes all activities and exits
            // the process. Only ACTION_DOWN is consumed here; other back actions go to super.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 2秒内再次按下才退出程序
                PermissionUtils.showToast(this, "再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                ActivityManager.getInstance().finishAllActivity()
                System.exit(0)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Cached views keep pointing at the current layout's views until clearViewCache. Null lookups
     * are never stored.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
