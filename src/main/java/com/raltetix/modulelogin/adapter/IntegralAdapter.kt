/*
 * Binds each integral entry to the item_integral_get_detail row through data binding, using that
 * one layout for every position.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.IntegralList

class IntegralAdapter : BaseRecyclerAdapter<IntegralList>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_integral_get_detail
    }

    override fun bindItem(binding: ViewDataBinding?, list: IntegralList?, holder: RecyclerView.ViewHolder?) {
        // A null binding skips the row silently, and a null entry is handed to the layout variable
        // as it is.
        binding?.setVariable(BR.integralList, list)
    }
}
