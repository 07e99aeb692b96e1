/*
 * Pages through a replaceable fragment list with only the current page resumed. It keeps the
 * default getItemPosition, so after setFragments the pager treats existing pages as unchanged
 * rather than rebuilding them.
 */
package com.raltetix.modulehome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts empty, so getCount is 0 until setFragments is called.
     */
    private var fragments: List<Fragment> = mutableListOf()

    override fun getItem(position: Int): Fragment = fragments[position]

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.count()
    }
}
