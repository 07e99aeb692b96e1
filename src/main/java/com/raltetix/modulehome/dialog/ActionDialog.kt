package com.raltetix.modulehome.dialog

import android.content.Context
import com.raltetix.core.dialog.ListDialog

/**
 * The action sheet behind the article screen's "more" entry: a bottom list with "举报"; choosing
 * it opens the [ErrorReportDialog] where the reader picks the reasons.
 */
class ActionDialog(private val context: Context) {

    fun show() {
        ListDialog.Builder()
            .setContext(context)
            .setItems(listOf("举报"))
            .setListener(object : ListDialog.Listener {
                override fun onTypeSelected(position: Int) {
                    ErrorReportDialog(context).show()
                }
            })
            .create()
            .show()
    }
}
