/*
 * Shows two column pages in a ViewPager, with the tabs and the pager kept in step through
 * viewModel.currentTab. getBindingParams builds the adapter, the navigator and the page listener
 * for the layout. onViewCreated then reads pageId, observes doubleColumnData and requests it. The
 * adapter reports zero pages until data arrives and two after that. Tab clicks and swipes both
 * write currentTab.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel

/**
 * 二合一
 */
class DoubleColumnFragment : BaseFragment<ColumnFragmentViewModel>() {
    /**
     * Set only in getBindingParams. While it is null, the notifyDataSetChanged call in the
     * observer is skipped.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Read from the "pageId" argument, defaulting to 0, and passed to the settings request.
     */
    private var pageId: Int = 0
    /**
     * Stays 0 until non-null data arrives. This keeps getItem from running, and so from
     * dereferencing a null doubleColumnData.
     */
    private var pageSize = 0
    override fun getViewModelClass(): Class<ColumnFragmentViewModel> {
        return ColumnFragmentViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any> {
        return mutableMapOf<Int, Any>().also {
            it[BR.navigator] = ColumnNavigator()
            fragmentAdapter = FragmentAdapter(childFragmentManager)
            it[BR.fragmentManager] = fragmentAdapter!!
            it[BR.pageChangeListener] = pagerListener
        }
    }

    /**
     * Property initialisers run when the fragment is constructed, so this listener already exists
     * when binding reads it.
     */
    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // A swipe writes the page index back into the same LiveData that the tab clicks set.
            viewModel.currentTab.value = position
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_double_column
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        arguments?.run {
            pageId = getInt("pageId", 0)
        }
        viewModel.doubleColumnData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                pageSize = 2
                // The default column decides which tab opens first. For example, a right column
                // marked isDefault selects tab 1; otherwise tab 0.
                if (it.rightColumn.isDefault) {
                    viewModel.currentTab.value = 1
                } else {
                    viewModel.currentTab.value = 0
                }
            } else {
                pageSize = 0
            }
            // Rebuilds the pages after pageSize changes between 0 and 2.
            fragmentAdapter?.notifyDataSetChanged()
        })
        viewModel.requestDoubleColumnSettting(pageId)

    }

    inner class FragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is the left column and any other position is the right. The !! relies on
            // pageSize being 2 only when data is present.
            return if (position == 0) {
                FragmentGetHelper.getFragment(
                    viewModel.doubleColumnData.value!!.leftColumn.funcSetting,
                    false,
                    null,
                    false
                )
            } else {
                FragmentGetHelper.getFragment(
                    viewModel.doubleColumnData.value!!.rightColumn.funcSetting,
                    false,
                    null,
                    false
                )
            }
        }

        override fun getCount(): Int = pageSize
    }

    /**
     * Bound as the navigator variable so the layout's click handlers can call these methods.
     */
    inner class ColumnNavigator {
        fun onLeftColumnClick() {
            viewModel.currentTab.value = 0
        }

        fun onRightColumnClick() {
            viewModel.currentTab.value = 1
        }

        /**
         * The back icon closes the page.
         */
        fun onIconClick() {
            activity?.finish()
        }
    }
}
