/*
 * Shows a strip of column tabs above a ViewPager with one ColumnFragment page per column, and
 * keeps the two in step through the view model's selectedIndex. Arguments set the title and
 * back-arrow state before the view model's columns are loaded. Each emission of elegantColumns
 * refills the tab adapter, rebuilds the page list, ends any pull-to-refresh and restores the
 * stored selection. Tab clicks and page swipes both write selectedIndex, and pulling to refresh
 * reloads the columns.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ElegantColumnAdapter
import com.raltetix.modulehome.adapter.FragmentListAdapter
import com.raltetix.modulehome.viewmodel.ElegantColumnViewModel
import com.raltetix.modulehome.widget.ColumnScrollView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ColumnListFragment : BaseMVVMFragment<ElegantColumnViewModel>() {

    private val pageChangeListener = PageChangeListener()
    private lateinit var elegantAdapter: FragmentListAdapter
    private var pageTitle: String = ""

    private lateinit var elegantColumnAdapter: ElegantColumnAdapter

    override fun getLayoutId(): Int = R.layout.fragment_elegant_demeanor

    override fun getViewModelClass(): Class<ElegantColumnViewModel> = ElegantColumnViewModel::class.java

    /**
     * Both variables are bound by data binding; a new map and a new ActivityFinisher are built on
     * each call.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        val variables: MutableMap<Int, Any> = LinkedHashMap()
        variables[com.raltetix.modulehome.BR.pageChangeListener] = pageChangeListener
        variables[com.raltetix.modulehome.BR.fragmentHandler] = ActivityFinisher()
        return variables
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, pageTitle stays empty and the view model's title and flags are left
        // unchanged.
        if (arguments != null) {
            pageTitle = requireArguments().getString("INTENT_PAGE_TITLE", "")
            viewModel.showBackArrows.value =
                requireArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false)
            val showTitle = requireArguments().getBoolean("INTENT_SHOW_TITLE")
            viewModel.showTitle.value = showTitle
            if (showTitle) {
                resetStatusBar(R.id.status_bar)
            }
            viewModel.title.value = pageTitle
        }
        // This one list is cleared and refilled on every emission and then handed again to the
        // pager adapter.
        val fragmentList: MutableList<Fragment> = ArrayList()
        val columnScrollView =view.findViewById<ColumnScrollView>(R.id.column_scroll_view2)
        elegantColumnAdapter = ElegantColumnAdapter()
        columnScrollView.adapter = elegantColumnAdapter
        elegantAdapter = FragmentListAdapter(childFragmentManager)
        var viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = elegantAdapter
        viewModel.elegantColumns.observe(viewLifecycleOwner, Observer { columns ->
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            elegantColumnAdapter.setList(columns)
            elegantColumnAdapter.notifyDataSetChanged()
            fragmentList.clear()
            // Page i gets a new ColumnFragment whose "id" argument is column i's id, so page
            // positions match tab positions.
            for (i in columns!!.indices) {
                val fragment = ColumnFragment()
                val bundle = Bundle()
                bundle.putInt("id", columns[i].id)
                fragment.setArguments(bundle)
                fragmentList.add(fragment)
            }
            elegantAdapter.setData(fragmentList)
            viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
            // Restores the stored selection after a reload, so with selectedIndex 2 the pager
            // returns to page 2; before any selection it shows page 0.
            viewPager.setCurrentItem(if (viewModel.selectedIndex.value != null) viewModel.selectedIndex.value!! else 0)
        })
        elegantColumnAdapter.setListener(object : ElegantColumnAdapter.ElegantColumnListener {
            override fun onItemSelected(position: Int) {
                // The index is stored before the pager moves, so the onPageSelected that follows
                // sees an equal value and does not set it again.
                viewModel.selectedIndex.value = position
                requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(position)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refreshLayout ->
            viewModel.loadElegantColumns()
        }
        viewModel.loadElegantColumns()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bound to the layout as fragmentHandler; finish does nothing once the fragment has no
     * activity.
     */
    inner class ActivityFinisher {
        fun finish() {
            activity?.finish()
        }
    }

    /**
     * Bound to the layout as pageChangeListener, and only a page selection does any work.
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            elegantColumnAdapter.setSelectedPosition(position)
            val integer = viewModel.selectedIndex.value
            // Setting LiveData notifies its observers even when the value is unchanged, so the
            // value is written only when it differs.
            if (integer == null || integer != position) {
                viewModel.selectedIndex.value = position
            }
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

}
