/*
 * A screen for one department, with column tabs above a ViewPager. onCreate reads the department
 * from the intent extra, posts its display name as the title, registers observers and then loads
 * columns. Each columns emission rebuilds the tab adapter and the pager adapter. totalCount moves
 * the pager, and wzStatus brings one status label forward. Page swipes push the selected position
 * into the stored tab adapter. The companion helpers take the activity as an argument and touch
 * its private fields.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter3
import com.raltetix.modulehome.adapter.ColumnPagerAdapter2
import com.raltetix.modulehome.viewmodel.WzArticleViewModel
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZHomeColumnItem
import java.io.Serializable

class WZDepartmentListActivity : BaseMVVMActivity<WzArticleViewModel>() {

    companion object {

        /** Intent extra：当前部门信息，值类型 [WZDepartmentItem] */
        const val EXTRA_DEPARTMENT = "department"

        /**
         * Rebuilt on every columns emission. The pager receives the department id, or 0 when there
         * is none. tabAdapter is stored so onPageSelected can update it.
         */
        private fun bindDepartments(activity: WZDepartmentListActivity, columns: List<WZHomeColumnItem>) {
            activity.tabAdapter = ColumnAdapter3(activity, columns, activity.viewModel.totalCount)
            activity.findViewById<RecyclerView>(R.id.rvTabs).adapter = activity.tabAdapter
            activity.findViewById<ViewPager>(R.id.viewPager).adapter = ColumnPagerAdapter2(
                activity.supportFragmentManager,
                columns,
                true,
                if (activity.department == null) 0 else activity.department!!.id
            )
        }

        /**
         * Only 0, 2 and 3 change anything; other values and null leave the label order as it is.
         */
        private fun updateTabHighlight(activity: WZDepartmentListActivity, position: Int?) {
            when (position) {
                0 -> activity.findViewById<TextView>(R.id.empty).bringToFront()
                2 -> activity.findViewById<TextView>(R.id.tvSubmitted).bringToFront()
                3 -> activity.findViewById<TextView>(R.id.tvResolved).bringToFront()
            }
        }

        /**
         * The totalCount value is used directly as the page index.
         */
        private fun selectPage(activity: WZDepartmentListActivity, page: Int) {
            activity.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        }

        /**
         * Returns null until the first columns emission, so page changes before that reach no
         * adapter.
         */
        private fun getTabAdapter(activity: WZDepartmentListActivity): ColumnAdapter3? {
            return activity.tabAdapter
        }

    }

    /** 当前部门，由 [onCreate] 从 Intent extra 解析 */
    private var department: WZDepartmentItem? = null

    /** Tab 适配器，由 [Companion.bindDepartments] 赋值 */
    private var tabAdapter: ColumnAdapter3? = null

    inner class DepartmentClickHandler {

        fun openSearch() {
            val intent = Intent(this@WZDepartmentListActivity , WZSearchActivity::class.java);
            // The cast selects the Serializable overload of putExtra; the value is null when no
            // department was passed.
            intent.putExtra("INTENT_DEPARTMENT_ID", department?.id as Serializable?)
            startActivity(intent)
        }

        /**
         * Feeds wzStatus, which the observer passes to updateTabHighlight.
         */
        fun selectTab(position: Int) {
            viewModel.wzStatus.postValue(position)
        }

    }

    override fun getBindingVariables(): Map<Int, Any> {
        return linkedMapOf(BR.listener to DepartmentClickHandler())
    }

    override fun getViewModelClass(): Class<WzArticleViewModel> {
        return WzArticleViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wz_department_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetStatusBar()

        // With no extra, department stays null, the title is null and the pager gets id 0.
        department = intent.getSerializableExtra(EXTRA_DEPARTMENT) as WZDepartmentItem?

        viewModel.title.postValue(department?.displayName)

        findViewById<RecyclerView>(R.id.rvTabs).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The listener property is initialized during construction, before onCreate runs, so it is
        // not null here.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener)


        viewModel.totalCount.observe(this) {
            selectPage(this, it)
        }

        viewModel.columns.observe(this) {
            bindDepartments(this, it)
        }

        viewModel.wzStatus.observe(this) {
            updateTabHighlight(this, it)
        }

        // Starts at status 0 so a highlight is applied before the columns arrive.
        viewModel.wzStatus.postValue(0)

        // Called after the observers are registered so its result reaches bindDepartments.
        viewModel.loadColumns()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Keeps the tab selection in step with swipes and with jumps caused by totalCount.
        override fun onPageSelected(position: Int) {
            getTabAdapter(this@WZDepartmentListActivity)
                ?.setSelectedPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

}
