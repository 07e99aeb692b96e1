/*
 * Hosts the news home screen: a pager of column pages with a column strip, a floating suspension
 * button and a title-bar scan action. Binding parameters give the layout a click proxy, a pager
 * adapter, a page listener, the column adapter and the title-bar listener. The view model's
 * currentPage is the shared selected index, written by column taps, pager swipes and the column
 * editor. On view creation the status bar is tinted, the page id is read, the global city is
 * mirrored into the view model and columns are requested. Scanning first checks camera permission,
 * then opens the capture screen and sends http results to a web view.
 */
package com.raltetix.modulehome.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.AMapLocationManager
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnBean
import com.alibaba.android.arouter.launcher.ARouter

import java.util.LinkedHashMap

class NewsHomeFragment : BaseFragment<NewsHomeViewModel>() {
    private var pageId = 0
    /**
     * Request code matched in onActivityResult; it differs from the code 1 used for the camera
     * permission request.
     */
    private val INTENT_SCAN_REQUEST_CODE = 2
    /**
     * Created eagerly so the same instance is both bound to the layout and given its item click
     * listener in onViewCreated.
     */
    private val columnAdapter = ColumnAdapter()

    override fun getViewModelClass(): Class<NewsHomeViewModel> {
        return NewsHomeViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any>? {
        // Each key is a generated binding variable id; LinkedHashMap keeps the entries in
        // insertion order.
        val bindingParams: MutableMap<Int, Any> = LinkedHashMap()
        bindingParams[BR.click] = ClickProxy()
        // Uses childFragmentManager so the pager's pages are nested children of this fragment.
        bindingParams[BR.adapter] = NewsFragmentAdapter(childFragmentManager)
        bindingParams[BR.pagerListener] = pageSelectListener
        bindingParams[BR.columnAdapter] = columnAdapter
        bindingParams[BR.titleBarItemClickListener] = titleBarItemClickListener
        return bindingParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_news_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //更换状态栏颜色
        GlobalConfig.navBean
        // Falls back to a white status bar when no theme colour string is configured.
        if (GlobalConfig.themeColorString() != null) {
            setStatusBarColor(R.id.top_view, GlobalConfig.themeColorString(), false)
        } else {
            setWhiteStatusBarColor(R.id.top_view)
        }
        if (arguments != null) {
            // A missing pageId defaults to 0, and that value is then sent with the column request.
            pageId = requireArguments().getInt("pageId", 0)
        }
        columnAdapter.setOnItemClickListener(object : ColumnAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                // Tapping a column only writes the shared selected index in the view model.
                viewModel.currentPage.value = pos
            }
        })
        // Observed with viewLifecycleOwner so the forwarding stops when the view is destroyed, not
        // when the fragment is.
        globalViewModel.city.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(cityCode: String?) {
                viewModel.city.value = cityCode
            }
        })
        // A cached code stored under this key takes precedence; only when none is cached is the
        // current location's adCode used, and cityCode stays null if no location is known either.
        var cityCode = ACache().getString("TYPE_DEBUG_CONFIG_CITY_CODE")
        if (cityCode == null) {
            cityCode = AMapLocationManager.getInstance().getLocation()?.adCode
        }
        // The page id, the chosen city code and the view model's columeDatas LiveData are all
        // passed to the column request.
        viewModel.requestColumns(pageId, cityCode, viewModel.columeDatas)
    }

    inner class ClickProxy {
        fun moreColumn() {
            // The editor opens only after column data has loaded; until then the tap does nothing.
            if (viewModel.columnData.value != null) {
                val columnBean = viewModel.columnData.value!!
                val currentPage = viewModel.currentPage.value!!
                val fragment = ColumnEditFragment(columnBean, currentPage)
                fragment.setSaveListener(object : ColumnEditFragment.ColumnsListener {
                    // Saved columns replace both the whole bean and the column list, so observers
                    // of either one see the edit.
                    override fun onColumnsSaved(freshColumns: ColumnBean) {
                        viewModel.columnData.setValue(freshColumns)
                        viewModel.columeDatas.setValue(freshColumns.columns)
                    }

                    // Choosing a column inside the editor selects that page and closes the dialog.
                    override fun onPageChanged(clickPos: Int) {
                        viewModel.currentPage.setValue(clickPos)
                        fragment.dismiss()
                    }
                })
                fragment.show(parentFragmentManager, "ColumnEditFragment")
            }
        }

        /**
         * 点击悬浮窗
         */
        fun clickSuspension() {
            val suspensionBean = viewModel.suspensionBean.value!!
            val funcSetting = suspensionBean.funcSetting
            // Navigation is handed to FuncSettingManager with the suspension's configured function
            // setting and a null second argument.
            FuncSettingManager.intent(funcSetting, null)
        }

        /**
         * 点击关闭悬浮窗
         */
        fun clickHideSuspension() {
            // The floating image and its close button are hidden separately, and each lookup
            // tolerates a destroyed view or a missing id.
            val suspensionView = view
            if (suspensionView != null) {
                val floatWindow = suspensionView.findViewById<ImageView>(R.id.floating_window)
                if (floatWindow != null) floatWindow.visibility = View.GONE
            }
            val floatCloseWindow = view?.findViewById<ImageView>(R.id.suspension_close)
            if (floatCloseWindow != null) floatCloseWindow.visibility = View.GONE
        }
    }

    private val titleBarItemClickListener: TopTitleBarWidget.ItemClickListener = object : TopTitleBarWidget.ItemClickListener {
        override fun onItemClick() {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This branch only asks for the permission with request code 1 and does not open
                // the scanner.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    1
                )
            } else {
                goScan()
            }
        }
    }

    private fun goScan() {
        //跳转到扫描二维码界面
        val intent = Intent(context, CaptureActivity::class.java)
        startActivityForResult(intent, INTENT_SCAN_REQUEST_CODE)
    }


    /**
     * Only successful results for the scan request code are handled; every other result just
     * reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫描结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_SCAN_REQUEST_CODE) {
            //RESULT_OK = -1
            val bundle = data?.getStringExtra("codedContent")
            LogUtils.i("扫码返回地址为："+bundle)
            if (!TextUtils.isEmpty(bundle)) {
                if (bundle!!.startsWith("http")) {
                    ARouter.getInstance().build("/home/WebViewActivity")
                        .withString("INTENT_PAGE_URL", bundle).navigation()
                } else {
                    ToastUtils.showToast(requireContext(), "无法识别的内容")
                }
            }
        }
    }

    private val pageSelectListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // The strip's highlight follows every page selection, whether it came from a swipe or
            // from a currentPage change.
            columnAdapter.setSelectedPosition(position)
            val currentItem = viewModel.currentPage.value
            // Skipping the write when the index already matches avoids re-notifying currentPage
            // observers, since LiveData emits on every set even when the value is equal.
            if (currentItem == null || currentItem != position) {
                viewModel.currentPage.value = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
