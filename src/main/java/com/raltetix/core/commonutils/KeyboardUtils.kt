package com.raltetix.core.commonutils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the soft keyboard shown for the window that holds view; nothing happens without a view.
     */
    fun hideKeyboard(view: View?, context: Context?) {
        if (view == null) return
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
