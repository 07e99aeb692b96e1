package com.raltetix.modulehome.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the column pages (a column strip over a pager) for the title-bar actions that their
 * layouts bind as "handler".
 */
open class CategoryFragment : Fragment() {

    /** Back (arrow or text button) closes the page's screen; search opens the article search. */
    open class ColumnFragmentHandler(private val fragment: Fragment) {
        fun onBackImageClick() {
            fragment.activity?.finish()
        }

        fun onBackButtonClick() {
            fragment.activity?.finish()
        }

        fun onSearchButtonClick() {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }
}
