/*
 * Shows the service page: a list bound to a new ServeAdapter, with a title and content the view
 * model loads for the pageId argument.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ServeAdapter
import com.raltetix.modulehome.viewmodel.ServeViewModel

/**
 * 服务模块
 * */
class ServeFragment : BaseFragment<ServeViewModel>() {
    private var pageId = 0
    private var title = "服务"
    override fun getLayoutResource(): Int {
        return R.layout.fragment_serve;
    }

    override fun getViewModelClass(): Class<ServeViewModel> {
        return ServeViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any?>? {
        val map: MutableMap<Int, Any?> = LinkedHashMap<Int, Any?>()
        map[BR.adapter] = ServeAdapter()
        return map
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        if (arguments != null) {
            pageId = requireArguments().getInt("pageId", 0)
            // The title falls back to the same default when the key is missing, and pageId stays 0
            // without arguments.
            title = requireArguments().getString("title", "服务")
        }
        viewModel.title.value = title
        // Called on each view creation, so a recreated view requests the data again.
        viewModel.requestData(pageId)
    }
}
