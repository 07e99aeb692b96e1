package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.WZListAdapter
import com.raltetix.modulehome.databinding.RefreshListBinding
import com.raltetix.modulehome.viewmodel.WzArticleViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * One question type's page of the citizen questions (问政): the questions of type "type" (and of
 * department "departmentId" when not 0), 20 a page, with pull-down refresh and load-more. The
 * view model is the host screen's, so the status filter chosen there applies. With
 * "initRefresh" the page opens with the refresh animation.
 */
class ColumnFragment2 : BaseMVVMFragment<WzArticleViewModel>() {

    private var type = 0
    private var departmentId = 0
    private var page = 1
    private var listAdapter: WZListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_wz_list

    override fun getViewModelClass(): Class<WzArticleViewModel> = WzArticleViewModel::class.java

    override fun isActivityScoped(): Boolean = true

    override fun getBindingVariables(): Map<Int, Any> = mapOf(
        BR.refreshHandler to OnRefreshListener { refresh(it) },
        BR.loadMoreHandler to OnLoadMoreListener { loadMore(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 0)
            departmentId = it.getInt("departmentId", 0)
        }
        val binding = DataBindingUtil.getBinding<RefreshListBinding>(view)!!
        val adapter = WZListAdapter(requireContext())
        listAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The layout takes its pull-down header from the view model's loading flag: on for a page that refreshes itself.
        val initRefresh = arguments?.getBoolean("initRefresh", false) == true
        viewModel.loading.value = initRefresh
        if (initRefresh) {
            binding.refreshLayout.autoRefresh()
        } else {
            refresh(binding.refreshLayout)
        }
    }

    /** Loads the first page again; [refreshLayout] (this page's or the host's) is finished when it arrives. */
    fun refresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadArticles(departmentId, type, page).observe(viewLifecycleOwner) { bean ->
            refreshLayout.finishRefresh()
            listAdapter?.setItems(bean?.items?.toMutableList() ?: mutableListOf())
        }
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel.loadArticles(departmentId, type, page).observe(viewLifecycleOwner) { bean ->
            val items = bean?.items ?: emptyList()
            // A short page is the last one.
            refreshLayout.finishLoadMore(0, true, items.size < 20)
            listAdapter?.addItems(items)
        }
    }
}
