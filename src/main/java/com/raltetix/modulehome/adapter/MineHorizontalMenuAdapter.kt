/*
 * Feeds horizontal menu items to an AdapterView via BaseAdapter. The list is supplied through
 * setMenus, which only stores it and does not notify. getView reuses convertView, keeping a
 * ViewHolder in the view's tag. It sets the name, loads the icon with Glide, and on a tap passes
 * the entry's funcSetting and name to RouteManager.navigate.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.request.bean.HorizontalMenu
import com.bumptech.glide.Glide

/**
 * 水平条目
 */
class MineHorizontalMenuAdapter(private var context: Context) : BaseAdapter() {
    private var menus: List<HorizontalMenu>? = null
    fun setMenus(lists: List<HorizontalMenu>) {
        menus = lists
    }

    override fun getCount(): Int {
        // Reports 0 until setMenus has been called.
        return if (menus == null) 0 else menus!!.size
    }

    /**
     * The !! assumes setMenus has already supplied a list.
     */
    override fun getItem(position: Int): Any {
        return menus!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new view is inflated with no parent, and its ViewHolder is stored as the tag; a reused
     * view reads the holder back from the tag instead of looking up its children again.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var view: View? = view
        val viewHolder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_mine_horizontal_menu, null, false)
            viewHolder = ViewHolder()
            viewHolder.desc = view.findViewById<TextView>(R.id.tv_menu_desc)
            viewHolder.icon = view.findViewById<ImageView>(R.id.iv_menu_icon)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.desc.text = menus!![i].name
        Glide.with(context)
            .load(menus!![i].icon)
            .into(viewHolder.icon)

        // Rebinding the listener on each call points a reused view at its current position i.
        view!!.setOnClickListener {
            onItemClick(this, i, it)
        }
        return view
    }

    /**
     * The entry is read from menus at click time, so if the list has been replaced, the tap uses
     * the new list's entry at i.
     */
    private fun onItemClick(adapter: MineHorizontalMenuAdapter, i: Int, it: View) {
        val value = menus!![i].funcSetting
        val string = menus!![i].name
        RouteManager.navigate(value, string)

    }

   /**
    * Both fields are assigned right after creation in getView, before any read.
    */
   inner class ViewHolder {
        lateinit var desc: TextView
        lateinit var icon: ImageView
    }
}
