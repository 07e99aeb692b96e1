/*
 * Shows a paged, pull-to-refresh list of live snippets for one article, backed by
 * LiveInteractiveViewModel. onViewCreated reads articleId, observes three LiveData streams and
 * loads the first page. Refresh reloads from id 0, and load-more continues from the last loaded
 * item's id. Each load passes the current expandedData value as the ordering flag. A new
 * expandedData value scrolls to the top and auto-refreshes, and single new items are either
 * inserted or announced with a toast.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.binding.CommentBindingAdapters
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveSnippetsAdapter
import com.raltetix.modulehome.binding.ContentBindingAdapters
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.LiveSnippetsItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LiveSnippetsFragment : BaseMVVMFragment<LiveInteractiveViewModel>() {
    /**
     * Zero means unset, and onViewCreated throws if the arguments leave it at 0.
     */
    private var articleId = 0
    /**
     * Kept as fields so the same listener instances are handed to the layout in
     * getBindingVariables.
     */
    private val refreshListener = OnRefreshListener { onRefresh(it) }
    private val loadMoreListener = OnLoadMoreListener { loadMore(it) }

    override fun getLayoutId(): Int = R.layout.fragment_live_snippets_room

    override fun isActivityScoped(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<LiveInteractiveViewModel> {
        return LiveInteractiveViewModel::class.java
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val maps = mutableMapOf<Int, Any>()
        maps[BR.adapter] = LiveSnippetsAdapter(childFragmentManager)
        maps[BR.refreshListener] = refreshListener
        maps[BR.loadMoreListener] = loadMoreListener
        return maps
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            articleId = it.getInt("articleId", 0)
        }
        // The throw comes before any observer is added or any load starts.
        if (articleId == 0) throw IllegalArgumentException("Cannot find articleId from arguments.")
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        viewModel.expandedData.observe(viewLifecycleOwner) { finishRefresh(recyclerView, view, it) }
        viewModel.snippetsData.observe(viewLifecycleOwner) { onLoadComplete(view, it) }
        viewModel.snippetItemData.observe(viewLifecycleOwner) { handleNewItem(recyclerView, it) }

        // expandedData must already hold a value here, or the !! throws.
        val asc = viewModel.expandedData.value!!
        viewModel.loadSnippets(articleId, 0, asc)
    }

    private fun finishRefresh(recyclerView: RecyclerView, rootView: View?, asc: Boolean) {
        CommentBindingAdapters.scrollTo(recyclerView, 0)
        // autoRefresh fires refreshListener, so onRefresh reloads page 0 in the new order.
        rootView?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.autoRefresh()
    }

    private fun onRefresh(it: RefreshLayout) {
        val asc = viewModel.expandedData.value!!
        viewModel.loadSnippets(articleId, 0, asc)
        // The header closes after at most two seconds, or sooner when onLoadComplete runs.
        it.finishRefresh(2000)
    }

    private fun loadMore(it: RefreshLayout) {
        val snippets = viewModel.snippetsData.value
        if (snippets != null) {
            // The last item's id is the cursor: with loaded ids 10, 11, 12 the next request starts
            // from 12.
            val lastItemId = snippets.items[snippets.items.size - 1].id
            val asc = viewModel.expandedData.value!!
            viewModel.loadSnippets(articleId, lastItemId, asc)
        } else {
            // If nothing has loaded yet, load-more falls back to a first-page load.
            val asc = viewModel.expandedData.value!!
            viewModel.loadSnippets(articleId, 0, asc)
        }
        it.finishLoadMore(2000)
    }

    /**
     * Runs for every snippetsData value and ends both the refresh and the load-more states.
     */
    private fun onLoadComplete(rootView: View?, bean: LiveSnippetsBean) {
        val refreshLayout = rootView?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    private fun handleNewItem(recyclerView: RecyclerView, item: LiveSnippetsItem) {
        val asc = viewModel.expandedData.value!!
        // In descending order the list is left unchanged and only the toast shows.
        if (asc) {
            if (recyclerView.canScrollVertically(-1)) {//列表不在顶部，插入后只提示有新消息
                ContentBindingAdapters.addLiveSnippet(recyclerView, item)
                PermissionUtils.showToast(context!!, "您有新的消息请查看")
            } else {
                // At the top, the inserted item is kept in view by scrolling to position 0.
                ContentBindingAdapters.addLiveSnippet(recyclerView, item)
                CommentBindingAdapters.smoothScrollTo(recyclerView, 0)
            }
        } else {
            PermissionUtils.showToast(context!!, "您有新的消息请查看")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
