/*
 * Lays out a category list as a vertical grid inside the item's nested RecyclerView, choosing the
 * column count from how many categories there are; a null or empty list leaves the nested list as
 * it was.
 */
package com.raltetix.modulehome.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.CategoryAdapter
import com.raltetix.request.bean.CategoryItem

class CategoryGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    fun bindCategories(it: List<CategoryItem>?) {
        if (!it.isNullOrEmpty()) {
            // Columns grow with the list: 1 or 2 items give 2 columns, 3 to 6 give 3, and 7 or
            // more give 4, so 5 categories fill two rows of 3.
            val count = if (it.size > 2) {
                if (it.size <= 6) 3 else 4
            } else {
                2
            }
            val layoutManager = GridLayoutManager(context, count, LinearLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                CategoryAdapter(context, it)
        }
    }
}
