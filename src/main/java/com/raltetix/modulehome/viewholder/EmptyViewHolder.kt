/*
 * Wraps an item view for a list row and adds no binding or state.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

}
