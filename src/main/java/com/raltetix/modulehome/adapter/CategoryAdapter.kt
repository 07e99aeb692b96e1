/*
 * Shows a fixed list of categories as text chips. Each bind sets the name, optional text and
 * background colors parsed from strings, and a chip size that depends on the total number of
 * categories. The holder captures the TextView's default colors and background when it is created,
 * so binds without custom colors restore them on recycled views. A tap hands the item's
 * funcSetting and name to RouteManager.navigate.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.request.bean.CategoryItem

/**
 * 类别
 */
class CategoryAdapter(val context: Context, val categoryList: List<CategoryItem>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun getItemCount(): Int = categoryList.size

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These are captured before any bind changes the view; restoring them stops a recycled
         * chip from keeping another item's colors.
         */
        private val defaultTextColors = itemView.findViewById<TextView>(R.id.tv_category_name).textColors
        private val defaultBackground = itemView.findViewById<TextView>(R.id.tv_category_name).background

        fun bind(item: CategoryItem) {
            itemView.findViewById<TextView>(R.id.tv_category_name).text = item.name

            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for strings it does not recognize.
            if (!item.foregroundColor.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_category_name)
                    .setTextColor(Color.parseColor(item.foregroundColor))
            } else {
                itemView.findViewById<TextView>(R.id.tv_category_name).setTextColor(defaultTextColors)
            }

            // A non-empty color builds a new rounded GradientDrawable on each bind, with its
            // corner radius taken from a dimen resource. A null or empty color falls through to
            // run and restores the default background.
            item.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
                val drawable = GradientDrawable().apply {
                    cornerRadius = itemView.resources.getDimension(R.dimen.category_corner_radius)
                    setColor(Color.parseColor(it))
                }
                itemView.findViewById<TextView>(R.id.tv_category_name).background = drawable
            } ?: run {
                itemView.findViewById<TextView>(R.id.tv_category_name).background = defaultBackground
            }

            // 类别越少，条目显示越大
            if (categoryList.size <= 2) {
                // One or two categories get the large size and 18sp text; three to six get the
                // medium size with the text size untouched; more than six keep the inflated size.
                // Example: 4 categories gives the medium branch. Reassigning layoutParams makes
                // the view lay itself out again.
                itemView.findViewById<TextView>(R.id.tv_category_name).layoutParams.apply {
                    width = context.resources.getDimensionPixelOffset(R.dimen.category_large_width)
                    height = context.resources.getDimensionPixelOffset(R.dimen.category_large_height)
                }.also {
                    itemView.findViewById<TextView>(R.id.tv_category_name).layoutParams = it
                }
                itemView.findViewById<TextView>(R.id.tv_category_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else if (categoryList.size <= 6) {
                itemView.findViewById<TextView>(R.id.tv_category_name).layoutParams.apply {
                    width = context.resources.getDimensionPixelOffset(R.dimen.category_medium_width)
                    height = context.resources.getDimensionPixelOffset(R.dimen.category_medium_height)
                }.also {
                    itemView.findViewById<TextView>(R.id.tv_category_name).layoutParams = it
                }
            }
            // The listener is replaced on each bind so that it routes the item currently shown.
            itemView.setOnClickListener {
                openCategory(item, it)
            }
        }

        private fun openCategory(item: CategoryItem, it: View) {
            RouteManager.navigate(item.funcSetting, item.name)
        }
    }

}
