/*
 * Shows the privacy consent dialog. Its body text has two tappable, red-coloured titles that open
 * PrivacyAgreementActivity with a title and a URL extra. The agree and disagree buttons store the
 * choice under "Protocol_isAgree" in CacheStore, report it to the listener and close the dialog.
 * Views are looked up in onCreate, so setListener can be called at any point before a button is
 * tapped.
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
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.activity.PrivacyAgreementActivity
import com.raltetix.request.utils.ApiUrls

class PrivacyDialog(context: Context) : AppCompatDialog(context, R.style.PrivacyDialogStyle) {

    private var disagreeButton: TextView? = null
    private var agreeButton: TextView? = null
    private var contentView: TextView? = null
    /**
     * Optional; if unset, tapping a button still saves the choice and dismisses the dialog, but no
     * callback is made.
     */
    private var listener: ResultListener? = null
    fun setListener(listener: ResultListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        disagreeButton = findViewById(R.id.tv_disagree)
        agreeButton = findViewById(R.id.tv_agree)
        contentView = findViewById(R.id.tv_content)
        // The agree button's rounded red background is built in code, with a corner radius of 50
        // pixels.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 50f
        gradientDrawable.setColor(Color.parseColor("#e64c3d"))
        agreeButton!!.background = gradientDrawable
        val cacheStore = CacheStore()
        agreeButton!!.setOnClickListener {
            cacheStore.putBoolean("Protocol_isAgree", true)
            // The choice is persisted before the listener runs, so the listener can read it back
            // from CacheStore.
            listener?.onResult(true)
            dismiss()
        }
        disagreeButton!!.setOnClickListener {
            cacheStore.putBoolean("Protocol_isAgree", false)
            listener?.onResult(false)
            dismiss()
        }
        var builder = SpannableStringBuilder()
        builder.append(
                "      请您务必审慎阅读、充分理解《用户协议》和《隐私政策》下的各条款，包括但不仅限于：\n\n" +
                        "为你提供新闻资讯、内容分享等服务，需要收集你的设备信息、操作日志等个人信息。你可以在客户端上查看、变更、删除个人信息并管理您的授权。\n\n" +
                        "您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
        // Each span builds an explicit Intent for the agreement screen; the two differ only in
        // their title and URL extras.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(context, PrivacyAgreementActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url",ApiUrls.userProtocolUrl)
                context.startActivity(intent)
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(context, PrivacyAgreementActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", ApiUrls.privacyPolicyUrl)
                context.startActivity(intent)
            }
        }
        // 第三段中《用户协议》《隐私政策》所在位置
        builder.setSpan(clickableSpan1, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The ranges are fixed indices into the text appended above, each six characters wide to
        // match a bracketed title, so any edit to that text means recounting them.
        builder.setSpan(clickableSpan2, 127, 133, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentView!!.text = builder
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#e64c3d"))
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#e64c3d"))
        builder.setSpan(colorSpan1, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan2, 127, 133, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps to the ClickableSpan handlers; without it the spans would
        // be drawn but would not react.
        contentView!!.movementMethod = LinkMovementMethod.getInstance()
        // The text is assigned again after the colour spans and movement method are set, so the
        // displayed text includes them.
        contentView!!.text = builder
    }

    interface ResultListener {
        fun onResult(isAgree: Boolean)
    }

}
