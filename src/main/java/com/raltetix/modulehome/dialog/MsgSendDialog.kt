/*
 * Shows a message input dialog that can only be created through its Builder, which copies the
 * hint, prefilled text and listener into the dialog before it is shown. On creation the input is
 * prefilled and the cursor moved to the end, and tapping send hands the current text to the
 * listener and closes the dialog. A global layout listener keeps clParectRect in step with where
 * the content root sits. dispatchTouchEvent reads that rectangle to close the dialog when a press
 * lands above it.
 */
package com.raltetix.modulehome.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.raltetix.modulehome.R

class MsgSendDialog private constructor(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Filled by the layout listener; until the first layout pass it stays empty with top 0, so no
     * press counts as above it.
     */
    private var clParectRect = Rect()
    private var hint: String? = null
    private var message: String? = null
    private var messageListener: OnMessageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(512)
        setContentView(R.layout.dialog_send_message)
        // hint and message are read only here, so Builder values must be in place before the first
        // show.
        if (!TextUtils.isEmpty(hint)) {
            findViewById<EditText>(R.id.etContent)?.setHint(hint)
        }
        if (!TextUtils.isEmpty(message)) {
            findViewById<EditText>(R.id.etContent)?.text =
                Editable.Factory.getInstance().newEditable(message)
            // Puts the cursor after the prefilled text, e.g. after the fifth character for a
            // five-character message.
            val textLength = findViewById<EditText>(R.id.etContent).length()
            findViewById<EditText>(R.id.etContent).setSelection(textLength)
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener gets the text even when it is empty; with no listener set the
                // dialog still closes.
                messageListener?.onMessage(findViewById<EditText>(R.id.etContent)?.text.toString())
                dismiss()
            }
        })

        val rootView = findViewById<ConstraintLayout>(R.id.cl_parent)

        // Keep track of where the content area is on screen
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after every layout pass, so the rectangle follows the content area whenever its
            // position changes.
            override fun onGlobalLayout() {
                findViewById<ConstraintLayout>(R.id.cl_parent).getGlobalVisibleRect(clParectRect)
            }
        })
    }

    // A touch above the content area closes the dialog
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if(ev.y < clParectRect.top){
                // The event is still passed on to super after dismiss.
                dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    class Builder(ctx: Context) {

        private var context: Context? = null
        private var hint: String? = null
        private var message: String? = null
        private var messageListener: OnMessageListener? = null

        init {
            context = ctx
        }

        fun setHint(hint: String): Builder {
            this.hint = hint
            return this
        }

        fun setMessage(msg: String): Builder {
            this.message = msg
            return this
        }

        fun setMessageListener(listener: OnMessageListener): Builder {
            this.messageListener = listener
            return this
        }

        fun build(): MsgSendDialog {
            // Fields are assigned on the new dialog before it is shown, so its onCreate sees them.
            val msgSendDialog = MsgSendDialog(context!!, R.style.FullDialog)
            with(msgSendDialog) {
                this.hint = this@Builder.hint
                this.message = this@Builder.message
                this.messageListener = this@Builder.messageListener
            }
            return msgSendDialog
        }
    }

    interface OnMessageListener {
        fun onMessage(msg: String)
    }

    companion object {
        /**
         * Entry point for callers, since the constructor is private.
         */
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
