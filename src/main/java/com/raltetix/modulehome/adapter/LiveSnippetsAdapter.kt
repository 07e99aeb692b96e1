/*
 * Binds live snippet rows through data binding and gives each row a nested adapter for its image
 * strings; tapping an image opens an image browser dialog on the given FragmentManager.
 */
package com.raltetix.modulehome.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.dialog.ImageBrowserFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.BottomSpaceDecoration
import com.raltetix.request.bean.LiveSnippetsItem

class LiveSnippetsAdapter(val fragmentManager: FragmentManager): BaseRecyclerAdapter<LiveSnippetsItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_live_snippets
    }

    /**
     * Each bind sets three binding variables: the item, a new StringItemAdapter, and a
     * BottomSpaceDecoration sized from snippet_image_space, which falls back to 5 when the holder
     * or its context is null.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: LiveSnippetsItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        binding?.setVariable(BR.adapter, StringItemAdapter())
        val spaceFloat = holder?.itemView?.context?.resources?.getDimensionPixelSize(R.dimen.snippet_image_space)
        binding?.setVariable(BR.itemDecoration, BottomSpaceDecoration(spaceFloat ?: 5))
    }

    /**
     * It is declared inner so its click handler can reach the outer fragmentManager.
     */
    inner class StringItemAdapter: BaseRecyclerAdapter<String>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_snippets_image
        }

        override fun onBindItem(binding: ViewDataBinding?, item: String?, holder: RecyclerView.ViewHolder?) {
            binding?.setVariable(BR.title, item)
            holder?.itemView?.setOnClickListener { showCopyDialog(item, it) }
        }

        /**
         * Builds an ImageBrowserFragment with the tapped string as its initial URL and shows it as
         * a popup.
         */
        private fun showCopyDialog(item: String?, view: View) {
            val dialog = ImageBrowserFragment.Builder(fragmentManager).setInitialUrl(item).build()
            dialog.showPopup()
        }
    }
}
