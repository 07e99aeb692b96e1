/*
 * Binds each service entry to item_serve_item together with a ClickProxy, whose serveItemClick
 * passes the entry's funcSetting and name to FuncSettingManager.intent.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.manager.FuncSettingManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingItem

class ServeItemAdapter : BaseRecyclerAdapter<ServeSettingItem>() {
    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_serve_item
    }

    override fun onBindItem(binding: ViewDataBinding?, item: ServeSettingItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.serveSetting, item)
        binding?.setVariable(BR.click, ClickProxy(item))
    }

    /**
     * Holds the item from bind time, so a click raised from the layout acts on that row's entry; a
     * null item is passed on as a null funcSetting and name.
     */
    inner class ClickProxy(private val item: ServeSettingItem?) {
        fun serveItemClick() {
            FuncSettingManager.intent(item?.funcSetting, item?.name)
        }
    }
}
