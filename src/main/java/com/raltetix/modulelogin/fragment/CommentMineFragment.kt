/*
 * Fragment that shows the user's own comments. It binds a CommentMineAdapter into the layout, sets
 * the view model's current tab to 1 and requests the data. Whenever a new comment result arrives,
 * it ends the refresh layout's refresh and load-more states.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.raltetix.core.base.BaseFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.CommentMineAdapter
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CommentMineFragment:BaseFragment<MyCommentViewModel>() {

    override fun getViewModelClass(): Class<MyCommentViewModel> {
        return MyCommentViewModel::class.java
    }

    /**
     * Keys are generated BR ids of layout variables, and a fresh adapter is created each time this
     * map is built.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int,Any>()
        map[BR.adapter] = CommentMineAdapter()
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_comment_mine
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.currentTab.value = 1

        viewModel.myCommentBean.observe(viewLifecycleOwner, Observer<MyCommentBean> {
            // The refresh layout is looked up again on each emission. Both finish calls run
            // whether the data came from a pull-to-refresh or a load-more, so either indicator
            // stops.
            val refreshLayout = this@CommentMineFragment.view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })

        viewModel.requestCommentMine()
    }
}
