/*
 * Shows a paged news list for one column in a pull-to-refresh RecyclerView. It first draws any
 * JSON cached for that column, then starts a refresh. Each page arrives through the view model's
 * LiveData, and the observer stops the refresh and load-more animations and passes the page to
 * setNewsList. Page 1 is also written to the cache under a key built from the column id.
 * setNewsList adds a carousel header on page 1 only, and a scroll listener turns the header's
 * position into an alpha value for the header and any registered OnScrollAlphaListener.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.listener.OnScrollAlphaListener
import com.raltetix.modulehome.viewmodel.NewsListViewModel
import com.raltetix.modulehome.widget.LongFigureHeaderView
import com.raltetix.request.bean.NewsHomeBean
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ChengshiHomeListFragment : BaseFragment<NewsListViewModel>() {
    private var columnId: String? = null
    private var newsAdapter: NewsListAdapter? = null
    private var headerView: LongFigureHeaderView? = null
    private var alpha = 1.0f
    /**
     * Set false at the end of the first onViewCreated, so later calls only attach the observer and
     * skip adapter, cache, refresh and scroll-listener setup.
     */
    private var isFirst = true
    private var alphaListener: OnScrollAlphaListener? = null

    override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_chengshi_home_list
    }

    override fun getBindingParams(): Map<Int, Any>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cache = ACache()
        val gson = Gson()
        val smartRefreshLayout =
            view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        val newsListView = view.findViewById<RecyclerView>(R.id.rv_newsList)
        viewModel.newsHomeLiveData
            .observe(viewLifecycleOwner, object : Observer<NewsHomeBean> {
                override fun onChanged(item: NewsHomeBean) {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    setNewsList(item)
                    // Only the first page is cached, so the next opening of this column can show
                    // the top of the list before the network responds.
                    if (viewModel.page == 1) {
                        cache.put(
                            "NewsList$columnId",
                            gson.toJson(item)
                        )
                    }
                }
            })
        if (!isFirst) return
        LogUtils.i("ChengshiHomeListFragment.onViewCreated isFirst=$isFirst")
        newsAdapter = NewsListAdapter(requireContext())
        newsListView?.adapter = newsAdapter
        if (arguments != null) {
            columnId = requireArguments().getString(KEY_COLUMN_ID)
        }
        //先展示缓存的数据
        val cacheJson = cache.getString("NewsList$columnId")
        if (!TextUtils.isEmpty(cacheJson)) {
            val bean = gson.fromJson(cacheJson, NewsHomeBean::class.java)
            setNewsList(bean)
        }
        LogUtils.i("ChengshiHomeListFragment.onViewCreated columnId=$columnId")
        // Without a column id the view model gets no column and no refresh starts, so only cached
        // data, if any, is shown.
        if (!TextUtils.isEmpty(columnId)) {
            viewModel.columnId = columnId!!
            smartRefreshLayout.autoRefresh()
        }
        val listView = requireView().findViewById<RecyclerView>(R.id.rv_newsList)
        listView?.addOnScrollListener(scrollListener)
        isFirst = false
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (headerView != null) {
                    // defaultTop is half the screen height, the scroll distance over which alpha
                    // goes from 0 to 1.
                    val defaultTop = ScreenUtils.getScreenHeight(context) / 2
                    val child = recyclerView.getChildAt(0)
                    val childIsLongHeader = child is LongFigureHeaderView
                    val top =
                        if (childIsLongHeader) (child as LongFigureHeaderView).top else -defaultTop
                    // For a 2000 px screen, defaultTop is 1000. A header top of -400 gives remain
                    // 600 and alpha 0.4, and a top of 0 gives alpha 0. A first child that is not
                    // the header gives top -1000, remain 0 and alpha 1.
                    alpha = if (top == 0) {
                        0f
                    } else {
                        val remain = top + defaultTop
                        if (remain > 0) 1 - remain * 1.0f / defaultTop else 1.0f
                    }
                    //如果是轮播头，就调整透明度
                    if (childIsLongHeader) (child as LongFigureHeaderView).setAnimation(alpha)
                } else {
                    alpha = 1.0f
                }
                if (alphaListener != null) alphaListener!!.onScrollAlpha(alpha)
            }
        }

    private fun setNewsList(bean: NewsHomeBean) {
        val currentPage = viewModel.page
        //首页 轮播图
        if (currentPage == 1) {
            // The header is left out (null) only when there are no slides and neither the module
            // nor the flash report is enabled. Otherwise a new header is kept in headerView so the
            // scroll listener can compute alpha.
            if (bean.slides.isNullOrEmpty() && bean.module?.isEnabled != true && bean.flashReport?.isEnabled != true) {
                newsAdapter?.addHeader(null)
            } else {
                headerView = LongFigureHeaderView(context)
                headerView!!.setData(bean.slides)
                newsAdapter?.addHeader(headerView)
            }
        }
        // The second argument is true for any page after the first.
        newsAdapter?.setList(bean.article.items, viewModel.page > 1)
    }

    /**
     * Receives the alpha from every onScrolled call; passing null stops the callbacks.
     */
    fun setScrollAlphaListener(listener: OnScrollAlphaListener?) {
        alphaListener = listener
    }

    companion object {
        const val KEY_COLUMN_ID = "columnId"
    }
}
