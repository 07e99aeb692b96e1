/*
 * Runs the home screen: a title bar over a pager of columns, with the column list chosen by the
 * user's city. On the first launch onViewCreated asks for location permissions, and later launches
 * go straight to requestLocation, which writes a city into sharedViewModel.city. The city observer
 * sets the title and loads columns for pageId and that city's code. The columnItems observer finds
 * the main column, builds or updates the pager, and selects it. The title bar's alpha follows the
 * main column's scroll through offsetListener and is forced opaque on other pages. A scan button
 * opens the code scanner, and an http result opens a web page.
 */
package com.raltetix.modulehome.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import callback.LocationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.LocationManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.ColumnPagerAdapter3
import com.raltetix.modulehome.viewmodel.ColumnViewModel
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.gyf.immersionbar.ImmersionBar
import callback.AlphaListener

class HomeFragment : BaseMVVMFragment<ColumnViewModel>() {
    /**
     * Page id from the "INTENT_PAGE_ID" argument, 0 when it is absent; sent with every column
     * load.
     */
    private var pageId: Int = 0
    private var topTitleBar: TopTitleBarWidget? = null
    private var topBarLayout: RelativeLayout? = null
    /**
     * Last alpha the main column reported; it is restored when the pager returns to that column.
     */
    private var slideOffset: Float = 0f
    /**
     * Created on the first column list, then only updated (see setupColumnPager).
     */
    private var pagerAdapter: ColumnPagerAdapter3? = null
    private val scanRequestCode = 2
    private val permissionRequestCode = 11
    /**
     * Also bound to the layout as scrollListener; it keeps the tab highlight in step with the
     * pager.
     */
    private val tabAdapter = ColumnAdapter()

