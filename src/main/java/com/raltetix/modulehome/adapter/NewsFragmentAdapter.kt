/*
 * Supplies a ViewPager with one page per column item. Items with contentSourceType 1 become a
 * NewsListFragment given the column id, and any other type becomes a WebViewFragment given the
 * item's detail link. Callers pass the list through setColumnList, which also tells the pager to
 * refresh.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.raltetix.request.bean.ColumnItem

class NewsFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Null until setColumnList runs; getCount then reports zero pages, so the pager requests none.
     */
    private var mList: List<ColumnItem>? = null

    fun setColumnList(lists: List<ColumnItem>) {
        mList = lists
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Relies on setColumnList having run; the position stays within the list because getCount
        // reports its size.
        val item = mList!![position]
        return if (item.contentSourceType == 1) {
            val newsListFragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putString("columnId", item.id)
            newsListFragment.arguments = bundle
            newsListFragment
        } else {
            val webViewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_PAGE_URL", item.detail.link)
            webViewFragment.arguments = bundle
            webViewFragment
        }
    }

    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Returning POSITION_NONE for every page makes the notifyDataSetChanged in setColumnList drop
     * existing pages and rebuild them through getItem, so a replaced column list does not keep
     * stale fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
