package com.raltetix.modulehome.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.HaoInfoBean
import com.raltetix.request.bean.SingleLeaderArticle

/**
 * The article titles under one leader in the interview block, one line each. A tap opens the
 * article: a link in the web page, a media-account article (types 100 to 106) in the media
 * screens, any other by its type.
 */
class SingleLeaderArticleAdapter(private val context: Context, private val articles: List<SingleLeaderArticle>) :
    RecyclerView.Adapter<SingleLeaderArticleAdapter.TitleHolder>() {

    override fun getItemCount(): Int = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        val title = TextView(context)
        val padding = DensityUtils.dp2px(context, 8f)
        title.setPadding(0, padding, 0, padding)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        title.setTextColor(Color.parseColor("#222222"))
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        title.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TitleHolder(title)
    }

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        val article = articles[position]
        holder.title.text = article.articleTitle
        holder.title.setOnClickListener { open(article) }
    }

    private fun open(article: SingleLeaderArticle) {
        val hao: HaoInfoBean? = article.haoInfo
        when {
            !TextUtils.isEmpty(article.link) -> RouteManager.navigateUrl(article.link)
            article.articleType == 104 || article.articleType == 105 -> hao?.let {
                ZhuantiNewsActivity.start(context, it.haoArticleId, it.columnId, it.haoId, article.articleType == 105)
            }
            article.articleType in 100..106 -> hao?.let { NewsDetailActivity.start(context, it.haoArticleId, it.columnId, it.haoId) }
            else -> RouteManager.navigateArticle(article.articleType, article.articleId, article.isContainClassify)
        }
    }

    class TitleHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
