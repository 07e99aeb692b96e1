/*
 * Provides a dialog with two modes. The centre mode shows a confirm/cancel box with an optional
 * title, message and text input. The bottom mode shows a list of choices with a cancel button.
 * Callers fill in the fields through Builder before showing it. On first show, onCreate reads
 * those fields once and inflates one of the two ViewStubs in dialog_common. Button and item taps
 * go to one shared OnClickListener, and then the dialog closes itself.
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
 * Only Builder can create an instance, because both constructors are private. Every field below is
 * read only in onCreate, so it has to be set before the first show().
 */
class CommonDialog private constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var clickListener: OnClickListener? = null
    private var title: String? = null
    private var message: String? = null
    private var confirm: String = "确定"
    private var view: View? = null
    private var model: Model = Model.CENTER
    private var hideCancel = false
    private var messageTextSize = 0f
    private var showInput = false
    private var array: Array<String>? = null

    /**
     * The content view is set at construction, so the two ViewStubs already exist when onCreate
     * looks them up.
     */
    init {
        setContentView(R.layout.dialog_common)
        Log.d("Logger", "constructor")
    }

    /**
     * Always uses the FullDialog style. Builder.builder is the only caller.
     */
    private constructor(context: Context) : this(context, R.style.FullDialog)

    /**
     * A Dialog runs onCreate once, on its first show. Changes to the fields after that have no
     * effect on a dialog that was already shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Logger", "onCreate")
        if (model == Model.CENTER) {
            initCenterView()
        } else {
            initBottomView()
        }
    }

    enum class Model {
        CENTER, BOTTOM
    }

    private fun initCenterView() {
        // A ViewStub can be inflated only once. This works because onCreate runs once per
        // instance, and this mode never touches viewStubBottom.
        view = findViewById<ViewStub>(R.id.viewStubCenter).inflate()

        val tvCancel = view!!.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onCancel()
                this@CommonDialog.dismiss()
            }
        })

        if (hideCancel) {
            tvCancel.visibility = View.GONE
            view!!.findViewById<View>(R.id.line).visibility = View.GONE
        }

        val tvConfirm = view!!.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.text = confirm
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The input text is passed even when showInput was never called and the field
                // stayed hidden. The safe calls turn a missing EditText or text into null.
                clickListener?.onConfirm(view!!.findViewById<EditText>(R.id.et_input)?.text?.toString())
                this@CommonDialog.dismiss()
            }
        })

        if (!TextUtils.isEmpty(title)) {
            view!!.findViewById<TextView>(R.id.tv_title).visibility =
                View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_title).text = title
        }
        if (!TextUtils.isEmpty(message)) {
            view!!.findViewById<TextView>(R.id.tv_message).visibility =
                View.VISIBLE

            // A size of 0 means no size was given through setMessage(msg, size). The message then
            // keeps its size from the layout; otherwise the size is applied in sp.
            if (messageTextSize == 0f) {
                view!!.findViewById<TextView>(R.id.tv_message).text = message
            } else {
                view!!.findViewById<TextView>(R.id.tv_message)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize)
                view!!.findViewById<TextView>(R.id.tv_message).text = message
            }
        }

        if (showInput) {
            view!!.findViewById<EditText>(R.id.et_input).visibility =
                View.VISIBLE
        }
    }

    private fun initBottomView() {
        view = findViewById<ViewStub>(R.id.viewStubBottom).inflate()

        val tvCancel = view!!.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onCancel()
                this@CommonDialog.dismiss()
            }
        })

        if (hideCancel) {
            tvCancel.visibility = View.GONE
        }

        // With no array set, the list gets no layout manager or adapter and shows no items. Only
        // cancel is left to close the dialog.
        if (array != null) {
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(getContext())
            recyclerView.adapter = SelectAdapter(array!!)
        }
    }

    /**
     * Every method has an empty default body. A caller overrides only the callbacks its mode
     * fires: confirm/cancel for centre, item/cancel for bottom.
     */
    interface OnClickListener {
        fun onConfirm(data: String?) {}
        fun onCancel() {}
        fun onItemClick(pos: Int) {}
    }

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    /**
     * An inner class, so it can use the dialog's context and clickListener and dismiss the dialog.
     */
    inner class SelectAdapter(private val array: Array<String>) :
        RecyclerView.Adapter<SelectAdapter.ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Each row's height comes from the dp_68 dimension. The text and the divider share
            // this height through weights.
            val rootParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_68)
            )
            rootParam.gravity = Gravity.CENTER
            val rootView = LinearLayout(getContext())
            rootView.orientation = LinearLayout.VERTICAL
            rootView.layoutParams = rootParam
            return ItemViewHolder(rootView)
        }

        override fun getItemCount(): Int {
            return array.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Holders are recycled. Clearing the old children stops the text and divider views
            // from piling up when a row is bound again.
            val root = holder.itemView as ViewGroup
            root.removeAllViews()
            val textParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
            )
            textParam.weight = 1f
            val text = TextView(getContext())
            text.gravity = Gravity.CENTER
            text.setTextColor(Color.parseColor("#0076FF"))
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            text.text = array[position]
            text.setLayoutParams(textParam)
            root.addView(text)
            // A divider goes below every row except the last. For three items, rows 0 and 1 get a
            // line and row 2 does not.
            if (position != array.size - 1) {
                val lineParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_1)
                )
                val line = View(getContext())
                line.setBackgroundColor(Color.parseColor("#c74d4d4d"))
                line.setLayoutParams(lineParam)
                root.addView(line)
            }
            // The click captures the position from bind time. The dialog closes first, and then
            // the listener gets the index into the array.
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@CommonDialog.dismiss()
                    clickListener?.onItemClick(position)
                }
            })
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * builder(context) has to be called first. Until then every setter does nothing, because
     * dialog is null, and build() throws on the !!.
     */
    class Builder {
        var dialog: CommonDialog? = null

        fun builder(context: Context): Builder {
            dialog = CommonDialog(context)
            return this
        }

        fun model(model: Model): Builder {
            if (dialog != null) {
                dialog!!.model = model
            }
            return this
        }

        fun setTitle(title: String): Builder {
            if (dialog != null) dialog!!.title = title
            return this
        }

        fun setButtonText(text: String): Builder {
            if (dialog != null) dialog!!.confirm = text
            return this
        }

        fun hideCancel(): Builder {
            if (dialog != null) dialog!!.hideCancel = true
            return this
        }

        fun setMessage(msg: String): Builder {
            if (dialog != null) {
                dialog!!.message = msg
            }
            return this
        }

        fun setArray(array: Array<String>): Builder {
            if (dialog != null) {
                dialog!!.array = array
            }
            return this
        }

        /**
         * Does the same as setMessage(msg) and also sets a text size in sp. A size of 0 acts like
         * the one-argument form.
         */
        fun setMessage(msg: String, size: Float): Builder {
            if (dialog != null) {
                dialog!!.message = msg
            }
            if (dialog != null) {
                dialog!!.messageTextSize = size
            }
            return this
        }

        fun showInput(): Builder {
            if (dialog != null) {
                dialog!!.showInput = true
            }

            return this
        }

        fun setClickListener(listener: OnClickListener): Builder {
            if (dialog != null) {
                dialog!!.setClickListener(listener)
            }
            return this
        }

        /**
         * Gives back the same instance on every call. Calling builder(context) again replaces it
         * with a new dialog.
         */
        fun build(): CommonDialog {
            return dialog!!
        }
    }
}