    /**
     * Read from CacheStore in onViewCreated; true only until the first launch writes false.
     */
    private var isAgreed: Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan is handled. A "codedContent" starting with "http" (which also
        // matches "https") opens the web view activity, any other non-empty text shows a toast,
        // and an empty or missing result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == scanRequestCode) {
                val result = data?.getStringExtra("codedContent")
                LogUtils.info("扫码返回地址为：" + result)
                if (!result.isNullOrEmpty()) {
                    when {
                        result.startsWith("http") -> {
                            ARouter.getInstance().build("/home/WebViewActivity")
                                .withString("INTENT_PAGE_URL", result)
                                .navigation()
                        }
                        else -> {
                            ToastUtils.showToast(requireContext(), "无法识别的内容")
                        }
                    }
                }

            }
        }
    }

    /**
     * Keys are the layout's binding variables; each call creates a new HomeActions.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        return buildMap {
            put(BR.fragmentHandler, HomeActions())
            put(BR.pageChangeListener, pageChangeListener)
            put(BR.scrollListener, tabAdapter)
            put(BR.titleBarHandler, scanClickListener)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs requestLocation whatever the user answered, because requestLocation re-checks both
        // permissions and falls back to the default city.
        when(requestCode) {
            permissionRequestCode-> requestLocation()
        }


    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            pageId = it.getInt("INTENT_PAGE_ID", 0)
        }

        val cacheStore = CacheStore()
        // The flag defaults to true, so the permission prompt comes only on the first launch; it
        // is set to false before prompting.
        isAgreed = cacheStore.getBoolean("isAgree", true)
        if(isAgreed) {
            cacheStore.putBoolean("isAgree", false)
            PermissionUtils.requestPermissions(activity, permissionRequestCode, {onPermissionsAnswered(it)}, PermissionUtils.FINE_LOCATION, PermissionUtils.COARSE_LOCATION)
        } else {
            requestLocation()
        }

        // Kept for updateTopBars, which uses null-safe calls.
        topTitleBar = view.findViewById(R.id.top_title_bar)
        topBarLayout = view.findViewById(R.id.top_bar_layout)

        tabAdapter.setOnItemClickListener(object : ColumnAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // A tab click only changes the selected position in the view model.
                viewModel.selectedPosition.value = position
            }
        })

        viewModel.let {
            sharedViewModel.city.observe(viewLifecycleOwner) {
                onLocationTextChanged(it)
            }
            it.columnItems.observe(viewLifecycleOwner) { columns ->
                onColumnsLoaded(columns)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chengshi_home

    override fun getViewModelClass(): Class<ColumnViewModel> = ColumnViewModel::class.java


    /**
     * allowed is not used; requestLocation decides from the actual permission state.
     */
    private fun onPermissionsAnswered(allowed: Boolean) {
        requestLocation()
    }

    private fun startScanActivity() {
        val intent = Intent(context, CaptureActivity::class.java)
        startActivityForResult(intent, scanRequestCode)
    }

    /** 请求定位 */
    private fun requestLocation() {
        // Both fine and coarse location must be granted, otherwise the city is set straight from
        // getSelectedCity(null).
        if (ContextCompat.checkSelfPermission(requireContext(), PermissionUtils.FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), PermissionUtils.COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The location client is told the privacy notice was shown and accepted before
            // LocationManager uses it.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            LocationManager.getInstance().requestLocation(object : LocationCallback {
                override fun onLocationSuccess(aMapLocation: AMapLocation) {
                    // City and district names are concatenated and mapped through CityUtils; a
                    // failed fix passes null instead.
                    val location = aMapLocation.city + aMapLocation.district
                    sharedViewModel.city.value = CityUtils.getSelectedCity(location)
                }
                override fun onLocationFailed() {
                    sharedViewModel.city.value = CityUtils.getSelectedCity(null)
                }
            })
        } else {
            sharedViewModel.city.value = CityUtils.getSelectedCity(null)
        }
    }

    /**
     * The JvmName annotations give these methods the names the layout binding calls (onCloseClick,
     * onSuspensionClick, onEditClick).
     */
    inner class HomeActions {

        @JvmName("onCloseClick")
        fun hideFloatingIcons() {
           // Hides both the floating icon and its close button.
           this@HomeFragment.view?.findViewById<ImageView>(R.id.floating_icon)?.visibility = View.GONE

            this@HomeFragment.view?.findViewById<ImageView>(R.id.floating_icon_close)?.visibility = View.GONE
        }

        @JvmName("onSuspensionClick")
        fun handleSuspensionSetting() {
            // Requires the suspension to be loaded; the !! throws otherwise.
            val suspension = viewModel.suspension.value!!
            RouteManager.navigate(suspension.funcSetting, null)
        }

        /** 栏目编辑按钮处理 */
        @JvmName("onEditClick")
        fun showColumnEditor() {
            // Does nothing until columnBean has a value; the selected position must already be
            // set.
            viewModel.columnBean.value?.let { columns ->
                val position = viewModel.selectedPosition.value!!
                val fragment = ColumnEditFragment(columns, position)
                // The callback holds the editor so it can dismiss it after a page is picked.
                fragment.setSaveListener(ColumnEditCallback(this@HomeFragment, fragment))
                fragment.show(parentFragmentManager, "ColumnEditFragment")
            }
        }

        private inner class ColumnEditCallback(
            private val fragment: HomeFragment,
            private val editFragment: ColumnEditFragment
        ): ColumnEditFragment.ColumnsListener {

            /**
             * Setting columnItems fires onColumnsLoaded, which recomputes the main column, updates
             * the pager and resets the selection to the main column.
             */
            override fun onColumnsSaved(columns: ColumnBean) {
                fragment.viewModel.apply {
                    columnBean.value = columns
                    columnItems.value = columns.columns
                }
            }

            override fun onPageChanged(position: Int) {
                // The selection is set before the editor closes.
                fragment.viewModel.selectedPosition.value = position
                editFragment.dismiss()
            }
        }
    }

    private val scanClickListener = object : TopTitleBarWidget.ItemClickListener {
        override fun onItemClick() {
            // Without camera permission this tap only requests it, and a later tap once the
            // permission is granted opens the scanner.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    862
                )
            } else {
                startScanActivity()
            }
        }
    }

    /** 滑动监听器 */

    private val offsetListener = object : AlphaListener {
        // Applied only while the main column is selected; slideOffset keeps the value for when
        // that column is shown again.
        override fun onAlphaChanged(alpha: Float) {
            if (viewModel.selectedPosition.value == viewModel.columnIndex) {
                updateTopBars(alpha)
                slideOffset = alpha
            }
        }

    }

    /** 页面滑动监听 */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            LogUtils.debug("ChengshiHomeFragment.onPageScrollStateChanged state=$state")
            // Layout changes wait until the pager settles, so the margin does not jump mid-swipe.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val selectedPosition = viewModel.selectedPosition.value
                val columnIndex = viewModel.columnIndex

                // Off the main column the bars are opaque and the pager starts below them: for
                // example, 76dp at density 3 is 228px, and with a 72px status bar the top margin
                // is 300px.
                if (selectedPosition == null || selectedPosition != columnIndex) {
                    updateTopBars(1f)

                    val l = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val height = DensityUtil.dpToPx(activity, 76f) + ScreenUtils.getStatusBarHeight(context)
                    l.topMargin = height

                    requireView().findViewById<ViewPager>(R.id.view_pager).layoutParams = l
                } else {
                    // On the main column the pager fills the screen with no margin, under a bar
                    // whose alpha follows the scroll.
                    updateTopBars(slideOffset)

                    val l = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    requireView().findViewById<ViewPager>(R.id.view_pager).layoutParams = l
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            LogUtils.info("ChengshiHomeFragment.onPageSelected position=$position")
            // Keeps the tab highlight on the page the user swiped to.
            tabAdapter.setSelectedPosition(position)

            viewModel.selectedPosition.run {
                // Written only when the value differs, so observers are not sent the same position
                // again.
                if (value == null || value!! != position) {
                    value = position
                }
            }
            // let on a nullable value: a null position counts as off the main column and gives
            // opaque bars.
            viewModel.selectedPosition.value.let {
                val columnIndex = viewModel.columnIndex

                if (it == null || it != columnIndex) {
                    updateTopBars(1f)
                } else {
                    updateTopBars(slideOffset)
                }
            }

        }
    }

    /** 栏目列表加载完成回调 */
    private fun onColumnsLoaded(columns: List<ColumnItem>) {
        // Picks the first column whose isMain is set; for [A, B(main), C] columnIndex becomes 1.
        // If none is main, columnIndex keeps its earlier value.
        for (i in columns.indices) {
            val column = columns[i]
            if (column.isMain) {
                viewModel.columnIndex = i
                break
            }
        }
        setupColumnPager(columns)

        // Every load, including edited column lists, moves the selection back to the main column.
        viewModel.selectedPosition.value = viewModel.columnIndex
    }

    private fun onLocationTextChanged(text: String) {
        viewModel.title.value = text

        // Each city change reloads the columns into columnItems, which leads back to
        // onColumnsLoaded.
        val cityCode = CityUtils.getCityCode(text)
        viewModel.loadColumns(pageId, cityCode, viewModel.columnItems)
    }

    private fun setupColumnPager(columns: List<ColumnItem>) {
        LogUtils.debug("setColumnPage.columns.size=${columns.size}, thread=${Thread.currentThread()}")
        // columnIndex is given to the adapter only when it is created; later lists go through
        // updateColumns alone.
        if (pagerAdapter == null) {
            val columnIndex = viewModel.columnIndex
            pagerAdapter = ColumnPagerAdapter3(childFragmentManager, columns, columnIndex, offsetListener)
            requireView().findViewById<ViewPager>(R.id.view_pager).run {
                adapter = pagerAdapter
            }

        } else {
            pagerAdapter!!.updateColumns(columns)
        }
    }

    /** 更新标题栏透明度 */
    private fun updateTopBars(alpha: Float) {
        // Alpha 0 removes the bars with GONE rather than leaving them invisible; any other value,
        // such as 0.5, shows them at that opacity.
        if (alpha == 0f) {
            topTitleBar?.visibility = View.GONE
            topBarLayout?.visibility = View.GONE
        } else {
            topTitleBar?.visibility = View.VISIBLE
            topBarLayout?.visibility = View.VISIBLE
            topTitleBar?.alpha = alpha
            topBarLayout?.alpha = alpha
        }
    }
}
