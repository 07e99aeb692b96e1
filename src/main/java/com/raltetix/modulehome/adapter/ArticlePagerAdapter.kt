/*
 * Supplies a two-page pager for one article: page 0 is a LiveSnippetsFragment and page 1 is a
 * LiveCommentFragment, each created with the article id in its arguments under articleId.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.raltetix.modulehome.fragment.LiveCommentFragment
import com.raltetix.modulehome.fragment.LiveSnippetsFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
class ArticlePagerAdapter(fm: FragmentManager, private var articleId: Int): FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putInt("articleId", articleId)
        val fragment = if (position == 0) {
            LiveSnippetsFragment()
        } else LiveCommentFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }
}
