/*
 * Searches a department's list by keyword, pages the results, and keeps a history of past keywords
 * in a local database. A search starts from the enter or search key, a tap on a history chip, or
 * pull-to-refresh, and each of these resets page to 1 before asking SearchViewModel2 to search.
 * Load-more raises page by one instead. Results arrive through the searchResult LiveData in
 * onSearchResult, which replaces or appends adapter items, stores the keyword and reloads
 * hotKeywords, whose observer rebuilds the history chips.
 */
package com.raltetix.modulehome.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.KeyboardUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.WZListAdapter
import com.raltetix.modulehome.viewmodel.SearchViewModel2
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.bean.SearchHistoryItem
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.database.AppDatabase
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class WZSearchActivity : BaseMVVMActivity<SearchViewModel2>() {

    /**
     * The adapter is built on first use, when onCreate attaches it to the list.
     */
    private val adapterLazy = lazy {
        WZListAdapter(this)
    }
    private val adapter: WZListAdapter by adapterLazy

    /**
     * The DAO is opened on first use, which is the history load in onCreate.
     */
    private val daoLazy = lazy {
        AppDatabase.getInstance(this).searchHistoryDao()
    }

    private val dao by daoLazy

    /**
     * Current result page, counted from 1. Every new search or refresh sets it to 1, only
     * load-more raises it, and onSearchResult reads it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Taken from the intent extra, or 0 when the extra is absent, and sent with every search.
     */
    private var departmentId = 0

    override fun getLayoutId() = R.layout.activity_wz_search

    /**
     * These listeners are kept as fields so the same instances are handed to data binding in
     * getBindingVariables.
     */
    private val refreshListener = OnRefreshListener {
        onRefresh(it)
    }

    private val loadMoreListener = OnLoadMoreListener {
        onLoadMore(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored history is put into hotKeywords before the observer is added below, and LiveData
        // then delivers that value to the observer, so the chips appear on start.
        resetStatusBar()
        //接收参数
        departmentId = intent.getIntExtra("INTENT_DEPARTMENT_ID", 0)
        //加载关闭图标
        Glide.with(this).load(R.drawable.search_close).into(findViewById<ImageView>(R.id.iv_delete_wenzhen))
        //从数据库加载搜索记录
        viewModel.hotKeywords.value = dao.getRecentTypeOneSearches()
        //初始化搜索结果列表
        findViewById<RecyclerView>(R.id.rv_search_wenzhen_news).adapter = adapter
        //设置列表显示数据。搜索的结果。
        viewModel.searchResult.observe(this) {
            onSearchResult(it)
        }

        //显示搜索记录。
        viewModel.hotKeywords.observe(this) {
            showHistory(it)
        }
        setupSearch()
    }

    /**
     * 设置搜索监听。
     */
    private fun setupSearch() {
        findViewById<EditText>(R.id.et_keyword)
            .setOnKeyListener { view, keyCode, event ->
                onSearchKey(view, keyCode, event)
            }
    }


    override fun getViewModelClass() = SearchViewModel2::class.java

    override fun getBindingVariables() = mutableMapOf<Int, Any>().apply {
        put(BR.handler, ActionHandler())
        put(BR.refreshListener, refreshListener)
        put(BR.loadMoreListener, loadMoreListener)
    }

    //加载更多
    private fun onLoadMore(it: RefreshLayout) {
        // With an empty keyword, page does not advance and the load-more spinner is stopped at
        // once.
        if (viewModel.searchContent.get().isNullOrEmpty()) {
            ToastUtils.showToast(this, "搜索内容不能为空")
            it.finishLoadMore()
        } else {
            // page is raised before the request, so after the first page the next load-more asks
            // for page 2.
            page++
            viewModel.searchNews(departmentId, page)
        }
    }

    /**
     * 搜索结果
     */
    private fun onSearchResult(it: WZListBean) {
        //第一页则替换列表数据
        if (page == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            //如果列表数据为空。则显示空图片。否则为false
            if (it.items.isNullOrEmpty()) {
                // An empty first page turns on the empty state and leaves the adapter's old items
                // in place.
                viewModel.empty.value = true
                viewModel.refreshing.value = false
            } else {
                viewModel.empty.value = false
                viewModel.refreshing.value = true
                adapter.setItems(it.items)
            }
        } else {
            // The arguments are no delay, success, and no more data. A page with fewer than 20
            // items, for example 13, marks the list as complete and stops further load-more.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(
                0,
                true,
                it.items.size < 20
            )
            adapter.addItems(it.items)
        }

        //保存到数据库中。
        val searchHistoryItem = SearchHistoryItem()
        // Every result, load-more pages included, saves the current keyword as a type 1 entry.
        // Reloading hotKeywords then makes showHistory redraw the chips.
        searchHistoryItem.content = viewModel.searchContent.get()
        searchHistoryItem.type = 1
        dao.insert(searchHistoryItem)
        viewModel.hotKeywords.value = dao.getRecentTypeOneSearches()
    }

    /**
     * 显示搜索记录
     */
    private fun showHistory(strings: List<String>) {
        LogUtils.e("historyList=$strings")
        val padding = resources.getDimensionPixelSize(R.dimen.search_history_padding)
        val marginSpace = resources.getDimensionPixelSize(R.dimen.search_history_margin)
        // The chips are rebuilt from scratch each time, and blank strings are skipped.
        findViewById<FlowLayout>(R.id.flowlayout_wenzhen).removeAllViews()
        for (item in strings) {
            if (TextUtils.isEmpty(item)) {
                continue
            }
            // Each chip has a fixed height from resources plus an end and bottom margin, which
            // space the chips apart inside the FlowLayout.
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelSize(R.dimen.search_history_height)
            )
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = marginSpace
            layoutParams.bottomMargin = marginSpace
            val textView = TextView(this@WZSearchActivity).apply {
                text = item
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // A single line with an end ellipsis and at most 11 ems cuts long keywords short.
                maxEms = 11
                setPadding(padding, 0, padding, 0)
                setTextColor(Color.parseColor("#222222"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                setLayoutParams(layoutParams)
                setBackgroundResource(R.drawable.bg_search_history)
                setOnClickListener { v ->
                    onHistoryClick(item, v)
                }
            }
            findViewById<FlowLayout>(R.id.flowlayout_wenzhen).addView(textView)
        }
    }

    private fun onHistoryClick(item: String, v: View) {
        search(item)
    }

    /**
     * 搜索键触发下一步
     */
    private fun onSearchKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down events start a search, so one key press does not search twice. The method
        // returns false in every case, so the EditText still gets the key.
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            if (viewModel.searchContent.get().isNullOrEmpty()) {
                ToastUtils.showToast(this, "搜索内容不能为空")
            } else {
                page = 1
                viewModel.loading.value = true
                viewModel.searchNews(departmentId, page)
            }
        }
        return false
    }

    //下拉刷新
    private fun onRefresh(it: RefreshLayout) {
        if (viewModel.searchContent.get().isNullOrEmpty()) {
            ToastUtils.showToast(this, "搜索内容不能为空")
            it.finishRefresh()
        } else {
            page = 1
            viewModel.loading.value = true
            viewModel.searchNews(departmentId, page)
        }
    }

    /**
     * The key is written into searchContent, the same value that the other search paths check for
     * emptiness. It is also shown in the field with the cursor at its end.
     */
    private fun search(key: String) {
        viewModel.searchContent.set(key)
        findViewById<EditText>(R.id.et_keyword)
            .setText(Editable.Factory.getInstance().newEditable(key))
        findViewById<EditText>(R.id.et_keyword)
            .setSelection(findViewById<EditText>(R.id.et_keyword).length())
        page = 1
        viewModel.loading.value = true
        viewModel.searchNews(departmentId, page)
        //隐藏键盘
        KeyboardUtils.hideKeyboard(findViewById(R.id.et_keyword), this)
    }


    inner class ActionHandler {

        /**
         * JvmName gives Java callers, including binding expressions, the name onBackClick.
         */
        @JvmName("onBackClick")
        fun back() {
            finish()
        }

        @JvmName("onEmptyTextClick")
        fun clearHistory() {
            // This removes the chips and deletes the type 1 rows, but hotKeywords keeps its old
            // list until the next result reloads it.
            findViewById<FlowLayout>(R.id.flowlayout_wenzhen)?.removeAllViews()
            dao.clearTypeOneSearches()
        }

        @JvmName("onTitleClick")
        fun clearInput() {
            // Clearing the keyword turns off the empty and refreshing flags, and page keeps its
            // value until the next search.
            viewModel.searchContent.set("")
            viewModel.empty.value = false
            viewModel.refreshing.value = false
        }
    }
}
