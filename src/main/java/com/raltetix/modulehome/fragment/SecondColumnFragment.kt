/*
 * Shows a second-level column page: a row of column tabs over a ViewPager of news fragments,
 * titled and filled from the pageId and title arguments. The tabs and the pager stay in step
 * through the view model's currentPage. A tab click writes it, and a page selection marks the tab
 * selected and writes it too.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel

//二级栏目
class SecondColumnFragment : BaseFragment<ColumnFragmentViewModel>() {
    private var pageId = 0
    private var title = ""
    /**
     * The same instance is given to the layout and to the click listener set in onViewCreated.
     */
    private val columnAdapter = ColumnAdapter()
    override fun getViewModelClass(): Class<ColumnFragmentViewModel> {
        return ColumnFragmentViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any?>? {
        val map: MutableMap<Int, Any?> = LinkedHashMap()
        map[BR.columnAdapter] = columnAdapter
        map[BR.pagerListener] = pageSelectListener
        // Pages are child fragments managed by this fragment's childFragmentManager.
        map[BR.adapter] = NewsFragmentAdapter(childFragmentManager)
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_second_column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        if (arguments != null) {
            pageId = requireArguments().getInt("pageId", 0)
            // Without arguments, pageId stays 0 and title stays empty. A missing title key also
            // gives an empty title.
            title = requireArguments().getString("title", "")
        }
        viewModel.title.value = title
        columnAdapter.setOnItemClickListener(object : ColumnAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.currentPage.value = pos
            }
        })
        viewModel.reqeustSecondColumnSetting(pageId)
    }

    private val pageSelectListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            columnAdapter.setSelectedPosition(position)
            val currentPage = viewModel.currentPage.value
            // Writes only on change. For example, if currentPage already holds 2 when page 2 is
            // selected, it is not set again.
            if (currentPage == null || currentPage != position) viewModel.currentPage.value =
                position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
