/*
 * Shows a vertical live comment list for one article and pages it through
 * LiveInteractiveViewModel. The article id must arrive in the arguments. The first page is
 * requested with 0, and each load-more passes the id of the last loaded comment. commentsData ends
 * the refresh and load-more spinners, while commentItemData pushes single comments into the list
 * and scrolls to the top only when the list is already there.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.binding.CommentBindingAdapters
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveCommentAdapter
import com.raltetix.modulehome.binding.ContentBindingAdapters
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class LiveCommentFragment: BaseMVVMFragment<LiveInteractiveViewModel>() {
    private var layoutManager: LinearLayoutManager? = null
    private var articleId = 0
    /**
     * When there is no next page, or no data yet, finishLoadMore ends at once, marked successful
     * and with no more data, so the footer stops asking.
     */
    private val loadMoreListener = OnLoadMoreListener { refreshLayout ->
        val commentsBean = viewModel.commentsData.value
        if(commentsBean != null && commentsBean.hasNextPage){
            // continue after the last loaded comment
            val items = commentsBean.items
            val last = items[items.size-1]
            viewModel.likeComment(articleId, last.id)
        }else {
            refreshLayout.finishLoadMore(0, true, true)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_comment_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before getBindingVariables runs, which
        // dereferences it with !!.
        layoutManager = LinearLayoutManager(context)
        layoutManager!!.setOrientation(RecyclerView.VERTICAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            articleId = requireArguments().getInt("articleId", 0)
        }
        // 0 is also the default for a missing value, so an id of 0 is treated as absent.
        if (articleId == 0)
            throw IllegalArgumentException("Cannot find articleId from arguments.")

        viewModel.commentsData.observe(viewLifecycleOwner) {
            val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout);
			smartRefreshLayout?.finishRefresh()
			smartRefreshLayout?.finishLoadMore()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        viewModel.commentItemData.observe(viewLifecycleOwner) { value ->
            if (recyclerView.canScrollVertically(-1))
                ContentBindingAdapters.addLiveComment(recyclerView, value);
			else{
				ContentBindingAdapters.addLiveComment(recyclerView, value);
				CommentBindingAdapters.scrollToPosition(recyclerView, 0);
			}
        }

        viewModel.likeComment(articleId, 0)
    }

    override fun getViewModelClass(): Class<LiveInteractiveViewModel>? = LiveInteractiveViewModel::class.java
    override fun isActivityScoped(): Boolean = true
    override fun getBindingVariables(): Map<Int, Any?> {
        val map: MutableMap<Int, Any> = LinkedHashMap()
        // A fresh LiveCommentAdapter is created each time the binding variables are built.
        map[BR.adapter] = LiveCommentAdapter()
        map[BR.layoutManager] = layoutManager!!
        map[BR.handler] = loadMoreListener
        return map
    }
}
