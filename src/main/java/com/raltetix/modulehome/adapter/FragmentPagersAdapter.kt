package com.raltetix.modulehome.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.raltetix.request.bean.ColumnItem
import java.util.HashMap

/**
 * Gives each pager position the fragment stored under that column's id in the map, so columns sets
 * the page order and fragments supplies the instances.
 */
class FragmentPagersAdapter(fm: FragmentManager, columns: List<ColumnItem>, fragments: HashMap<String, Fragment>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var columns: List<ColumnItem>? = columns
    var fragments: HashMap<String, Fragment>? = fragments

    override fun getItem(position: Int): Fragment {
        // Throws if columns or fragments is null, or if the map has no entry for the column id.
        return fragments!![columns!![position].id]!!
    }

    override fun getCount(): Int {
        // A null or empty column list yields zero pages.
        return if (columns.isNullOrEmpty()) 0 else columns!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    /**
     * POSITION_NONE marks every existing page as gone, so each notifyDataSetChanged drops the
     * pages and instantiates them again from the current columns and map.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
