/*
 * Shows a modal agreement dialog whose body text carries two clickable, colored links, and whose
 * two buttons record the user's choice. Either button stores the choice in ACache under
 * Protocol_isAgree, then passes it to the optional listener, then dismisses the dialog. Each link
 * opens PrivacyAgreementActivity with a title and a url extra taken from HostApi. All views and
 * spans are built in onCreate, so the listener only needs to be set before a button is tapped.
 */
package com.raltetix.moduleguide.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.raltetix.core.commonutils.ACache
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.activity.PrivacyAgreementActivity
import com.raltetix.request.utils.HostApi

/**
 * 用户协议对话框
 */
class ProtocolDialog(context: Context) :
    AppCompatDialog(context, R.style.ProtocolDialog) {
    /**
     * Bound in onCreate; reading these lateinit fields before the dialog is created throws.
     */
    private lateinit var tv_disagree: TextView
    private lateinit var tv_agree: TextView
    private lateinit var tv_content: TextView

    /**
     * Optional; while null, a button tap still stores the choice and dismisses the dialog.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * isAgree true 同意 false 不同意
         */
        fun onClick(isAgree: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_protocol_view)
        // The !! throws if dialog_protocol_view lacks any of these ids.
        tv_disagree = findViewById<TextView>(R.id.tv_disagree)!!
        tv_agree = findViewById<TextView>(R.id.tv_agree)!!
        tv_content = findViewById<TextView>(R.id.tv_content)!!
        // The rounded red background of the agree button is built in code, so the layout does not
        // supply it.
        val shape = GradientDrawable()
        shape.cornerRadius = 50f
        shape.setColor(Color.parseColor("#e64c3d"))
        tv_agree.background = shape
        val acache = ACache()
        tv_agree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The order is cache write, then listener, then dismiss.
                acache.put("Protocol_isAgree", true)
                if (itemClickListener != null) {
                    itemClickListener!!.onClick(true)
                }
                dismiss()
            }

        })
        tv_disagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                acache.put("Protocol_isAgree", false)
                if (itemClickListener != null) {
                    itemClickListener!!.onClick(false)
                }
                dismiss()
            }

        })
        var ssb = SpannableStringBuilder()
        ssb.append("      请您务必审慎阅读、充分理解《用户协议》和《隐私政策》下的各条款，包括但不仅限于：\n\n" +
                "为你提供新闻资讯、内容分享等服务，需要收集你的设备信息、操作日志等个人信息。你可以在客户端上查看、变更、删除个人信息并管理您的授权。\n\n" +
                "您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
        // Both spans follow the same path and differ only in their title and url extras.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(getContext(), PrivacyAgreementActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", HostApi.userAgreement)
                getContext().startActivity(intent)
            }

        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(getContext(), PrivacyAgreementActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", HostApi.privacy)
                getContext().startActivity(intent)
            }

        }
        // The offsets are fixed character indices into the text above, with the end excluded, so
        // each range covers six characters. Editing the wording moves which characters become
        // links.
        ssb.setSpan(clickableSpan, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickableSpan2, 127, 133, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This first setText comes before the color spans exist.
        tv_content.setText(ssb)
        //协议的字体颜色设置
        val colorSpan = ForegroundColorSpan(Color.parseColor("#e64c3d"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#e64c3d"))
        ssb.setSpan(colorSpan, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorSpan2, 127, 133, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links do nothing.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        // The text is set again because spans added to ssb after the earlier setText do not show
        // in text the view has already taken.
        tv_content.setText(ssb)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

}
