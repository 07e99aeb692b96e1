/*
 * Runs a search screen for verification entries. A query comes from the keyboard's search action
 * or a tapped history tag; it is stored in the view model's title, and the view model is asked to
 * load results. Each new verificationDetails value saves the query as history, re-reads recent
 * keywords into options (which redraws the tag flow) and swaps the history panel for the result
 * panel. The tab buttons set conclusionFilter, and its observer shows a ResultFragment for that
 * tab. loadingState marks that results are shown, so back returns to history instead of closing.
 */
package com.raltetix.modulehome.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.KeyboardUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.ResultFragment
import com.raltetix.modulehome.viewmodel.VerificationViewModel
import com.raltetix.request.bean.SearchVerificationHistoryItem
import com.raltetix.request.database.AppDatabase
import com.raltetix.request.database.dao.SearchVerificationHistoryDao
import com.zhy.view.flowlayout.FlowLayout

class VerificationSearchActivity : BaseMVVMActivity<VerificationViewModel>() {

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set in onCreate and later dereferenced with !!, so history writes must happen after
     * onCreate.
     */
    private var historyDao: SearchVerificationHistoryDao? = null
    /**
     * Holds the fragment shown last; the next showFragment hides it, so only one result page is
     * visible at a time.
     */
    private var currentFragment: Fragment? = null
    private val typeConfirm = "TYPE_CONFIRM"
    private val typeRumour = "TYPE_RUMOUR"
    /**
     * Kept as a field so onSearchResultsReady can remove and re-add the same instance; a new
     * lambda each time would leave earlier observers attached.
     */
    private val conclusionObserver = Observer<Int?> { showResultFragment(this, it) }

    // 内部事件
    inner class SearchActions {
        /**
         * loadingState is read with !!, so it must hold a value before back is pressed. When true,
         * results are showing, and back clears the query and restores the history panel instead of
         * finishing.
         */
        fun onBackClick() {
            val isLoading = viewModel.loadingState.value!!
            if (isLoading) {
                findViewById<EditText>(R.id.et_search)?.setText("")
                viewModel.loadingState.value = false
                findViewById<LinearLayout>(R.id.ll_search_result).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.VISIBLE
            } else finish()
        }

        /**
         * Visible to the JVM, and so to layout bindings, as onSearchClick. It empties both the tag
         * views and the stored history rows, but leaves options unchanged.
         */
        @JvmName("onSearchClick")
        fun onClearHistoryClick() {
            findViewById<FlowLayout>(R.id.flow_history)?.removeAllViews()
            historyDao?.clearAll()
        }

        @JvmName("onClearClick")
        fun onClearInputClick() {
            findViewById<EditText>(R.id.et_search)?.setText("")
        }

        /**
         * Filter 0 selects the confirm tab. showResultFragment treats any other value, and null,
         * as the rumour tab.
         */
        @JvmName("onConfirmClick")
        fun selectConfirmTab() {
            viewModel.conclusionFilter.value = 0
        }

        @JvmName("onResultClick")
        fun selectRumourTab() {
            viewModel.conclusionFilter.value = 1
        }

    }


    // 显示Fragment
    private fun showFragment(type: String) {
        supportFragmentManager.findFragmentByTag(type)
        // Each call builds a new fragment through createFragment, so it carries the title current
        // at the tab change.
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = createFragment(type)

        currentFragment?.let { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment).commit()
        } else {
            transaction.add(R.id.fl_result_container, fragment, type).show(fragment).commit()
        }

