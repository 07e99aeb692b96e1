/*
 * Shows a paged two-column grid of point-mall goods with pull-to-refresh and load-more. The page
 * field is the shared cursor: refresh resets it to 1, load-more increments it, and each change is
 * followed by loadPointMall. Results return through the pointMall LiveData into onGoodsLoaded.
 * That method stops both refresh animations, then either appends items when page is above 1, or
 * rebinds the adapter and rebuilds the span lookup on page 1. The lazy adapter is created on the
 * first getAdapter call in onCreate, and that one instance receives every later append.
 */
package com.raltetix.modulelogin.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.PointMallAdapter
import com.raltetix.modulelogin.viewmodel.PointViewModel
import com.raltetix.request.bean.PointMallBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Route(path = "/user/PointMallActivity")
class PointMallActivity : BaseMVVMActivity<PointViewModel>() {

    /**
     * Starts at 1, so the initial load in onCreate and a refresh both request the same first page.
     */
    private var page = 1
    private val adapterLazy by lazy { PointMallAdapter(this) }
    private val refreshListener = OnRefreshListener { onRefresh(it) }
    private val loadMoreListener = OnLoadMoreListener { onLoadMore(it) }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadPointMall(page)
    }

    private fun getAdapter(): PointMallAdapter = adapterLazy

    private fun onLoadMore(refreshLayout: RefreshLayout){
        page++
        viewModel.loadPointMall(page)
    }

    /**
     * Receives the grid manager from onCreate's observer closure, since the span lookup must be
     * set on the manager the RecyclerView actually uses.
     */
    private fun onGoodsLoaded(gridLayoutManager: GridLayoutManager, bean: PointMallBean) {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // The third argument marks that no more data remains when a page brings fewer than 20
        // items. For example, 15 items disables further load-more, while exactly 20 keeps it
        // available.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true, bean.goods.items.size < 20)
        if (page > 1) {
            getAdapter().addGoods(bean.goods.items)
        } else {
            // Rebuilt on each first-page load because it captures this bean. In the 2-span grid,
            // position 0 always fills a whole row, and position 1 fills a row only when
            // recommendGoods is non-empty. Every other position takes half a row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when {
                        position == 0 -> 2
                        position == 1 && bean.recommendGoods.isNotEmpty() -> 2
                        else -> 1
                    }
                }
            }
            getAdapter().bindData(bean)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_point_mall

    override fun getViewModelClass(): Class<PointViewModel> = PointViewModel::class.java

    override fun getBindingVariables(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.listener] = ClickHandler()
        map[BR.loadMoreHandler] = refreshListener
        map[BR.refreshHandler] = loadMoreListener
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.status_bar)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        // The title bar is pushed down by the status bar height, since fitsSystemWindows(false)
        // lets content draw under the status bar.
        val layoutParams = findViewById<ConstraintLayout>(R.id.cl_title).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
        findViewById<ConstraintLayout>(R.id.cl_title).layoutParams = layoutParams
        val gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = getAdapter()
        // The observer captures the same gridLayoutManager that was set on the RecyclerView, so
        // span changes made in onGoodsLoaded apply to the visible grid.
        viewModel.pointMall.observe(this, { onGoodsLoaded(gridLayoutManager, it) })
        viewModel.loadPointMall(page)

    }

    inner class ClickHandler {

        /**
         * 跳转到商品订单页面
         */
        fun openOrders() {
            // Opens CommodityOrdersActivity by explicit class, without an ARouter path.
            startActivity(Intent().apply {
                setClass(this@PointMallActivity, CommodityOrdersActivity::class.java)
            })
        }

        /**
         * 关闭界面
         */
        fun close() {
            finish()
        }
    }
}
