/*
 * Shows the user's comment list in a fragment whose layout, ViewModel class and adapter come
 * through BaseMVVMFragment hooks. On view creation it sets listState to 1, observes comments and
 * then calls fetchComments. Every comments emission, null included, ends both the pull-to-refresh
 * and load-more indicators.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyCommentAdapter
import com.raltetix.modulelogin.viewmodel.CommentListViewModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Lists the user's comments using MyCommentAdapter, bound to layout variable BR.adapter.
 */
class MyCommentFragment : BaseMVVMFragment<CommentListViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_mine
    }

    override fun getViewModelClass(): Class<CommentListViewModel> {
        return CommentListViewModel::class.java
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            put(BR.adapter, MyCommentAdapter())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.listState.value = 1
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so late
        // emissions do not reach a dead view.
        viewModel.comments.observe(viewLifecycleOwner) {
            finishRefreshing(it)
        }
        viewModel.fetchComments()
    }

    private fun finishRefreshing(bean: MyCommentBean?) {
        // Because of view? and the safe call on findViewById, this does nothing once the view is
        // gone or when the layout has no refresh_layout.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
