/*
 * Shows the subscribe layout with its view model and an empty binding map, so no variables are
 * bound and no request is started here.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.SubscribeViewModel

//订阅模块
class SubscribeFragment : BaseFragment<SubscribeViewModel>() {
    override fun getLayoutResource(): Int {
        return R.layout.fragment_subscribe
    }

    override fun getViewModelClass(): Class<SubscribeViewModel> {
        return SubscribeViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any?>? {
      return LinkedHashMap<Int,Any?>();
    }
}
