/*
 * Binds invite records into item_my_invite rows. The whole item goes to the layout's data
 * variable, and there is no click handling.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyInviteItem

/**
 * 我的邀请
 */
class InviteAdpater : BaseRecyclerAdapter<MyInviteItem>() {
    /**
     * Every position uses the same layout.
     */
    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_my_invite
    }

    override fun onBindItem(binding: ViewDataBinding?, item: MyInviteItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
    }
}
