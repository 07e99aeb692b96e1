/*
 * Shows one column as a single news list. The title and back-arrow flag go from the arguments into
 * the view model, and the list itself is a child fragment from FragmentGetHelper placed in the
 * container.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel

//栏目单列表
class SingleColumnFragment : BaseFragment<ColumnFragmentViewModel>() {
    override fun getViewModelClass(): Class<ColumnFragmentViewModel> {
        return ColumnFragmentViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_single_column;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view) //设置白色状态栏
        if (arguments != null) {
            // Without arguments nothing in this block runs, so no title, no back-arrow flag and no
            // list are set.
            viewModel.showBackArrow.value =
                requireArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false)
            // May be null when the key is absent, since getString has no default here.
            viewModel.title.value = requireArguments().getString("INTENT_PAGE_TITLE")
            val fragment = FragmentGetHelper.getNewsListFragment(
                requireArguments().getString("columnId"),
                false,
                null,
                false
            )
            // Added only when the container holds no list yet, so view recreation keeps a single
            // list in the container.
            if (fragment != null && childFragmentManager.findFragmentById(R.id.container) == null)
                childFragmentManager.beginTransaction()
                .add(R.id.container, fragment).commit()
        }
    }

    /**
     * No binding variables are passed to the layout.
     */
    override fun getBindingParams(): Map<Int, Any?>? {
        return null
    }
}
