package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.DemeanorListAdapter
import com.raltetix.modulehome.databinding.ListFragmentBinding
import com.raltetix.modulehome.viewmodel.DemeanorViewModel2

/**
 * One organisation's page of the leaders' profiles (领导风采): the leaders of the organisation
 * given as the "id" argument, each opening the leader's detail screen.
 */
class ColumnFragment : BaseMVVMFragment<DemeanorViewModel2>() {

    override fun getLayoutId(): Int = R.layout.fragment_demeanor

    override fun getViewModelClass(): Class<DemeanorViewModel2> = DemeanorViewModel2::class.java

    override fun getBindingVariables(): Map<Int, Any> = emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = DataBindingUtil.getBinding<ListFragmentBinding>(view)!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.demeanorList.observe(viewLifecycleOwner) { leaders ->
            recyclerView.adapter = DemeanorListAdapter(requireContext(), leaders.filterNotNull())
        }
        viewModel.loadDemeanorList(arguments?.getInt("id", 0) ?: 0)
    }
}
