/*
 * Shows the user's list, paged, and is reachable through ARouter by its route path. Both listeners
 * only set page and ask WzListViewModel for it. A single wzList observer then reads page to decide
 * between replacing the list and finishing the refresh, or appending and finishing the load-more.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.WZListAdapter
import com.raltetix.modulehome.viewmodel.WzListViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Other modules open this activity through ARouter using this path instead of the class.
 */
@Route(path = "/question/WZMineActivity")
class WZMineActivity : BaseMVVMActivity<WzListViewModel>() {
    private val mineAdapter: WZListAdapter by lazy {
        WZListAdapter(this)
    }
    private var page = 1
    /**
     * Page 1 makes the observer replace the adapter items.
     */
    private val refreshListener = OnRefreshListener { layout ->
        page = 1
        viewModel.loadWzList(page)
    }
    /**
     * Raised before the request, so the observer sees page above 1 and appends.
     */
    private val loadMoreListener = OnLoadMoreListener { layout ->
        page += 1
        viewModel.loadWzList(page)
    }
    override fun getLayoutId(): Int {
        return R.layout.wz_mine_activity
    }

    /**
     * The two listeners reach the layout under these BR ids.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf(
            BR.itemViewModel to refreshListener,
            BR.itemAdapter to loadMoreListener
        )
    }

    override fun getViewModelClass(): Class<WzListViewModel> {
        return WzListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mineAdapter
        // The refresh starts before the observer is added. LiveData still hands the latest value
        // to a new observer, so a fast result is not lost.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        viewModel.wzList.observe(this) {
            // page still holds the value sent with the request, so 1 means a refresh result.
            if (page == 1) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                mineAdapter.setItems(it.items)
            } else {
                // Load-more stays enabled while a full page of 20 items arrives; a shorter page
                // marks the end.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(0, true, it.items.size < 20)
                mineAdapter.addItems(it.items)
            }
        }
    }
}
