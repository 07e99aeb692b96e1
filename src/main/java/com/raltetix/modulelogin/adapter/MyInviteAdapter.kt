/*
 * Binds each invite record to an item_my_invite row by setting it as the layout's data variable,
 * using one layout for all positions.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyInviteItem

class MyInviteAdapter : BaseRecyclerAdapter<MyInviteItem>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_my_invite
    }

    override fun bindItem(binding: ViewDataBinding?, item: MyInviteItem?, holder: RecyclerView.ViewHolder?) {
        // When the binding is null, nothing is bound for that row.
        binding?.setVariable(BR.data, item)
    }
}
