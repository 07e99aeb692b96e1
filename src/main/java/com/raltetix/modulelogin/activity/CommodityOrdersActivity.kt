/*
 * Paged order list. pageNumber starts at 1; a refresh resets it to 1 and a load-more increments
 * it, and each then calls loadOrders. The orders observer ends the refresh and load-more
 * animations. It replaces the adapter contents for page 1 and appends for later pages.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.OrderAdapter
import com.raltetix.modulelogin.viewmodel.OrderListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CommodityOrdersActivity : BaseMVVMActivity<OrderListViewModel>() {
    private var pageNumber = 1
    private val orderAdapter: OrderAdapter by lazy { OrderAdapter(this) }
    private val refreshListener = OnRefreshListener {
        pageNumber = 1
        viewModel.loadOrders(pageNumber)
    }

    private val loadMoreListener = OnLoadMoreListener {
        // Incremented before the request, so the observer sees the new page number when the result
        // arrives.
        ++pageNumber
        viewModel.loadOrders(pageNumber)
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf(
            BR.itemListener to refreshListener,
            BR.refreshListener to loadMoreListener
        )
    }

    override fun getViewModelClass(): Class<OrderListViewModel> = OrderListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_commodity_orders

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        val recycleView = findViewById<RecyclerView>(R.id.recycler_view)
        recycleView.adapter = orderAdapter
        viewModel.orders.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            // A page with fewer than 20 items marks that there is no more data. For example, 20
            // items keeps load-more enabled, while 7 disables it.
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true, it.size < 20)
            // Decides replace versus append from the current pageNumber, not from the page the
            // result came from.
            if (pageNumber > 1) {
                orderAdapter.addOrders(it)
            } else {
                orderAdapter.setOrders(it)
            }
        }

        // Initial load of page 1.
        viewModel.loadOrders(pageNumber)
    }
}