        currentFragment = fragment
    }

    // 创建Fragment
    private fun createFragment(type: String): Fragment {
        // conclusion is 1 for the confirm tag and 2 for any other tag. For example, filter 1 leads
        // to typeRumour and then to conclusion 2.
        val bundle = Bundle().apply {
            putString("content", viewModel.title)
            if (type == typeConfirm)
                putInt("conclusion", 1)
            else
                putInt("conclusion", 2)
        }
        val fragment = if (type == typeConfirm) ResultFragment()
        else ResultFragment()

        fragment.arguments = bundle
        return fragment
    }

    override fun getBindingVariables(): Map<Int, Any> {
        return linkedMapOf<Int, Any>().apply {
            put(BR.handler, SearchActions())
            put(BR.textWatcher, searchTextWatcher)
            layoutManager = LinearLayoutManager(this@VerificationSearchActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            put(BR.layoutManager, layoutManager!!)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_verification_search
    override fun getViewModelClass(): Class<VerificationViewModel> = VerificationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        historyDao = AppDatabase.getInstance(this).searchVerificationHistoryDao()
        // options is seeded before it is observed, so the observer below receives this list once
        // the activity starts and draws the saved tags on first show.
        viewModel.options.value = historyDao!!.getRecentKeywords()

        // Both verificationDetails observers run on every result. The first records the query and
        // sets loadingState; the second switches panels and attaches the tab observer.
        viewModel.verificationDetails.observe(this) { insertHistoryAndRefresh(this, it) }
        viewModel.options.observe(this) { renderHistoryTags(this, it) }
        viewModel.verificationDetails.observe(this) { onSearchResultsReady(this, it) }

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(editorActionListener)
    }

    // 文本监听器
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Typing "a" makes emptyState true; deleting it, or a null sequence, makes it false.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.emptyState.value = s?.length?.let { it > 0 } == true
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    // 编辑器动作
    private val editorActionListener = object : TextView.OnEditorActionListener {
        // Only the keyboard's search action is handled. The keyboard is hidden and title is
        // overwritten before the emptiness check, so an empty search still replaces title.
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            v ?: return false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(v, v.context)
                viewModel.title = v.text.toString()
                if (!TextUtils.isEmpty(viewModel.title)) {
                    viewModel.loadVerifications(1, 20, viewModel.title!!, 0)
                } else PermissionUtils.showToast(BaseApplication.instance, "搜索内容不能为空")
                // The search action is consumed even when the field is empty; other actions return
                // false and get default handling.
                return true
            }
            return false
        }
    }

    private fun insertHistoryAndRefresh(act: VerificationSearchActivity, result: List<*>?) {
        // This flag is what makes onBackClick return to history rather than finish.
        act.viewModel.loadingState.value = true
        val item=SearchVerificationHistoryItem()
        item.content=act.viewModel.title
        act.historyDao!!.insert(item)
        // Refreshing options triggers renderHistoryTags with the list that now includes this
        // query.
        act.viewModel.options.value = act.historyDao!!.getRecentKeywords()
    }

    private fun renderHistoryTags(act: VerificationSearchActivity, historyList: List<String>) {
        LogUtils.e("historyList=$historyList")
        val horizontal = act.resources.getDimensionPixelSize(R.dimen.history_tag_padding_horizontal)
        val margin = act.resources.getDimensionPixelSize(R.dimen.history_tag_margin)
        // Clearing first keeps repeated renders from stacking duplicate tags.
        act.findViewById<FlowLayout>(R.id.flow_history).removeAllViews()

        historyList.forEach { item ->
            if (TextUtils.isEmpty(item)) return@forEach
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                act.resources.getDimensionPixelSize(R.dimen.history_tag_height)
            ).apply {
                marginEnd = margin
                bottomMargin = margin
            }
            TextView(act).apply {
                text = item
                gravity = Gravity.CENTER
                // Long keywords are kept to one line of at most 11 ems, ending in an ellipsis.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                maxEms = 11
                setPadding(horizontal, 0, horizontal, 0)
                setTextColor(Color.parseColor("#222222"))
                textSize = 16F
                layoutParams = params
                setBackgroundResource(R.drawable.bg_history_tag)
                setOnClickListener { onHistoryTagClick(act, item, this) }
                act.findViewById<FlowLayout>(R.id.flow_history).addView(this)
            }
        }
    }

    private fun onHistoryTagClick(act: VerificationSearchActivity, item: String, view: View) {
        // 点击历史记录
        act.performSearch(item)
    }

    private fun onSearchResultsReady(act: VerificationSearchActivity, data: List<*>?) {
        act.findViewById<LinearLayout>(R.id.ll_search_result).visibility = View.VISIBLE
        act.findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.GONE
        // The single conclusionFilter observer is registered again on every result, so one tab
        // change reaches showResultFragment once.
        act.viewModel.conclusionFilter.removeObserver(act.conclusionObserver)
        // If conclusionFilter already holds a value, the newly registered observer receives it at
        // once, so the current tab's fragment appears with the new results.
        act.viewModel.conclusionFilter.observe(act, act.conclusionObserver)
    }

    private fun showResultFragment(act: VerificationSearchActivity, conclusion: Int?) {
        // Only 0 opens the confirm tag. For example, selectRumourTab sets 1, which leads to
        // typeRumour.
        if (conclusion == null || conclusion != 0) {
            act.showFragment(act.typeRumour)
        } else {
            act.showFragment(act.typeConfirm)
        }
    }

    private fun performSearch(item: String) {
        viewModel.title = item
        // Replacing the text fires searchTextWatcher, so emptyState turns true; the cursor then
        // moves to the end of the keyword.
        findViewById<EditText>(R.id.et_search).text = Editable.Factory.getInstance().newEditable(item)
        findViewById<EditText>(R.id.et_search).setSelection(findViewById<EditText>(R.id.et_search).length())
        // There is no emptiness check as in the editor action, because renderHistoryTags skips
        // empty keywords before any tag can be tapped.
        viewModel.loadVerifications(1, 20, viewModel.title!!, 0)
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.et_search), this)
    }
}
