/*
 * Callbacks for column editing; every method is an empty default, so subclasses override only what
 * they need.
 */
package com.raltetix.modulehome.listener

import com.raltetix.request.bean.ColumnItem

open class OnItemEditListener {
    open fun startEditMode() {}

    open fun moveMineToOthers(item: ColumnItem) {}

    open fun moveOthersToMine(item: ColumnItem) {}
}
