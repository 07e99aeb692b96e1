/*
 * Shows a list of articles using an ArticleListAdapter3 bound to the layout's adapter variable. It
 * asks the view model to load articles once the view exists. Each emission of the articles
 * LiveData stops the pull-to-refresh and load-more animations.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ArticleListAdapter3
import com.raltetix.modulehome.viewmodel.ArticleListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ArticleListFragment: BaseMVVMFragment<ArticleListViewModel>() {

    override fun getViewModelClass(): Class<ArticleListViewModel> {
        return ArticleListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_collect
    }

    override fun getBindingVariables(): Map<Int, Any> {
        // context!! throws if the fragment is not attached when the binding variables are
        // requested.
        return mutableMapOf(BR.adapter to ArticleListAdapter3(context!!))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStatusBar()

        // 调用方法加载文章列表
        viewModel.loadArticles()
        // 监听文章列表数据变化
        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                // 完成加载手势刷新动作
                finishLoadMore()
                // Both are finished on every emission, because the same observer serves a refresh
                // and a load-more.
                finishRefresh()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
