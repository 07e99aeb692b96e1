package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.VerificationDetailAdapter
import com.raltetix.modulehome.databinding.RefreshListFragmentBinding
import com.raltetix.modulehome.viewmodel.VerificationViewModel2
import com.raltetix.request.bean.VerificationDetailBean

/**
 * One tab of the fact-check search results: the verifications matching the keyword "content"
 * with the conclusion "conclusion" (1 confirmed, 2 rumour), 20 a page with load-more. The empty
 * notice ("container") shows while there is nothing to list.
 */
class ResultFragment : BaseMVVMFragment<VerificationViewModel2>() {

    private val pageSize = 20
    private var page = 1
    private var keyword = ""
    private var conclusion = 0
    private val results = mutableListOf<VerificationDetailBean>()

    override fun getLayoutId(): Int = R.layout.fragment_confirm

    override fun getViewModelClass(): Class<VerificationViewModel2> = VerificationViewModel2::class.java

    override fun getBindingVariables(): Map<Int, Any> = emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            keyword = it.getString("content", "")
            conclusion = it.getInt("conclusion", 0)
        }
        val binding = DataBindingUtil.getBinding<RefreshListFragmentBinding>(view)!!
        val adapter = VerificationDetailAdapter(requireContext(), results, conclusion)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.searchVerifications(page, pageSize, keyword, conclusion)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.searchVerifications(page, pageSize, keyword, conclusion)
        }
        viewModel.verificationDetails.observe(viewLifecycleOwner) { list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(0, true, list.size < pageSize)
            if (page == 1) results.clear()
            results.addAll(list)
            adapter.notifyDataSetChanged()
            binding.container.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.searchVerifications(page, pageSize, keyword, conclusion)
    }
}
