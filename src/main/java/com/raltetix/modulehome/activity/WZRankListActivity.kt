/*
 * Lists ranking items for one of four rank types and one month; tabs choose the type and a picker
 * dialog chooses the month. The shared state is the rankType field plus the view model's yearList
 * and monthList. Every loadRankItems call passes all three: from onCreate, from each tab handler
 * and from the pull-to-refresh listener. Results come back through rankItems, whose observer sets
 * the month title and hands the list to the current adapter. A tab switch builds a new RankAdapter
 * for the new type before loading. A picked month is stored before autoRefresh starts the
 * listener's reload.
 */
package com.raltetix.modulehome.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.RankAdapter
import com.raltetix.modulehome.dialog.YearMonthPickerDialog
import com.raltetix.modulehome.viewmodel.RankViewModel
import com.raltetix.request.bean.WZRankItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * 排行榜单
 */
class WZRankListActivity : BaseMVVMActivity<RankViewModel>() {
    /**
     * Rank type passed to both RankAdapter and loadRankItems; it starts at 1 to match the first
     * tab, and the tab handlers set it to 1 through 4.
     */
    private var rankType: Int = 1
    /**
     * Replaced on each setupRecyclerView call; the rankItems observer always feeds whichever
     * instance is current.
     */
    private lateinit var adapter: RankAdapter
    /**
     * Holds the last list delivered by the view model and passed to the adapter.
     */
    private var rankItems: List<WZRankItem>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wzlist
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val map = LinkedHashMap<Int, Any>()
        map[BR.presenter] = TabActions()
        return map
    }

    override fun getViewModelClass(): Class<RankViewModel> {
        return RankViewModel::class.java
    }

    /**
     * Builds a vertical list and a new RankAdapter for the current rankType, replacing the
     * previous adapter, so rankType must be set before this is called.
     */
    fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_rank).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = RankAdapter(this,rankType)
        findViewById<RecyclerView>(R.id.rv_rank).adapter=adapter

    }

    inner class TabActions {
        fun onBack() {
            finish()
        }

        fun showDatePicker() {
            val dialog = YearMonthPickerDialog(this@WZRankListActivity)
            dialog.setOnDateSelectedListener(ListDatePickCallback(dialog, this@WZRankListActivity))
            dialog.show()
        }

        /**
         * Each tab handler follows the same order. It sets rankType, colours its own tab #222222
         * and the others #999999, and shows only its own underline. Then it rebuilds the adapter
         * and loads that type for the view model's selected year and month.
         */
        fun selectTabOne() {
            rankType = 1
            findViewById<TextView>(R.id.tv_tab_one).setTextColor(Color.parseColor("#222222"))
            findViewById<TextView>(R.id.tv_tab_two).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_three).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_four).setTextColor(Color.parseColor("#999999"))
            findViewById<View>(R.id.line_tab_one).visibility = View.VISIBLE
            findViewById<View>(R.id.line_tab_two).visibility = View.GONE
            findViewById<View>(R.id.line_tab_three).visibility = View.GONE
            findViewById<View>(R.id.line_tab_four).visibility = View.GONE
            setupRecyclerView()
            viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)

        }

        fun selectTabTwo() {
            rankType = 2
            findViewById<TextView>(R.id.tv_tab_one).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_two).setTextColor(Color.parseColor("#222222"))
            findViewById<TextView>(R.id.tv_tab_three).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_four).setTextColor(Color.parseColor("#999999"))
            findViewById<View>(R.id.line_tab_one).visibility = View.GONE
            findViewById<View>(R.id.line_tab_two).visibility = View.VISIBLE
            findViewById<View>(R.id.line_tab_three).visibility = View.GONE
            findViewById<View>(R.id.line_tab_four).visibility = View.GONE
            setupRecyclerView()
            viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)
        }

        fun selectTabThree() {
            rankType = 3
            findViewById<TextView>(R.id.tv_tab_one).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_two).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_three).setTextColor(Color.parseColor("#222222"))
            findViewById<TextView>(R.id.tv_tab_four).setTextColor(Color.parseColor("#999999"))
            findViewById<View>(R.id.line_tab_one).visibility = View.GONE
            findViewById<View>(R.id.line_tab_two).visibility = View.GONE
            findViewById<View>(R.id.line_tab_three).visibility = View.VISIBLE
            findViewById<View>(R.id.line_tab_four).visibility = View.GONE
            setupRecyclerView()
            viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)
        }

        fun selectTabFour() {
            rankType = 4
            findViewById<TextView>(R.id.tv_tab_one).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_two).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_three).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_tab_four).setTextColor(Color.parseColor("#222222"))
            findViewById<View>(R.id.line_tab_one).visibility = View.GONE
            findViewById<View>(R.id.line_tab_two).visibility = View.GONE
            findViewById<View>(R.id.line_tab_three).visibility = View.GONE
            findViewById<View>(R.id.line_tab_four).visibility = View.VISIBLE
            setupRecyclerView()
            viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)
        }

        /**
         * Closes the dialog and stores the picked year and month before calling autoRefresh, so
         * the refresh listener's reload uses the new month with the current rankType.
         */
        inner class ListDatePickCallback(
            private val dialog: YearMonthPickerDialog,
            private val activity: WZRankListActivity
        ) : YearMonthPickerDialog.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int) {
                dialog.dismiss()
                activity.viewModel.yearList.value = year
                activity.viewModel.monthList.value = month
                activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
            val calendar = Calendar.getInstance()
            viewModel.yearList.value = calendar.get(Calendar.YEAR)
            viewModel.monthList.value = calendar.get(Calendar.MONTH)+1
        // Runs before the observer is registered, so the lateinit adapter exists whenever
        // rankItems delivers a list.
        setupRecyclerView()
        viewModel.rankItems.observe(this){
            // The title uses the month held in the view model when the list arrives, so 7 gives
            // "7月榜单".
            findViewById<TextView>(R.id.tv_month_title).text=viewModel.monthList.value.toString()+"月榜单"
            rankItems=it
            adapter.setData(rankItems)
        }

        viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            // The spinner closes at once, not when the data returns.
            it.finishRefresh()
            viewModel.loadRankItems(rankType,viewModel.yearList.value!!,viewModel.monthList.value!!)
        }

    }
}
