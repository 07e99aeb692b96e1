package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.RelevantNewsAdapter
import com.raltetix.modulehome.databinding.RefreshListBinding4
import com.raltetix.modulehome.viewmodel.RelevantNewsViewModel
import com.raltetix.request.bean.RelevantNewsItem

/**
 * The "related news" tab of a leader's page: the articles about the leader "id", 20 a page,
 * more loaded at the end of the list. [loadNews] starts again from the first page.
 */
class RelevantNewsFragment : BaseMVVMFragment<RelevantNewsViewModel>() {

    private val pageSize = 20
    private var leaderId = 0
    private var page = 1
    private val items = mutableListOf<RelevantNewsItem>()

    override fun getLayoutId(): Int = R.layout.fragment_relevant_news

    override fun getViewModelClass(): Class<RelevantNewsViewModel> = RelevantNewsViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any> = emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<RefreshListBinding4>(view)!!
        val adapter = RelevantNewsAdapter(requireContext(), items)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.loadRelevantNews(leaderId, pageSize, page)
        }
        viewModel.relevantItemsData.observe(viewLifecycleOwner) { list ->
            binding.refreshLayout.finishLoadMore(0, true, list.size < pageSize)
            if (page == 1) items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        loadNews(arguments?.getInt("id", 0) ?: 0)
    }

    fun loadNews(id: Int) {
        leaderId = id
        page = 1
        viewModel.loadRelevantNews(leaderId, pageSize, page)
    }
}
