/*
 * Same flow as the other comment list fragment, but it uses listState 0, MyCommentListAdapter and
 * layout fragment_my_comment, and it loads data through fetchCachedComments. Each comments
 * emission stops the refresh indicators.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyCommentListAdapter
import com.raltetix.modulelogin.viewmodel.CommentListViewModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyCommentOtherFragment : BaseMVVMFragment<CommentListViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_comment
    }

    override fun getViewModelClass(): Class<CommentListViewModel> {
        return CommentListViewModel::class.java
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            put(BR.adapter, MyCommentListAdapter())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listState 0 is written before the observer is attached and before fetchCachedComments
        // runs.
        viewModel.listState.value = 0
        viewModel.comments.observe(viewLifecycleOwner) {
            finishRefreshing(it)
        }
        viewModel.fetchCachedComments()
    }

    private fun finishRefreshing(bean: MyCommentBean?) {
        // Runs for every comments emission. Both finish calls are made, so whichever indicator is
        // active stops.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
