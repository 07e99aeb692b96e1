/*
 * Renders groups of service settings via data binding: each row gets its group bean under
 * serveSetting and its own ServeSettingItemAdapter under adapter.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingBean

class ServeSettingAdapter : BaseRecyclerAdapter<ServeSettingBean>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_serve
    }

    override fun bindItem(binding: ViewDataBinding?, bean: ServeSettingBean?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.serveSetting, bean)
        // A new nested adapter on every bind, so recycled rows never share item-adapter state.
        binding?.setVariable(BR.adapter, ServeSettingItemAdapter())
    }
}
