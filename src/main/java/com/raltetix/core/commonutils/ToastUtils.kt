/*
 * Shows a short toast centred on screen that uses the inflated custom_toast layout in place of the
 * default toast look, and offers a shortcut for a fixed permission message.
 */
package com.raltetix.core.commonutils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.raltetix.core.R

object ToastUtils {
    fun showToast(context: Context, content: String) {
        // The inflated view has no parent, so the root layout params are not resolved against a
        // container; the view is then set as the toast's own view.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val tvContent = view.findViewById<TextView>(R.id.content)
        tvContent.text = content
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    fun showNotPermissionsToast(context: Context) {
        showToast(context, "您未赋予权限，app不能启动，请赋予权限")
    }
}
