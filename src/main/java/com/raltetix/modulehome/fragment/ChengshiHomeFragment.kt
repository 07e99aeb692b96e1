/*
 * Builds a home screen that pages through columns in a ViewPager, one child fragment per column,
 * under a title bar and column strip whose visibility and alpha follow scrolling. On view creation
 * it reads a pageId argument and wires LiveData observers. It then shows cached columns when a
 * cached JSON list exists and calls requestColumns in either case. Each new column list from the
 * view model rebuilds the pager through setColumnPage. The view model's currentPage is written by
 * the pager listener, the column strip click and the column editor dialog. A scan button requests
 * camera permission, opens a capture activity and sends an http result to a web view page.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.AMapLocationManager
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.FragmentPagersAdapter
import com.raltetix.modulehome.listener.OnScrollAlphaListener
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChengshiHomeFragment : BaseFragment<NewsHomeViewModel>() {
    private var pageId: Int = 0
    /**
     * One request code serves both the camera permission request and the scanner activity, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    val INTENT_SCAN_REQUEST_CODE: Int = 2
    private var titleBarWidget: TopTitleBarWidget? = null
    private var columnLayout: RelativeLayout? = null
    private var topView: View? = null
    /**
     * Last alpha reported by the first list column's scroll listener, kept so that returning to
     * page 0 restores it.
     */
    private var curAlpha = 0f
    private val columnAdapter = ColumnAdapter()
    /**
     * Keyed by column id; an entry is created once and reused when the pager is rebuilt, so a
     * known id keeps its fragment instance.
     */
    val fragmentsMap = HashMap<String, Fragment>()
    /**
     * Attached only to the first list-type column fragment, so only that page drives the header
     * alpha.
     */
    private val alphaListener = object : OnScrollAlphaListener {
        override fun onScrollAlpha(alpha: Float) {
            setTitleBar(alpha)
            curAlpha = alpha
        }
    }
    private val titleBarItemClickListener = object : TopTitleBarWidget.ItemClickListener {
        override fun onItemClick() {  //扫一扫
            // The callback calls goScan whatever value granted carries.
            RequestPermissionUtil.request(
                activity!!,
                INTENT_SCAN_REQUEST_CODE,
                object : RequestPermissionUtil.RequestListener {
                    override fun callBack(granted: Boolean) {
                        goScan()
                    }
                },
                RequestPermissionUtil.CAMERA
            )
        }
    }
    private val pageSelectListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            LogUtils.i("ChengshiHomeFragment.onPageScrolled position=$position positionOffset=$positionOffset positionOffsetPixels=$positionOffsetPixels")
        }

        override fun onPageSelected(position: Int) {
            columnAdapter.setSelectedPosition(position)
            // Writing only when the value differs keeps currentPage observers from being notified
            // again with the same position.
            if (viewModel.currentPage.value == null || viewModel.currentPage.value!!.toInt() != position) {
                viewModel.currentPage.value = position
            }
            // Page 0 keeps the scroll-driven alpha and other pages force full opacity. For
            // example, with curAlpha 0 the header is hidden on page 0 and shown at alpha 1 on page
            // 1.
            if (position == 0) {
                setTitleBar(curAlpha)
            } else {
                setTitleBar(1f)
            }
        }
    }

    override fun getViewModelClass(): Class<NewsHomeViewModel> {
        return NewsHomeViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        // Each key is a generated binding variable id, and the layout reads the matching object
        // from this map.
        val params = LinkedHashMap<Int, Any>()
        params[BR.click] = ClickProxy()
        params[BR.pagerListener] = pageSelectListener
        params[BR.columnAdapter] = columnAdapter
        params[BR.titleBarItemClickListener] = titleBarItemClickListener
        return params
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_chengshi_home_slide
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            pageId = getInt("pageId", 0)
        }
        titleBarWidget = view.findViewById(R.id.layout_top_title_bar)
        columnLayout = view.findViewById(R.id.column_layout)
        topView = view.findViewById(R.id.top_view)
        topView?.setBackgroundColor(GlobalConfig.themeColor())
        // Sizes the themed top view to the status bar height so the header sits below it.
        var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(context))
        topView?.layoutParams = params
        columnAdapter.setOnItemClickListener(object : ColumnAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.currentPage.value = pos
            }
        })

        //获取城市code，用于栏目页签获取城市定位
        globalViewModel.city.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                viewModel.city.value = t
            }
        })
        //观察显示页签填充全局column
        viewModel.columeDatas.observe(viewLifecycleOwner, object : Observer<List<ColumnItem>?> {
            override fun onChanged(t: List<ColumnItem>?) {
                //填充viewpage数据
                setColumnPage(t!!)
            }
        })
        // The debug city code takes priority. When it is missing, the last known location's adCode
        // is used, and cityCode stays null if neither exists.
        val aCache = ACache()
        val columnCache = aCache.getString("KEY_CACHE_HOME_COLUMN")
        var cityCode = aCache.getString("TYPE_DEBUG_CONFIG_CITY_CODE")
        if (cityCode == null) {
            val location = AMapLocationManager.getInstance().getLocation()
            if (location != null) {
                cityCode = location.adCode
            }
        }
        // With no cache the response is delivered into columeDatas. Otherwise the cached list is
        // shown at once and requestColumns gets null as its target LiveData.
        if (TextUtils.isEmpty(columnCache)) {
            viewModel.requestColumns(pageId, cityCode, viewModel.columeDatas)
        } else {
            var type = object : TypeToken<List<ColumnItem>>() {}.type
            val mJsonList = Gson().fromJson<List<ColumnItem>>(columnCache, type)
            viewModel.columeDatas.value = mJsonList
            viewModel.requestColumns(pageId, cityCode, null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == INTENT_SCAN_REQUEST_CODE) {
                // 处理扫描结果
                val scanResult = data?.getStringExtra("codedContent")
                LogUtils.i("扫码返回地址为：" + scanResult)
                if (!TextUtils.isEmpty(scanResult)) {
                    // Only text beginning with http, which also covers https, opens the web view
                    // route. Any other non-empty result shows a toast.
                    if (scanResult!!.startsWith("http")){
                        ARouter.getInstance().build("/home/WebViewActivity").withString("INTENT_PAGE_URL", scanResult).navigation()
                    }else{
                        ToastUtils.showToast(context!!,"无法识别的内容")
                    }

                }
            }
        }
    }

    inner class ClickProxy {
        fun moreColumn() {
            // Does nothing until the column bean has been loaded into columnData.
            if (viewModel.columnData.value != null) {
                val bean = viewModel.columnData.value!!
                val currentPos = viewModel.currentPage.value!!
                val fragment = ColumnEditFragment(bean, currentPos)
                fragment.setSaveListener(object : ColumnEditFragment.ColumnsListener {
                    override fun onColumnsSaved(columns: ColumnBean) {
                        // Setting columeDatas also fires the observer in onViewCreated, which
                        // rebuilds the pager with the edited columns.
                        viewModel.columnData.value = columns
                        viewModel.columeDatas.value = columns.columns
                    }

                    // Choosing a page in the editor moves the pager through currentPage and closes
                    // the dialog.
                    override fun onPageChanged(position: Int) {
                        viewModel.currentPage.value = position
                        fragment.dismiss()
                    }

                })
                fragment.show(parentFragmentManager, "ColumnEditFragment")
            }
        }

        fun clickSuspension() {
            // The suspension bean's funcSetting is handed to FuncSettingManager, which decides
            // where to go.
            val bean = viewModel.suspensionBean.value!!
            val suspensionJson = bean.funcSetting
            FuncSettingManager.intent(suspensionJson, null)
        }

        fun clickHideSuspension() {
            // Hides both the floating image and its close button, so the close button does not
            // stay on screen alone.
            this@ChengshiHomeFragment.view?.findViewById<ImageView>(R.id.floating_window)?.visibility =
                View.GONE
            this@ChengshiHomeFragment.view?.findViewById<ImageView>(R.id.suspension_close)?.visibility =
                View.GONE
        }
    }

    /**
     * contentSourceType 1 gives a list page and any other value a WebViewFragment loading
     * detail.link. Among the new list columns, the first gets ChengshiHomeListFragment with the
     * alpha listener and the rest get NewsListFragment. For example, types [1, 2, 1] give
     * ChengshiHomeListFragment, WebViewFragment, NewsListFragment.
     */
    private fun setColumnPage(columns: List<ColumnItem>) {
        var isFirstListColumn = true
        for (column in columns) {
            // Ids already in the map are skipped, so their existing fragments are reused.
            if (fragmentsMap.containsKey(column.id)) continue
            if (column.contentSourceType == 1) {
                if (isFirstListColumn) {
                    // only the first list column gets the scroll-alpha header fragment
                    val fragment = ChengshiHomeListFragment()
                    fragment.setScrollAlphaListener(alphaListener)
                    val data = Bundle()
                    data.putString("columnId", column.id)
                    fragment.arguments = data
                    fragmentsMap[column.id!!] = fragment
                    isFirstListColumn = false
                } else {
                    val fragment = NewsListFragment()
                    val data = Bundle()
                    data.putString("columnId", column.id)
                    data.putBoolean("INTENT_IS_CHENGSHI_HOME",true)
                    fragment.arguments = data
                    fragmentsMap[column.id!!] = fragment
                }
            } else {
                val fragment = WebViewFragment()
                val data = Bundle()
                //url
                data.putString("INTENT_PAGE_URL", column.detail.link)
                data.putBoolean("INTENT_IS_CHENGSHI_HOME",true)
                fragment.arguments = data
                fragmentsMap[column.id!!] = fragment
            }
        }
        LogUtils.i("ChengshiHomeFragment.size=" + fragmentsMap.size)
        val viewPager = view!!.findViewById<ViewPager>(R.id.vp_news_home)
        // A fresh adapter is built on every call from the full column list and the shared fragment
        // map.
        val pagerAdapter = FragmentPagersAdapter(childFragmentManager, columns, fragmentsMap)
        viewPager.setAdapter(pagerAdapter)
    }

    private fun setTitleBar(alpha: Float) {
        // Only an alpha of exactly 0 hides the header views. Any other value shows all three at
        // that alpha.
        if (alpha == 0f) {
            titleBarWidget?.visibility = View.GONE
            columnLayout?.visibility = View.GONE
            topView?.visibility = View.GONE
        } else {
            titleBarWidget?.visibility = View.VISIBLE
            columnLayout?.visibility = View.VISIBLE
            topView?.visibility = View.VISIBLE
            topView?.alpha = alpha
            titleBarWidget?.alpha = alpha
            columnLayout?.alpha = alpha
        }
    }

    /**
     * The permission result for the scan request opens the scanner, whatever the grant results
     * hold.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == INTENT_SCAN_REQUEST_CODE) {
            goScan()
        }
    }

    private fun goScan() {
        val openCameraIntent = Intent(context, CaptureActivity::class.java)
        // The scanner is started from the hosting activity with the shared request code.
        activity!!.startActivityForResult(openCameraIntent, INTENT_SCAN_REQUEST_CODE)
    }
}
