package com.raltetix.core.binding

import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter

/**
 * RecyclerView adapters the generated bindings call by name: the adapter with its items, scroll
 * positions, the scroll listener and the item decoration.
 */
object RecyclerViewBindingAdapter {

    /**
     * Sets the adapter when the view does not hold it yet, then gives it the items: appended when
     * isLoadMore is true, otherwise in place of the current ones (a null list empties it).
     */
    @JvmStatic
    fun refreshData(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        if (adapter != null && recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
        val current = recyclerView.adapter ?: return
        if (current is BaseRecyclerAdapter<*>) {
            @Suppress("UNCHECKED_CAST")
            val listAdapter = current as BaseRecyclerAdapter<Any?>
            // The adapter gets its own copy, which it may append to; the caller's list may be
            // read-only.
            if (isLoadMore == true) {
                if (!items.isNullOrEmpty()) listAdapter.addList(ArrayList<Any?>(items))
            } else {
                listAdapter.setList(if (items == null) ArrayList() else ArrayList<Any?>(items))
            }
        } else {
            // Any other adapter holds its own data; it is told to redraw.
            current.notifyDataSetChanged()
        }
    }

    @JvmStatic
    fun setItems(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        refreshData(recyclerView, adapter, items, isLoadMore)
    }

    @JvmStatic
    fun setAdapterData(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, isLoadMore: Boolean?) {
        refreshData(recyclerView, adapter, items, isLoadMore)
    }

    /**
     * Brings the checked item of a strip (a column bar, for example) into view.
     */
    @JvmStatic
    fun setCheckedPosition(recyclerView: RecyclerView, position: Int) {
        smoothScrollToPosition(recyclerView, position)
    }

    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        if (position >= 0) recyclerView.smoothScrollToPosition(position)
    }

    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        if (position >= 0) recyclerView.scrollToPosition(position)
    }

    /**
     * A listener is added once; binding the same listener again does not add it twice.
     */
    @JvmStatic
    fun setOnScrollListener(recyclerView: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        listener?.let {
            recyclerView.removeOnScrollListener(it)
            recyclerView.addOnScrollListener(it)
        }
    }

    /**
     * A decoration is added once; binding the same decoration again does not draw it twice.
     */
    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        decoration ?: return
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) === decoration) return
        }
        recyclerView.addItemDecoration(decoration)
    }
}
