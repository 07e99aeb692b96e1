/*
 * Data binding adapters that turn numbers and invite data into TextView text, including a
 * countdown label and earned/total point labels built with coloured and resized spans. Three of
 * the adapters return without touching the view when the bound value is null, so the earlier text
 * stays.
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

object TextDataBinding {

    /**
     * With requireAll true, this adapter runs only when both attributes are bound. A null time
     * changes nothing, a positive time is shown as a countdown with the view disabled, and zero or
     * below restores the default text and enables the view.
     */
    @JvmStatic
    @BindingAdapter(value = ["textDefault","textTime"],requireAll = true)
    fun sendAuthCode(textView: TextView, string:String, integer:Int?) {
        integer?.let {
            if(it > 0){
                textView.text = "${it} 秒"
                textView.isEnabled = false
            }else{
                textView.text = string
                textView.isEnabled = true
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["todayAddPoint"],requireAll = false)
    fun setTodayAddPoint(textView: TextView,point:Int?) {
        point?.let {
            textView.text = "${it}积分"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["ownegral","totalintegral"],requireAll = true)
    fun setToadyItemPoint(textView: TextView,ownegral:Int,totalintegral:Int?) {

        // Without a usable total only "+earned" is shown; for example, 5 gives "+5", coloured
        // #999999 when zero.
        if(totalintegral == null || totalintegral == 0){
            if(ownegral == 0){
                textView.setTextColor(Color.parseColor("#999999"))
            }else{
                textView.setTextColor(Color.parseColor("#EC414D"))
            }
            textView.text = "+$ownegral"
            return
        }

        val string = "${ownegral}/${totalintegral}"
        val sb = SpannableString(string)
        // Both spans cover the last destStr.length characters. For 3 of 10, "3/10" has length 4
        // and "/10" has length 3, so the spans run from index 1 to 4.
        val destStr = "/${totalintegral}"

        if(ownegral == 0){
            textView.setTextColor(Color.parseColor("#999999"))
        }else{
            // Below the total, only the "/total" suffix is tinted #999999 and the earned part
            // keeps the view's colour. At or above the total, the whole text turns #EC414D.
            if(ownegral < totalintegral){
                sb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),sb.length-destStr.length,sb.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }else{
                textView.setTextColor(Color.parseColor("#EC414D"))
            }
        }

        //设置字号（参数一：字体大小，参数二：true表示前面的字体大小单位为dip，false表示前面的字体大小单位为px）
        sb.setSpan(
            AbsoluteSizeSpan(14, true),sb.length-destStr.length,sb.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = sb
    }

    @JvmStatic
    @BindingAdapter(value = ["inviteText"],requireAll = false)
    fun setInviteCount(textView: TextView,inviteBean: InviteBean?) {
        inviteBean?.let {
            textView.text = "已经邀请了${it.myInviteCount}人，共得积分${it.myInviteIntegral}"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["inviteIntegral"],requireAll = false)
    fun setInviteIntegral(textView: TextView,invitedIntegral:Int?) {
        textView.text = "+${invitedIntegral}积分"
    }
}
