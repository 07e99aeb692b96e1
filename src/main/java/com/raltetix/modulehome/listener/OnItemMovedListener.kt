/*
 * Reports an item moving from one list position to another.
 */
package com.raltetix.modulehome.listener

interface OnItemMovedListener {
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
