/*
 * Pages between two fragments for one article: page 0 is the snippets fragment and page 1 the
 * comment fragment, and both receive the article id under the key articleId.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.raltetix.modulehome.fragment.LiveCommentFragment
import com.raltetix.modulehome.fragment.LiveSnippetsFragment

/**
 *
 * @Description:现场互动
 */
class LiveInteractiveFragmentAdapter(fm: FragmentManager, private var id: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("articleId", id)
        val fragment: Fragment
        // Any position other than 0 yields a comment fragment, so getCount's fixed value of 2
        // keeps the pager within these two pages.
        if (position == 0) {
            fragment = LiveSnippetsFragment()
        } else {
            fragment = LiveCommentFragment()
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }
}
