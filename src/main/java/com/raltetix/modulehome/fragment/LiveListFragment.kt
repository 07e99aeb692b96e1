/*
 * Live list screen that ties LiveListViewModel to fragment_live_list.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.LiveListViewModel

class LiveListFragment : BaseFragment<LiveListViewModel>() {
    override fun getViewModelClass(): Class<LiveListViewModel> = LiveListViewModel::class.java

    override fun getLayoutResource(): Int = R.layout.fragment_live_list

    override fun getBindingParams(): Map<Int, Any> {
        // The empty map means this fragment passes no binding variables to the layout.
        return mutableMapOf<Int, Any>().apply {

        }
    }
}
