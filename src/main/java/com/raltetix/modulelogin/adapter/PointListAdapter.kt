/*
 * Binds IntegralList entries into item_integral_get_detail rows. The whole item goes to the
 * layout's data variable, and the rows have no click handling.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.IntegralList

class PointListAdapter : BaseRecyclerAdapter<IntegralList>() {

    /**
     * All positions share this single layout.
     */
    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_integral_get_detail
    }

    override fun onBindItem(binding: ViewDataBinding?, item: IntegralList?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
    }
}
