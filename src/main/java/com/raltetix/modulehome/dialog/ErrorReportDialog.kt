/*
 * Presents a full-screen list of seven reason options that the user toggles on and off, then
 * submits. Each option's click goes through setClick, which uses the option's text as the key in
 * selectArray and swaps the view's background between an outlined selected look and the plain box
 * look. Submitting only closes the dialog once at least one reason is held; otherwise a toast asks
 * for a choice. The chosen reasons are only logged on submit, and the list lives as long as this
 * dialog instance.
 */
package com.raltetix.modulehome.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.R

class ErrorReportDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    /**
     * Texts of the currently selected options, in the order they were tapped; hasSelect keeps each
     * text in it at most once.
     */
    private val selectArray = arrayListOf<String>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_error_report)
        // The seven option listeners differ only in the view id they pass to setClick.
        findViewById<TextView>(R.id.tv_1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_1))
            }
        })
        findViewById<TextView>(R.id.tv_2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_2))
            }
        })
        findViewById<TextView>(R.id.tv_3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_3))
            }
        })
        findViewById<TextView>(R.id.tv_4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_4))
            }
        })
        findViewById<TextView>(R.id.tv_5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_5))
            }
        })
        findViewById<TextView>(R.id.tv_6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_6))
            }
        })
        findViewById<TextView>(R.id.tv_7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClick(findViewById(R.id.tv_7))
            }
        })
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                LogUtils.d("Logger", "array=$selectArray")
                // Example: tapping tv_1 twice adds and then removes its text, leaving the list
                // empty, so submit shows the toast and the dialog stays open.
                if (selectArray.size > 0) {
                    dismiss()
                }else {
                    ToastUtils.showToast(context, context.resources.getString(R.string.please_selected_reason))
                }
            }
        })

        // Taps on the root layout that no child handles close the dialog without submitting.
        findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    // Toggles the reason shown by the given view in the selection
    private fun setClick(v: TextView) {
        // Selection is keyed by the displayed text, so two options with the same text would share
        // one entry.
        val content = v.text.toString()
        if (hasSelect(content)) {
            selectArray.remove(content)
            cancelSelect(v)
        }else {
            selectArray.add(content)
            setSelect(v)
        }
    }

    /**
     * Linear search by string equality; an empty list returns false straight away.
     */
    private fun hasSelect(content: String): Boolean {
        if (selectArray.size <= 0) return false
        for (i in selectArray) {
            if (content == i) return true
        }
        return false
    }

    private fun setSelect(v: View) {
        // A fresh drawable is built on every selection, with stroke width and corner radius taken
        // from the dp_1 and dp_2 dimension resources.
        val drawable = GradientDrawable()
        val lineSize = context.resources.getDimensionPixelSize(R.dimen.dp_1)
        drawable.setCornerRadius(context.resources.getDimension(R.dimen.dp_2))
        drawable.setStroke(lineSize, context.resources.getColor(R.color.color_f5554d))
        v.background = drawable
    }

    private fun cancelSelect(v: View) {
        // Restores the unselected box background.
        v.background = context.resources.getDrawable(R.drawable.bg_box_d9d9d9)
    }


}
