/*
 * Binds each service setting group to item_serve, giving the layout the group data and an adapter
 * for its inner entries.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingBean

class ServeAdapter : BaseRecyclerAdapter<ServeSettingBean>() {
    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_serve
    }

    override fun onBindItem(binding: ViewDataBinding?, item: ServeSettingBean?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.serveSetting, item)
        // A new ServeItemAdapter is made on every bind, so each group gets its own inner adapter
        // rather than sharing one.
        binding?.setVariable(BR.adapter, ServeItemAdapter())
    }
}
