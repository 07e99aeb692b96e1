/*
 * A dialog that the nested Builder sets up, showing either a centred confirm box (title, message,
 * optional text input, confirm and cancel buttons) or a bottom list of string items with a cancel
 * button. The constructor sets the dialog_popup layout. Builder setters write straight into the
 * dialog's private fields. onCreate then reads those fields once, inflates one of two ViewStubs
 * and fills it in, so every builder call has to come before the dialog is first shown. Each click
 * goes to the optional DialogListener and then dismisses the dialog, except item clicks, which
 * dismiss first and notify after.
 */
package com.raltetix.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.R

/**
 * The constructor is private, so instances come only from Builder.create.
 */
class PopupDialog private constructor(context: Context) :
    Dialog(context, R.style.CommonDialog) {
    /**
     * Chooses which ViewStub onCreate inflates.
     */
    enum class DialogPosition {
        CENTER, BOTTOM
    }

    private var title: String? = null
    /**
     * Default label for the confirm button, used unless setConfirmText replaces it.
     */
    private var confirmText = "确定"
    private var message: String? = null
    private var showInput = false
    private var hideCancel = false
    private var listener: DialogListener? = null
    private var position = DialogPosition.CENTER
    private var items: Array<String>? = null
    private var contentView: View? = null
    /**
     * Zero means the message keeps the layout's text size. Any other value is applied in sp, so
     * setMessageWithSize(msg, 18f) gives 18 sp.
     */
    private var textSize = 0f
    /**
     * Any position other than CENTER, which means BOTTOM, takes the list layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Logger", "onCreate")
        if (position == DialogPosition.CENTER) {
            showCenterLayout()
        } else {
            showListLayout()
        }
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    /**
     * The cancel button is wired in every case. When items is null the RecyclerView gets no
     * adapter, and the list shows nothing.
     */
    private fun showListLayout() {
        val stub = findViewById<ViewStub>(R.id.view_bottom)
        contentView = stub.inflate()
        val cancelTextView = contentView!!.findViewById<TextView>(R.id.tv_cancel)
        cancelTextView.setOnClickListener { v: View -> onListCancelClick(v) }
        if (hideCancel) {
            cancelTextView.visibility = View.GONE
        }
        if (items != null) {
            val contentList =
                contentView!!.findViewById<RecyclerView>(R.id.recycler_view)
            contentList.layoutManager = LinearLayoutManager(context)
            contentList.adapter = ItemAdapter(items!!)
        }
    }

    /**
     * Dismisses even when no listener was set.
     */
    private fun onListCancelClick(view: View) {
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    /**
     * Title, message and input are only made visible when they were supplied. Otherwise they keep
     * whatever visibility the layout gives them.
     */
    private fun showCenterLayout() {
        val stub = findViewById<ViewStub>(R.id.view_center)
        contentView = stub.inflate()
        val cancelTextView = contentView!!.findViewById<TextView>(R.id.tv_cancel)
        cancelTextView.setOnClickListener { v: View -> onCenterCancelClick(v) }
        if (hideCancel) {
            cancelTextView.visibility = View.GONE
            // The vertical divider is hidden together with cancel, so no line is left standing
            // next to the confirm button alone.
            contentView!!.findViewById<View>(R.id.line_vertical).visibility = View.GONE
        }
        val confirmTextView = contentView!!.findViewById<TextView>(R.id.tv_confirm)
        confirmTextView.text = confirmText
        confirmTextView.setOnClickListener { v: View -> onConfirmClick(v) }
        // TextUtils.isEmpty treats null and "" the same, so setTitle("") leaves the title hidden.
        if (!TextUtils.isEmpty(title)) {
            contentView!!.findViewById<TextView>(R.id.tv_title)
                .visibility = View.VISIBLE
            contentView!!.findViewById<TextView>(R.id.tv_title).text = title
        }
        if (!TextUtils.isEmpty(message)) {
            contentView!!.findViewById<TextView>(R.id.tv_message)
                .visibility = View.VISIBLE
            // Both branches set the same text. Only the size override differs.
            if (textSize == 0f) {
                contentView!!.findViewById<TextView>(R.id.tv_message).text =
                    message
            } else {
                contentView!!.findViewById<TextView>(R.id.tv_message)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                contentView!!.findViewById<TextView>(R.id.tv_message).text =
                    message
            }
        }
        if (showInput) {
            contentView!!.findViewById<EditText>(R.id.et_input)
                .visibility = View.VISIBLE
        }
    }

    private fun onCenterCancelClick(view: View) {
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    /**
     * The input is read even when showInput was never called. In that case the listener gets the
     * hidden field's text, while a missing et_input view gives null.
     */
    private fun onConfirmClick(view: View) {
        if (listener != null) {
            val inputView = contentView!!.findViewById<EditText>(R.id.et_input)
            var input: String? = null
            if (inputView != null) {
                input = if (inputView.text != null) inputView.text.toString() else null
            }
            listener!!.onConfirm(input)
        }
        // Dismisses after the callback, whether or not a listener exists.
        dismiss()
    }

    /**
     * create must be called first. Until then every setter does nothing and returns the builder,
     * and build() throws a NullPointerException through !!. setDialog lets the builder work on an
     * existing instance.
     */
    class Builder {
        private var dialog: PopupDialog? = null
        fun create(context: Context): Builder {
            dialog = PopupDialog(context)
            return this
        }

        fun setDialog(dialog: PopupDialog?) {
            this.dialog = dialog
        }

        fun getDialog(): PopupDialog? {
            return dialog
        }

        fun hideCancelButton(): Builder {
            if (dialog != null) {
                dialog!!.hideCancel = true
            }
            return this
        }

        fun setPosition(position: DialogPosition): Builder {
            if (dialog != null) {
                dialog!!.position = position
            }
            return this
        }

        fun setItems(items: Array<String>): Builder {
            if (dialog != null) {
                dialog!!.items = items
            }
            return this
        }

        fun setTitle(title: String): Builder {
            if (dialog != null) {
                dialog!!.title = title
            }
            return this
        }

        fun setConfirmText(text: String): Builder {
            if (dialog != null) {
                dialog!!.confirmText = text
            }
            return this
        }

        fun setListener(listener: DialogListener): Builder {
            if (dialog != null) {
                dialog!!.setListener(listener)
            }
            return this
        }

        fun setMessage(msg: String): Builder {
            if (dialog != null) {
                dialog!!.message = msg
            }
            return this
        }

        fun setMessageWithSize(msg: String, size: Float): Builder {
            if (dialog != null) {
                dialog!!.message = msg
                dialog!!.textSize = size
            }
            return this
        }

        fun showInput(): Builder {
            if (dialog != null) {
                dialog!!.showInput = true
            }
            return this
        }

        fun build(): PopupDialog {
            return dialog!!
        }
    }

    /**
     * Declared inner so it can reach the dialog's context and listener.
     */
    inner class ItemAdapter(private val items: Array<String>) :
        RecyclerView.Adapter<ItemAdapter.ItemHolder>() {
        /**
         * Each row is a vertical LinearLayout with the fixed item_height. Its children are added
         * in onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val height =
                context.resources.getDimensionPixelSize(R.dimen.item_height)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            params.gravity = Gravity.CENTER
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.layoutParams = params
            return ItemHolder(layout)
        }

        /**
         * Builds a text view and, for every row except the last, a divider under it. With 3 items,
         * rows 0 and 1 get a divider and row 2 does not.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val itemView = holder.itemView as ViewGroup
            // A recycled holder still carries the views of its previous item
            itemView.removeAllViews()
            val contentParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0
            )
            // Zero height with weight 1 lets the text take whatever row height the divider leaves.
            contentParams.weight = 1f
            val content = TextView(context)
            content.gravity = Gravity.CENTER
            content.setTextColor(Color.parseColor("#333333"))
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            content.text = items[position]
            content.layoutParams = contentParams
            itemView.addView(content)
            if (position != items.size - 1) {
                val lineHeight =
                    context.resources.getDimensionPixelSize(R.dimen.divider_height)
                val lineParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, lineHeight
                )
                val lineView = View(context)
                lineView.setBackgroundColor(Color.parseColor("#eeeeee"))
                lineView.layoutParams = lineParams
                itemView.addView(lineView)
            }
            // The click listener captures the position at bind time. It is replaced whenever the
            // holder is bound again.
            itemView.setOnClickListener { v: View -> onItemClicked(this@PopupDialog, position, v) }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Dismisses before calling onItemClick with the index into items. The call site always
         * passes the enclosing dialog.
         */
        private fun onItemClicked(dialog: PopupDialog?, position: Int, view: View) {
            dialog?.dismiss()
            listener?.onItemClick(position)
        }

        inner class ItemHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)
    }

    /**
     * Every method has an empty default, so implementers override only the callbacks they need.
     */
    interface DialogListener {
        fun onCancel() {}
        fun onConfirm(input: String?) {}
        fun onItemClick(which: Int) {}
    }

    /**
     * Runs in the constructor, so both ViewStubs already exist when onCreate looks them up.
     */
    init {
        setContentView(R.layout.dialog_popup)
        Log.d("Logger", "constructor")
    }
}
