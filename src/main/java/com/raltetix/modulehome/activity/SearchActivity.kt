/*
 * Drives the search screen. It loads hot searches and shows saved keywords, the type-0 rows from
 * the local database, as tappable chips in a FlowLayout. Tapping a chip or a hot word goes through
 * searchKeyword, which resets paging and calls viewModel.search. Each arrival of searchResult ends
 * the refresh and load-more states, marks results as showing via refreshing, stores the keyword in
 * the database and reloads historyKeywords. The historyKeywords observer then redraws the chips.
 * handleBack reads refreshing to decide whether back closes the results or the screen.
 */
package com.raltetix.modulehome.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.KeyboardUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.HotSearchAdapter
import com.raltetix.modulehome.adapter.SearchResultAdapter
import com.raltetix.modulehome.viewmodel.SearchViewModel
import com.raltetix.modulehome.widget.BottomSpaceDecoration
import com.raltetix.request.bean.SearchHistoryItem
import com.raltetix.request.database.AppDatabase
import com.raltetix.request.database.dao.SearchHistoryDao
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout

@Route(path = "/home/SearchActivity")
class SearchActivity : BaseMVVMActivity<SearchViewModel>() {

    /**
     * Assigned only in getBindingVariables. It is used to jump to the top when a first page
     * arrives.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreate before any observer that inserts or reads history is registered.
     */
    internal var historyDao: SearchHistoryDao? = null
    private var resultAdapter: SearchResultAdapter? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // emptyState becomes true as soon as the field holds at least one character, and false
            // when it is empty or null.
            val hasText = (s?.length ?: 0) > 0
            viewModel.emptyState.value = hasText
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Empty or null words from the hot search adapter are ignored.
     */
    private val historyClickListener = object : HotSearchAdapter.WordClickListener {
        override fun onWordClick(word: String?) {
            if (!TextUtils.isEmpty(word)) {
                searchKeyword(word!!)
            }
        }
    }

    /**
     * Builds the data-binding map. resultAdapter and layoutManager are assigned only here, and the
     * observers reach them through ?. calls.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.listener] = SearchActions()
        map[BR.historyAdapter] = HotSearchAdapter().also { it.setListener(historyClickListener) }
        map[BR.decoration] = BottomSpaceDecoration(resources.getDimensionPixelOffset(R.dimen.search_result_bottom_space))
        resultAdapter = SearchResultAdapter(this)
        map[BR.resultAdapter] = resultAdapter!!
        map[BR.textWatcher] = textWatcher
        layoutManager = LinearLayoutManager(this).also { it.setOrientation(LinearLayoutManager.VERTICAL) }
        map[BR.layoutManager] = layoutManager!!
        return map
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        viewModel.loadHotSearches()
        historyDao = AppDatabase.getInstance(this).searchHistoryDao()
        // The initial history is set before the observer below is registered. LiveData delivers
        // its current value to a new observer, so the chips draw on first show.
        viewModel.historyKeywords.value = historyDao!!.getRecentTypeZeroSearches()
        Glide.with(this)
            .load(R.drawable.search_image)
            .into(findViewById<ImageView>(R.id.iv_search_image))

        viewModel.searchResult.observe(this) { bean ->
            val container = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            container?.finishRefresh()
            // A page with fewer than 20 items marks that there is no more data. For example, 12
            // items stop load-more, while 20 items allow another page.
            container?.finishLoadMore(0, true, bean.items.size < 20)
            // Page 1 means a new search, so the list scrolls back to the top.
            if (viewModel.page == 1) {
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
            resultAdapter?.setKeyword(viewModel.keyword)
            // handleBack reads this flag to know that results are showing.
            viewModel.refreshing.value = true
            // Every delivery, load-more pages included, inserts the current keyword as a type-0
            // history row and then reloads the list.
            val historyItem = SearchHistoryItem().apply {
                setContent(viewModel.keyword)
                setType(0)
            }
            historyDao!!.insert(historyItem)
            viewModel.historyKeywords.value = historyDao!!.getRecentTypeZeroSearches()
        }

        // Each emission clears the FlowLayout and rebuilds every chip, skipping empty entries.
        viewModel.historyKeywords.observe(this) { history ->
            LogUtils.error("historyList=$history")
            val paddingLR = resources.getDimensionPixelSize(R.dimen.history_item_padding)
            val paddingBS = resources.getDimensionPixelSize(R.dimen.history_item_margin)
            findViewById<FlowLayout>(R.id.flow_history).removeAllViews()
            for (item in history) {
                if (TextUtils.isEmpty(item)) continue
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(R.dimen.history_item_height)
                )
                layoutParams.marginEnd = paddingBS
                layoutParams.bottomMargin = paddingBS
                val textView = TextView(this).apply {
                    setText(item)
                    gravity = Gravity.CENTER
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    // Together with maxLines 1 and END ellipsize, this truncates long keywords to
                    // about 11 ems.
                    maxEms = 11
                    setPadding(paddingLR, 0, paddingLR, 0)
                    setTextColor(Color.parseColor("#222222"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setLayoutParams(layoutParams)
                    setBackgroundResource(R.drawable.bg_history_item)
                    setOnClickListener {
                        searchKeyword(item)
                    }
                }
                findViewById<FlowLayout>(R.id.flow_history).addView(textView)
            }
        }
    }

    /**
     * The keyword is set before search so that the result observer can read it for highlighting
     * and history. The caret moves to the end of the filled text, page resets to 1, and the
     * keyboard is hidden last.
     */
    internal fun searchKeyword(text: String) {
        viewModel.keyword = text
        findViewById<EditText>(R.id.et_search).text =
            Editable.Factory.getInstance().newEditable(text)
        val textLength = findViewById<EditText>(R.id.et_search).length()
        findViewById<EditText>(R.id.et_search).setSelection(textLength)
        viewModel.page = 1
        viewModel.searchLoading.value = true
        viewModel.search(text)
        KeyboardUtils.hideKeyboard(findViewById(R.id.et_search), this)
    }

    inner class SearchActions {
        fun handleBack() {
            // While results are showing, back clears the input and hides the results. A second
            // back then finishes the activity.
            val isResultShowing = viewModel.refreshing.value!!
            if (isResultShowing) {
                findViewById<EditText>(R.id.et_search)?.setText("")
                viewModel.refreshing.value = false
            } else {
                finish()
            }
        }

        /**
         * Removes the chips and deletes the type-0 rows. historyKeywords keeps its old value until
         * the next search result reloads it.
         */
        fun clearHistory() {
            findViewById<FlowLayout>(R.id.flow_history)?.removeAllViews()
            historyDao?.clearTypeZeroSearches()
        }

        fun clearInput() {
            findViewById<EditText>(R.id.et_search)?.setText("")
        }
    }
}
