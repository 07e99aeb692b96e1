/*
 * Shows one news column's list in a RecyclerView. It shows a JSON copy cached for that column
 * first, then the view model's data after an automatic refresh. The view model's newsList LiveData
 * drives the list, the refresh layout's spinners and the empty placeholder, and the first page is
 * written back to the cache. A scroll listener turns the header item's position into a progress
 * value from 0 to 1. That value shrinks and fades the header image and is passed to the
 * AlphaListener given through setProgressListener.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import callback.AlphaListener
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.AppVersion
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.viewmodel.NewsListViewModel
import com.raltetix.request.bean.NewsListItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NewsListFragment : BaseMVVMFragment<NewsListViewModel>() {
    /**
     * Subclass that captures the generic ArrayList<NewsListItem> type so Gson can rebuild the
     * cached list.
     */
    class NewsListTypeToken : TypeToken<ArrayList<NewsListItem>?>()

    companion object {
        const val ARG_COLUMN_ID = "columnId"
    }

    private var adapter: NewsListAdapter2? = null
    private var columnId: String? = null

    /**
     * Header scroll progress: 0 with the header at the top, 1 once the header has scrolled out or
     * is not the first child.
     */
    private var scrollProgress = 1f
    private var progressListener: AlphaListener? = null
    private var isFirstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_news_list
    }


    override fun getBindingVariables(): MutableMap<Int, Any>? {
        return null
    }

    override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }

    fun setProgressListener(listener: AlphaListener?) {
        progressListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cacheStore = CacheStore()
        val gson = Gson()
        val rv = view.findViewById<RecyclerView>(R.id.newsRecyclerView)
        // Each emission ends both the refresh and the load-more animations, whether or not data
        // arrived; a null list hides the RecyclerView and shows the empty layout.
        viewModel.newsList.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            if (it == null) {
                requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.GONE
            }
            adapter?.updateItems(it, viewModel.page > 1)
            // Only page 1 is cached, under a key built from the column id, so the next first load
            // can show it before the refresh result arrives.
            if (viewModel.page == 1) {
                cacheStore.putString("NewsList$columnId", gson.toJson(it))
            }
        }

        // isFirstLoad lives on the instance, so a view recreated from the back stack skips this
        // setup and reattaches the existing adapter and listener.
        if (this.isFirstLoad) {
            LogUtils.debug("ChengshiHomeListFragment.onViewCreated isFirst=${this.isFirstLoad}")
            val context = context!!
            adapter = NewsListAdapter2(context, true)
            rv?.adapter = adapter
            if (arguments != null) {
                columnId = arguments!!.getString(ARG_COLUMN_ID)
            }
            // Versions above 202 drop the cached list once
            val versionCode = AppVersion.getVersionCode(context)
            val isAlreadyRemove203last = cacheStore.getBoolean("isAlreadyRemove203last", false)
            // The flag is stored under one key for all columns, so only the column opened first
            // after this check has its cached list removed.
            if (versionCode > 202 && !isAlreadyRemove203last) {
                cacheStore.remove("NewsList$columnId")
                cacheStore.putBoolean("isAlreadyRemove203last", true)
            }
            val dataString = cacheStore.getString("NewsList$columnId")
            // An empty or missing cache entry skips this, and the adapter stays empty until the
            // refresh result arrives.
            if (!TextUtils.isEmpty(dataString)) {
                val json: ArrayList<NewsListItem>? = gson.fromJson(
                    dataString,
                    NewsListTypeToken().type
                )
                adapter?.updateItems(json, viewModel.page > 1)
            }
            LogUtils.debug("ChengshiHomeListFragment.onViewCreated dataString=${dataString}")
            LogUtils.debug("ChengshiHomeListFragment.onViewCreated columnId=${columnId}")
            // Without a column id no refresh is started, so only cached data, if any, is shown.
            if (!TextUtils.isEmpty(columnId)) {
                viewModel.columnId = columnId!!
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            rv?.addOnScrollListener(scrollListener)
            this.isFirstLoad = false
        } else {
            rv?.adapter = adapter
            rv?.addOnScrollListener(scrollListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Half the screen height is the header travel over which progress runs from 0 to 1.
            val total =
                ScreenUtils.getScreenHeight(context) / 2
            val childAt = recyclerView.getChildAt(0)
            // When the header is no longer the first child, top is set to -total, so progress
            // comes out as 1.
            val top = if (childAt.id == R.id.headerItem) childAt.top else -total
            if (top == 0) {
                scrollProgress = 0.0f
            } else if (top + total > 0) {
                // Example: total 1000 and top -250 give 1 - 750/1000 = 0.25. A positive top such
                // as 100 gives a negative value, which resets the image below but still reaches
                // the listener.
                scrollProgress = 1 - ((top + total) * 1.0f / total)
            } else {
                scrollProgress = 1f
            }
            if (childAt.id == R.id.headerItem) {
                val imageView = childAt.findViewById<ImageView>(R.id.headerImage)
                val topOffsetE = DensityUtil.dp2px(context, 300f)
                // topOffset is how far the image travels: 300dp less the status bar height and
                // 70dp.
                val topOffset = topOffsetE - ScreenUtils.getStatusBarHeight(context) - DensityUtil.dp2px(context, 70f)
                if (scrollProgress > 0f && scrollProgress < 1f) {
                    // At progress 0.25 the image's top moves a quarter of topOffset up from 300dp,
                    // its alpha becomes 0.75 and its scale becomes 1 - 0.175 = 0.825.
                    imageView?.setTop((topOffsetE - scrollProgress * (topOffset)).toInt())
                    imageView?.alpha = 1 - scrollProgress
                    imageView?.scaleX =
                        1 - (scrollProgress * 0.7f)
                    imageView?.scaleY =
                        1 - (scrollProgress * 0.7f)
                } else if (scrollProgress >= 1) {
                    imageView?.alpha = 0f
                    imageView?.scaleX = 0f
                    imageView?.scaleY = 0f
                } else {
                    imageView?.top = topOffsetE
                    imageView?.alpha = 1f
                    imageView?.scaleX = 1f
                    imageView?.scaleY = 1f
                }
            }
            progressListener?.onAlphaChanged(scrollProgress)
        }
    }
}
