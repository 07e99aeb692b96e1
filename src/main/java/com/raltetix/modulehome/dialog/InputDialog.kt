package com.raltetix.modulehome.dialog

import android.content.Context

/**
 * The one-line input of the comment, reply and feedback screens. It shows the input sheet of
 * [MsgSendDialog] (text field and send button at the bottom); the hint, or the title when a
 * screen gives one ("回复 xx："), shows in the empty field, and the text sent goes to the
 * [InputDialogListener]. Made through a [Builder]: `InputDialog.create(context)` (also `with`,
 * `newBuilder`, `builder.create`), then `build()` (or `create()`) and `show()`.
 */
class InputDialog private constructor() {

    interface InputDialogListener {
        fun onConfirm(text: String?)
    }

    class Builder(private val context: Context) {
        private var hint: String? = null
        private var listener: InputDialogListener? = null

        fun setHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        fun setTitle(title: String?) = setHint(title)

        fun setTitleText(title: String?) = setHint(title)

        fun setListener(listener: InputDialogListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): MsgSendDialog {
            val builder = MsgSendDialog.Builder(context)
            hint?.let { builder.setHint(it) }
            return builder.setMessageListener(object : MsgSendDialog.OnMessageListener {
                override fun onMessage(msg: String) {
                    listener?.onConfirm(msg)
                }
            }).build()
        }

        fun create() = build()
    }

    companion object {
        /** The companion itself, for callers that write `InputDialog.builder.create(context)`. */
        @JvmStatic
        val builder: Companion
            get() = this

        @JvmStatic
        fun create(context: Context) = Builder(context)

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
