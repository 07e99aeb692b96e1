/*
 * Drives article search. The keyboard search action, refresh and load-more all call search, which
 * passes the current page and the searchResult and searchLoading LiveData to a lazily built
 * SearchModel that fills them. Hot searches load through the same model. keyword holds the last
 * text submitted from the keyboard and is reused for later pages.
 */
package com.raltetix.modulehome.viewmodel

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.KeyboardUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.model.SearchModel
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.HotSearchItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchViewModel : BaseViewModel() {
    var page = 1
    private val pageSize = 20
    private val searchModel by lazy { SearchModel() }

    val hotSearches = MutableLiveData<List<HotSearchItem>>()
    val refreshing = MutableLiveData<Boolean>()
    val searchLoading = MutableLiveData<Boolean>()
    val searchResult = MutableLiveData<ArticleSearchBean>()
    var keyword: String? = null
    val historyKeywords = MutableLiveData<List<String>>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Returns the refreshing LiveData, which init sets to false.
     */
    fun getHasMorePages() = refreshing

    init {
        refreshing.value = false
        searchLoading.value = false
    }

    val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // A null view lets the system handle the action, and only the search action is
            // consumed.
            v?.let {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(v, v.context)
                    keyword = v.text.toString()
                    // Empty input only shows a toast but still consumes the action.
                    if (TextUtils.isEmpty(keyword)) {
                        PermissionUtils.showToast(BaseApplication.instance, "搜索内容不能为空")
                        return true
                    }
                    page = 1
                    searchLoading.value = true
                    search(keyword)

                    return true
                }
            } ?: return false
            return false
        }
    }

    fun loadHotSearches() {
        searchModel.loadHotSearches(hotSearches)
    }

    fun search(s: String?) {
        // Throws if s is null; refresh avoids this by returning early while keyword is null.
        searchModel.searchArticles(s!!, page, pageSize, searchResult, searchLoading)
    }

    val refreshListener = OnRefreshListener { refresh(it) }
    val loadMoreListener = OnLoadMoreListener { loadMore(it) }

    private fun loadMore(it: RefreshLayout) {
        val bean = searchResult.value
        if (bean == null) {
            // With no results yet, finishes at once as failed with no more data.
            it.finishLoadMore(0, false, true)
            return
        }
        // A full page of 20 items asks for page 2, while fewer items marks the end after 1000 ms.
        if (bean.items.size >= pageSize) {
            page++
            search(keyword)
        } else {
            it.finishLoadMore(1000, true, true)
        }
        // Also schedules the footer to close after 2000 ms, after either branch above.
        it.finishLoadMore(2000)
    }

    private fun refresh(it: RefreshLayout) {
        if (keyword == null) {
            it.finishRefresh()
            return
        }
        page = 1
        search(keyword)
    }
}
