/*
 * Renders individual service entries via data binding and gives each row a handler whose
 * applySetting routes to the entry's funcSetting target with its name. The handler holds the item
 * bound at that moment, and each rebind replaces it with a handler for the new item.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingItem

class ServeSettingItemAdapter  : BaseRecyclerAdapter<ServeSettingItem>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_serve_item
    }

    override fun bindItem(binding: ViewDataBinding?, item: ServeSettingItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.serveSetting, item)
        binding?.setVariable(BR.handler, ServeSettingActionHandler(item))
    }

    /**
     * When item is null, both safe calls yield null and null values are what reach
     * RouteManager.navigate.
     */
    inner class ServeSettingActionHandler(private var item: ServeSettingItem?){
        fun applySetting(){
            RouteManager.navigate(item?.funcSetting, item?.name)
        }
    }

}
