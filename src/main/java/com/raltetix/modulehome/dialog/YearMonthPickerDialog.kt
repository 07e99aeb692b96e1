package com.raltetix.modulehome.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.modulehome.views.TextConfigNumberPicker
import java.util.Calendar

/**
 * The month picker of the ranking screens: a sheet at the bottom of the screen with a year wheel (the last five years)
 * and a month wheel (1 to 12, not past the current month in the current year), starting on the
 * current month. "确定" reports the choice to the [OnDateSelectedListener] (month 1 to 12), which
 * closes the sheet; "取消" closes it.
 */
class YearMonthPickerDialog(context: Context) : Dialog(context) {

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int)
    }

    private var listener: OnDateSelectedListener? = null
    private val calendar: Calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    private val currentMonth = calendar.get(Calendar.MONTH) + 1
    private val yearPicker = TextConfigNumberPicker(context)
    private val monthPicker = TextConfigNumberPicker(context)

    init {
        yearPicker.minValue = currentYear - 4
        yearPicker.maxValue = currentYear
        yearPicker.value = currentYear
        yearPicker.wrapSelectorWheel = false
        monthPicker.minValue = 1
        monthPicker.maxValue = currentMonth
        monthPicker.value = currentMonth
        monthPicker.wrapSelectorWheel = false
        // The month wheel stops at the current month only in the current year.
        yearPicker.setOnValueChangedListener { _, _, year ->
            monthPicker.maxValue = if (year == currentYear) currentMonth else 12
        }

        val padding = DensityUtils.dp2px(context, 16f)
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.addView(createButton("取消", "#999999") { dismiss() },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(createButton("确定", "#F5554D") {
            listener?.onDateSelected(yearPicker.value, monthPicker.value)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val wheels = LinearLayout(context)
        wheels.orientation = LinearLayout.HORIZONTAL
        wheels.gravity = Gravity.CENTER
        wheels.addView(yearPicker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        wheels.addView(monthPicker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.setPadding(0, 0, 0, padding)
        content.addView(buttons)
        content.addView(wheels)
        setContentView(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun createButton(text: String, color: String, action: () -> Unit): TextView {
        val button = TextView(context)
        val padding = DensityUtils.dp2px(context, 14f)
        button.setPadding(padding, padding, padding, padding)
        button.gravity = Gravity.CENTER
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        button.setTextColor(Color.parseColor(color))
        button.text = text
        button.setOnClickListener { action() }
        return button
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }
}
