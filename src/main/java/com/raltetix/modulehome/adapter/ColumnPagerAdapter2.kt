/*
 * Supplies one ColumnFragment2 per column item to a ViewPager. Each fragment gets the column's
 * value, the department id and the initial-refresh flag in its arguments Bundle. Fragments are
 * reused through a map keyed by the column value, and only the current page is resumed.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.raltetix.modulehome.fragment.ColumnFragment2
import com.raltetix.request.bean.WZHomeColumnItem

class ColumnPagerAdapter2(
    fm: FragmentManager,
    val columnItems: List<WZHomeColumnItem>,
    val initRefresh: Boolean,
    val departmentId: Int
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Shorter form: no initial refresh and a department id of 0.
     */
    constructor(fm: FragmentManager, columnItems: List<WZHomeColumnItem>) : this(fm, columnItems, false, 0)

    //缓存每个页面的fragment
    private val fragmentCache: MutableMap<Int, ColumnFragment2> = LinkedHashMap()

    override fun getItem(position: Int): Fragment {
        val columnItem = columnItems[position]
        // The cache is keyed by value, not position, so two columns with the same value share one
        // fragment instance.
        return if (fragmentCache.containsKey(columnItem.value)) {
            fragmentCache[columnItem.value]!!
        } else {
            val fragment = ColumnFragment2() //new一个fragment对象

            //传递Bundle信息
            val bundle = Bundle()
            bundle.putInt("type", columnItem.value)
            bundle.putInt("departmentId", departmentId)
            bundle.putBoolean("initRefresh", initRefresh)
            fragment.arguments = bundle

            fragmentCache[columnItem.value] = fragment //添加到集合当中
            fragment
        }
    }

    override fun getCount(): Int {
        return columnItems.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as gone on notifyDataSetChanged, so the ViewPager destroys and
        // re-instantiates all pages instead of keeping them where they were.
        return PagerAdapter.POSITION_NONE //遇到 pagerAdapter 刷新时清空
    }
}
