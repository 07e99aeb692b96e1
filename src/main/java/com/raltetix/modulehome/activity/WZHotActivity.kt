/*
 * Shows a paged list of hot items. Each refresh or load-more calls loadHotItems with the current
 * page and observes the LiveData returned for that request. The refresh listener replaces the list
 * and the load-more listener appends to it. The first load comes from autoRefresh in onCreate, not
 * from a direct call.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.WZHotAdapter
import com.raltetix.modulehome.viewmodel.WzHotViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class WZHotActivity : BaseMVVMActivity<WzHotViewModel>() {
    private val hotAdapter by lazy {
        WZHotAdapter(this)
    }
    private var page = 1
    private val refreshListener = OnRefreshListener { layout ->
        page = 1
        // A new LiveData is observed for each request, bound to this activity's lifecycle.
        viewModel.loadHotItems(page).observe(this) {
            hotAdapter.setItems(it)
            layout.finishRefresh()
        }
    }
    private val loadMoreListener = OnLoadMoreListener { layout ->
        page += 1
        viewModel.loadHotItems(page).observe(this) {
            hotAdapter.addItems(it)
            // Fewer than 20 items, for example 7, marks the end and disables further loading.
            layout.finishLoadMore(0, true, it.size < 20)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.wz_hot_activity
    }

    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf(BR.refreshListener to refreshListener, BR.loadMoreListener to loadMoreListener)
    }

    override fun getViewModelClass(): Class<WzHotViewModel> {
        return WzHotViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar("#ec414d", false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = hotAdapter
        // This triggers refreshListener, which loads page 1; there is no other initial load.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
