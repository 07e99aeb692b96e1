package com.raltetix.modulehome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.VerificationSearchActivity
import com.raltetix.modulehome.adapter.VerificationAdapter
import com.raltetix.modulehome.databinding.RefreshRecyclerTextBinding
import com.raltetix.modulehome.viewmodel.VerificationViewModel2

/**
 * The fact-check (辟谣/帮办) column: the index page of the verifications (header image, rotating
 * items, latest confirmations and rumours) in one list, reloaded by pulling down.
 */
class VerificationFragment : BaseMVVMFragment<VerificationViewModel2>() {

    private var adapter: VerificationAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_verification

    override fun getViewModelClass(): Class<VerificationViewModel2> = VerificationViewModel2::class.java

    override fun getBindingVariables(): Map<Int, Any> = mapOf(BR.listener to Navigator())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<RefreshRecyclerTextBinding>(view)!!
        val listAdapter = VerificationAdapter(requireContext())
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadVerification() }
        viewModel.verification.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            listAdapter.bindVerification(it)
        }
        viewModel.loadVerification()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The rotating rows run their own jobs, which outlive the view unless stopped.
        adapter?.cancelJobs()
    }

    inner class Navigator {
        fun onBackClick() {
            activity?.finish()
        }

        fun onSearchClick() {
            startActivity(Intent(requireContext(), VerificationSearchActivity::class.java))
        }

        fun onCloseClick() {
            activity?.finish()
        }
    }
}
