/*
 * Passes a Module to the GridGallery in the row each time the holder is bound.
 */
package com.raltetix.modulehome.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.GridGallery
import com.raltetix.request.bean.Module

class GridGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    fun bindModule(module: Module?) {
        // A null module leaves the gallery showing whatever it had before.
        module?.also {
            itemView.findViewById<GridGallery>(R.id.grid_gallery).setData(it)
        }
    }
}
