/*
 * A loading dialog that shows a Glide-loaded image and is driven through one shared instance in
 * the companion. The show methods build a new dialog only when none is showing and otherwise reuse
 * the visible one. A private flag can block the back key, and one variant schedules a dismiss
 * three seconds later.
 */
package com.raltetix.core.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import com.raltetix.core.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    /**
     * This flag only governs the back key in dispatchKeyEvent; it is separate from
     * Dialog.setCancelable.
     */
    private var cancelable = true
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Consuming BACK while the flag is false keeps the dialog open; all other keys pass
        // through normally.
        return if (!cancelable && event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)

        val imageView = findViewById<ImageView>(R.id.loadingImage)
        Glide.with(context).load(R.drawable.loading).into(imageView)


    }
    override fun show() {
        super.show()
    }
    companion object {
        private var instance: LoadingDialog? = null

        fun getInstance(): LoadingDialog? {
            return instance
        }

        fun setInstance(newInstance: LoadingDialog?) {
            instance = newInstance
        }

        fun dismiss() {
            // The reference is kept after dismiss; since isShowing is then false, the next show
            // call builds a fresh dialog.
            getInstance()?.let { it.dismiss() }
        }

        fun show2(context: Context) {
            if (getInstance() == null || !getInstance()!!.isShowing) {
                setInstance(LoadingDialog(context))
                getInstance()?.show()
            }
        }

        fun showWithCancelable(context: Context, cancel: Boolean) {
            if (getInstance() == null || !getInstance()!!.isShowing) {
                setInstance(LoadingDialog(context))
                getInstance()?.show()
            }
            // This is applied even when a showing dialog was reused, so the latest caller's choice
            // wins.
            getInstance()?.cancelable = cancel
        }

        fun showAutoDismiss(context: Context, cancelable: Boolean, autoDismiss: Boolean) {
            if (getInstance() == null || !getInstance()!!.isShowing) {
                setInstance(LoadingDialog(context))
                getInstance()?.show()
            }
            getInstance()?.cancelable = cancelable
            if (autoDismiss) {
                GlobalScope.launch {
                    // After 3000 ms this dismisses whichever instance is held at that moment,
                    // which may be a dialog shown after this call.
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        getInstance()?.dismiss()
                    }
                }
            }
        }
    }
}
