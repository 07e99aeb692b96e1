package com.raltetix.core.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.R

/**
 * A list of choices at the bottom of the screen with a cancel row under it. Tapping a choice
 * reports its position to the Listener and closes the dialog; cancel, back or a tap outside
 * close it without a choice. Made through Builder: setContext and setItems, then create().
 */
class ListDialog private constructor(context: Context) : Dialog(context) {

    interface Listener {
        /** The position of the choice tapped, in the order of the items given. */
        fun onTypeSelected(position: Int) {}
    }

    private var items: List<String> = emptyList()
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list)
        setCanceledOnTouchOutside(true)
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val container = findViewById<LinearLayout>(R.id.dialog_list_items)
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { position, item ->
            val row = inflater.inflate(R.layout.dialog_list_item, container, false) as TextView
            row.text = item
            row.setOnClickListener {
                dismiss()
                listener?.onTypeSelected(position)
            }
            container.addView(row)
        }
        findViewById<TextView>(R.id.dialog_list_cancel).setOnClickListener { dismiss() }
    }

    class Builder {
        private var context: Context? = null
        private var items: List<String> = emptyList()
        private var listener: Listener? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        /** The list is copied, so later changes to it do not show. */
        fun setItems(items: List<String>): Builder {
            this.items = ArrayList(items)
            return this
        }

        fun setListener(listener: Listener?): Builder {
            this.listener = listener
            return this
        }

        /** Needs setContext first. */
        fun create(): ListDialog {
            val dialog = ListDialog(checkNotNull(context) { "ListDialog.Builder needs setContext" })
            dialog.items = items
            dialog.listener = listener
            return dialog
        }
    }
}
