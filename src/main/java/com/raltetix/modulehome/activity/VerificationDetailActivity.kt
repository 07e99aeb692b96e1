/*
 * Shows one verification entry. The id extra picks the record, and the state extra picks the
 * header icon and title. The view model's verificationDetail LiveData fills the text and article
 * preview. The click handler then opens the linked article or a share dialog. articleId and
 * articleImg are copied from each loaded detail so the handlers can use them, and a completed
 * share is reported to StatisticsHelper.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.VerificationViewModel2
import com.bumptech.glide.Glide

/**
 * VerificationDetailActivity
 * 辟谣信息详情界面
 */
class VerificationDetailActivity :
    BaseMVVMActivity<VerificationViewModel2>() {

    private var detailId: Int? = null

    /**
     * Set only once detail data arrives; openArticle does nothing while it is null, and the share
     * callback uses !! on it, so it throws if the server sends a null.
     */
    private var articleId: Int? = null

    private var articleImg: String? = null


    override fun getBindingVariables(): Map<Int, Any> = mutableMapOf(BR.listener to VerificationDetailClickHandler())


    override fun getLayoutId() = R.layout.activity_verification_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        /* 获取辟谣ID */
        detailId = intent?.getIntExtra("id", 0)
        /* 设置标题 */
        val intExtra = intent?.getIntExtra("state", 0)
        // States 1 and 2 choose the icon and header text; any other value, including the default 0
        // when the extra is missing, leaves the layout's own.
        when (intExtra) {
            1 -> {
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.ic_verification_help)
                findViewById<TextView>(R.id.tv_header_title).text = "帮办"
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.ic_verification_rumor)
                findViewById<TextView>(R.id.tv_header_title).text = "谣言"
            }
        }
        /* 监听数据 */
        viewModel.verificationDetail.observe(this, Observer { res ->
            /* 显示数据 */
            findViewById<TextView>(R.id.tv_title).text = res.title
            findViewById<TextView>(R.id.tv_update_time).text = res.updateTime
            findViewById<TextView>(R.id.tv_content).text = res.content
            findViewById<TextView>(R.id.tv_article_title).text = res.articleTitle
            // Kept for openArticle and the share callback; each new detail emission overwrites
            // them.
            articleId = res.articleId
            articleImg = res.articleImg

            /* 加载Icon */
            Glide.with(this)
                .load(articleImg)
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.ic_default_image)
                .into(findViewById<ImageView>(R.id.iv_article))
        })

        /* 获取数据 */
        viewModel.loadVerificationDetail(detailId!!)
    }

    /**
     * 获取视图模型的类
     */
    override fun getViewModelClass(): Class<VerificationViewModel2> = VerificationViewModel2::class.java

    /**
     * 点击事件类
     */
    inner class VerificationDetailClickHandler {
        /**
         * 关闭页面
         */
        @JvmName("onCloseClick")
        fun close() = finish()

        /**
         * 打开文章
         */
        @JvmName("onOpenArticleClick")
        fun openArticle() {
            // Does nothing until a detail with an articleId has arrived.
            val id = articleId ?: return
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", id)
                .navigation()
        }

        /**
         * 分享
         */
        @JvmName("onShareClick")
        fun share() {
            showShareDialog()
        }

    }

    private fun showShareDialog() {
        // Reads the current LiveData value, so tapping share before the detail has loaded shows no
        // dialog.
        viewModel.verificationDetail.value?.let {
            ShareDialog.Builder(this)
                .withLinkContent(
                    it.shareUrl,
                    it.title,
                    it.content,
                    it.articleImg // 可以为null
                )
                .withListener(object : ShareDialog.ShareSuccessListener {
                    override fun onSuccess() {
                        // Runs only after a share succeeds, and counts the share against the
                        // linked article id rather than the verification id.
                        StatisticsHelper.requestStatistics(articleId!!, StatisticsHelper.TYPE_STATISTICS_SHARE)
                    }
                })
                .getDialog().show()
        }
    }
}
