/*
 * Adds nothing to AdapterAwareHolder; its rows show their layout unbound.
 */
package com.raltetix.modulehome.viewholder

import android.view.View

class BlankViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

}
