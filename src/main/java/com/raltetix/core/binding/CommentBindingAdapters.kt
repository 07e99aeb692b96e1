package com.raltetix.core.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The names under which the comment, column and list bindings call the RecyclerView adapters;
 * each one does what the RecyclerViewBindingAdapter member of that kind does.
 */
object CommentBindingAdapters {

    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun bindComments(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun bindAdapterItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun setAdapterAndItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun setListData(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun setRecyclerItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        RecyclerViewBindingAdapter.refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun bindItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        RecyclerViewBindingAdapter.setItemDecoration(recyclerView, decoration)
    }

    @JvmStatic
    fun addItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        RecyclerViewBindingAdapter.setItemDecoration(recyclerView, decoration)
    }

    /**
     * The list scrolls so that the item at position comes first. Nothing happens when it already
     * does, so a position that follows the user's scrolling does not fight it.
     */
    @JvmStatic
    fun bindPosition(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        if (position < 0) return
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.findFirstVisibleItemPosition() != position) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * The selected item of a strip (tabs, columns) is brought into view.
     */
    @JvmStatic
    fun bindSelection(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.smoothScrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun setSelectedIndex(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.smoothScrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun setSelectedPosition(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.smoothScrollToPosition(recyclerView, position)
    }

    /**
     * Called with the selected index of the column strip (FragmentArticleBinding2).
     */
    @JvmStatic
    fun bindCount(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.smoothScrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun scrollTo(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.scrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.scrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun smoothScrollTo(recyclerView: RecyclerView, position: Int) {
        RecyclerViewBindingAdapter.smoothScrollToPosition(recyclerView, position)
    }
}
