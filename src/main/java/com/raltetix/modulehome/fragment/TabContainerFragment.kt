/*
 * Hosts a ViewPager of news columns with a tab strip and fills it through
 * NewsColumnViewModel.loadColumns. It is set up from the fragment arguments in the same way as the
 * settings page. The view model's totalPages value holds the selected index: tab clicks write it,
 * and page swipes update the tab highlight and write it as well. The pager adapter, page listener,
 * tab adapter and finisher reach the layout as data binding variables.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.ColumnPagerAdapter
import com.raltetix.modulehome.viewmodel.NewsColumnViewModel

class TabContainerFragment : BaseMVVMFragment<NewsColumnViewModel>() {

    private var intentType = 0
    private var pageId = 0
    private var pageTitle = ""

    /**
     * Created once with the fragment and kept when the view is recreated; its click listener is
     * set again in each onViewCreated.
     */
    private val tabAdapter = ColumnAdapter()

    inner class TabFinisher {

        fun finishActivity() {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val isShowTitle = arguments!!.getBoolean("INTENT_SHOW_TITLE", true)
            viewModel.showTitle.value = isShowTitle
            if (isShowTitle) {
                // 适配 statusbar id end
                resetStatusBar(R.id.titleBar)
            }
            pageTitle = arguments!!.getString("INTENT_PAGE_TITLE", "")
            intentType = arguments!!.getInt("INTENT_TYPE", 0)
            // The page id is read the same way for every type; only a non-zero type sets the
            // back-arrow flag.
            if (intentType == 0) {
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            } else {
                viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
               
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            }
        }else {
            resetStatusBar(R.id.titleBar)
        }
        viewModel.title.value = pageTitle
        tabAdapter.setOnItemClickListener(object : ColumnAdapter.OnItemClickListener {
            override fun onItemClick(selectedPosition: Int) {
                // A tab click only records the position in totalPages; nothing here moves the
                // pager directly.
                viewModel.totalPages.value = selectedPosition
            }
        })
        viewModel.loadColumns(pageId, intentType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_second_column
    }

    override fun getViewModelClass(): Class<NewsColumnViewModel> {
        return NewsColumnViewModel::class.java
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            this[BR.scrollListener] = tabAdapter
            this[BR.pageListener] = pageChangeListener
            // Uses the child fragment manager, so the column pages belong to this fragment and not
            // to the activity.
            this[BR.adapter] = ColumnPagerAdapter(childFragmentManager)
            this[BR.tabFinisher] = TabFinisher()
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
            tabAdapter.setSelectedPosition(position)
            // Writes only when the value differs, because setting an equal value on LiveData still
            // notifies observers. For example, after a tab click has already stored the position,
            // nothing is written again.
            if (viewModel.totalPages.value == position) {

            } else {
                viewModel.totalPages.value = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
