/*
 * Binding adapters that turn numbers and beans into TextView text for data-binding layouts. Each
 * is a static function that the generated binding code calls with the attribute values, and they
 * keep no state between calls. setCountdownText also switches the view's enabled state.
 * setIntegralProgress builds either a styled "own/total" span or a plain "+own" label.
 */
package com.raltetix.modulelogin.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.raltetix.request.bean.InviteBean

object ViewBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["textDefault", "textTime"], requireAll = true)
    fun setCountdownText(textView: TextView, string: String, integer: Int?) {
        // A null time leaves both text and enabled state as they were. A positive value such as 5
        // shows "5 秒" and disables the view. Zero or a negative value restores the default text
        // and enables the view again.
        when {
            integer == null -> return
            integer > 0 -> {
                textView.text = "$integer 秒"
                textView.isEnabled = false
            }
            else -> {
                textView.text = string
                textView.isEnabled = true
            }
        }
    }

    @JvmStatic
    @BindingAdapter("inviteText", requireAll = false)
    fun setInviteText(textView: TextView, bean: InviteBean?) {
        // A null bean keeps whatever text the view already shows.
        bean?.let {
            textView.text =
                "已经邀请了${bean.myInviteCount}人，共得积分${bean.myInviteIntegral}"
        }
    }

    @JvmStatic
    @BindingAdapter("inviteIntegral", requireAll = false)
    fun setInviteIntegral(textView: TextView, integer: Int?) {
        textView.text = "+${integer}积分"
    }

    @JvmStatic
    @BindingAdapter(value = ["ownegral", "totalintegral"], requireAll = true)
    fun setIntegralProgress(textView: TextView, ownIntegral: Int, totalIntegral: Int?) {
        // With no total (null or 0) only "+ownIntegral" is shown, grey when ownIntegral is 0 and red otherwise.
        if (totalIntegral == null || totalIntegral == 0) {
            if (ownIntegral == 0) {
                textView.setTextColor(Color.parseColor("#999999"))
            } else {
                textView.setTextColor(Color.parseColor("#EC414D"))

            }
            textView.text = "+$ownIntegral"
        } else {
            // Example: ownIntegral=3, totalIntegral=10 gives "3/10"; the "/10" suffix covers the last 3 characters
            // and gets the span styling.
            val span = SpannableString("$ownIntegral/$totalIntegral")

            val totalSuffix = "/${totalIntegral}"
            // Only the zero case and the at-or-over-total case set the whole view's color. For 0 <
            // own < total the number keeps the TextView's current color and only the suffix is
            // greyed: 3/10 greys "/10", while 12/10 turns all red.
            when {
                ownIntegral == 0 -> textView.setTextColor(Color.parseColor("#999999"))
                ownIntegral < totalIntegral -> span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    span.length - totalSuffix.length,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                else -> textView.setTextColor(Color.parseColor("#EC414D"))
            }
            // The suffix is drawn at 14dp in every color case; the true flag selects dip units.
            span.setSpan(
                AbsoluteSizeSpan(14, true),
                span.length - totalSuffix.length,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = span
        }
    }

    @JvmStatic
    @BindingAdapter("todayAddPoint", requireAll = false)
    fun setTodayAddPoint(textView: TextView, integer: Int?) {
        // A null value leaves the previous text in place.
        integer?.let { textView.text = "${it.toString()}积分" }
    }
}
