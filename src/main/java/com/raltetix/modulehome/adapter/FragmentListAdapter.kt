/*
 * Pages through a replaceable list of fragments, keeping only the current page resumed. Returning
 * POSITION_NONE from getItemPosition makes the pager drop and recreate every page after setData,
 * so a new list takes effect instead of old pages staying in place.
 */
package com.raltetix.modulehome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentListAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    var fragments: List<Fragment>? = null

    /**
     * A null list and an empty list both give 0 pages, so the pager asks for no items before
     * setData supplies some.
     */
    override fun getCount(): Int = fragments?.takeIf { it.isNotEmpty() }?.size ?: 0

    override fun getItem(position: Int) = fragments!![position]

    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }
}
