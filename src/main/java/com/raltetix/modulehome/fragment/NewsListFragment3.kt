/*
 * Lists news for one column and loads it lazily. onViewCreated reads the column id from the
 * arguments, and the first onResume that has an id starts a refresh once. The newsList observer
 * reads viewModel.page to decide between ending a refresh, where page 1 may show the empty layout,
 * and ending a load-more.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.viewmodel.NewsListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NewsListFragment3 : BaseMVVMFragment<NewsListViewModel>() {

    private var adapter: NewsListAdapter2? = null
    private var columnId: String? = null
    /**
     * Lives on the fragment rather than the view, so a recreated view neither re-reads the
     * arguments nor refreshes again.
     */
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.fragment_news_list3

    override fun getViewModelClass(): Class<NewsListViewModel> = NewsListViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any>? = null

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so columnId is already read here. A null or empty id
        // skips the load and leaves loaded false.
        if (!loaded && !TextUtils.isEmpty(columnId)) {
            // Set before the refresh starts, so the view model has the column by the time loading
            // begins.
            viewModel.columnId = columnId!!
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh()
            loaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        adapter = NewsListAdapter2(requireContext())
        recyclerView?.adapter = adapter
        viewModel.newsList.observe(viewLifecycleOwner, Observer { newsList ->
            val newPage = viewModel.page
            // Page 1 is a refresh. For example, 0 items hides the list, shows empty_layout and
            // marks that there is no more data.
            if (newPage == 1) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    ?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    ?.setNoMoreData(newsList == null || newsList.isEmpty())
                if (newsList == null || newsList.isEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility =
                        View.GONE
                }
            } else {
                // Ends load-more at once, marked successful, and declares the end of data when the
                // page came back empty.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    ?.finishLoadMore(0, true, newsList == null || newsList.isEmpty())
            }
            // The second flag is true only past page 1, which keeps a first page apart from the
            // pages that follow.
            adapter?.updateItems(newsList, viewModel.page > 1)
        })
        if (!loaded) {
            if (arguments != null) columnId =
                requireArguments().getString(ARG_COLUMN_ID)
            LogUtils.e("NewsListFragment.onViewCreated columnId=$columnId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_COLUMN_ID = "columnId"
    }
}
