package com.raltetix.modulehome.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.raltetix.core.commonutils.DensityUtils

/**
 * The small menu that an ad's close button opens, just under the button: "不感兴趣" reports
 * [FeedbackDialogListener.onIgnored] (the ad leaves the list), "内容反馈" reports
 * [FeedbackDialogListener.onSubmitted]. The listener closes the menu.
 */
class FeedbackDialog(private val context: Context) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    interface FeedbackDialogListener {
        fun onSubmitted()
        fun onIgnored()
    }

    private var listener: FeedbackDialogListener? = null

    init {
        val menu = LinearLayout(context)
        menu.orientation = LinearLayout.VERTICAL
        menu.setBackgroundColor(Color.WHITE)
        menu.addView(createRow("不感兴趣") { listener?.onIgnored() })
        menu.addView(createRow("内容反馈") { listener?.onSubmitted() })
        contentView = menu
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        elevation = DensityUtils.dp2px(context, 4f).toFloat()
    }

    private fun createRow(text: String, action: () -> Unit): TextView {
        val row = TextView(context)
        val padding = DensityUtils.dp2px(context, 12f)
        row.setPadding(padding * 2, padding, padding * 2, padding)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        row.setTextColor(Color.parseColor("#333333"))
        row.text = text
        row.setOnClickListener { action() }
        return row
    }

    fun setListener(listener: FeedbackDialogListener) {
        this.listener = listener
    }

    /** Shows the menu under [anchor], right-aligned with it. */
    fun showAt(anchor: View) {
        showAsDropDown(anchor, 0, 0, Gravity.END)
    }
}
