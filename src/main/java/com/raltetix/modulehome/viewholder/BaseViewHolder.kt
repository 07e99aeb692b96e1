/*
 * Binds the fields shared by news list rows: hot tag image, read count, comment count, publish
 * time and source. Views are looked up once at construction and kept nullable, so the ?. calls
 * skip any view a row layout lacks. The exception is the tag image, which is force-unwrapped when
 * a tag URL is present. NoImgViewHolder calls setArticleItem through super first, then binds its
 * own title.
 */
package com.raltetix.modulehome.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //标签
    private var ivHottag: ImageView? = itemView.findViewById(R.id.item_news_hottag)

    //阅读数
    private var tvReadNum: TextView? = itemView.findViewById(R.id.item_news_readnum)

    //评论数
    private var tvComments: TextView? = itemView.findViewById(R.id.item_news_commentsnum)

    //发布时间
    private var tvTime: TextView? = itemView.findViewById(R.id.item_news_posttime)

    //来源
    private var tvSource: TextView? = itemView.findViewById(R.id.tv_source)

    open fun setArticleItem(item: ArticleItem,isRead:Boolean) {
        //标签
        if (!TextUtils.isEmpty(item.tag)) {
            ivHottag?.visibility = View.VISIBLE
            Glide.with(itemView).load(item.tag).placeholder(R.mipmap.default_image)
                .into(ivHottag!!)
        } else {
            ivHottag?.visibility = View.GONE
        }

        //阅读量
        if (item.isShowReadCount&&!TextUtils.isEmpty(item.readCount)&&item.readCount!="0") {
            tvReadNum?.visibility = View.VISIBLE
            tvReadNum?.text = item.readCount
        } else {
            tvReadNum?.visibility = View.GONE
        }

        //评论量
        if (!item.isShowReadCount&&item.isShowCommentCount&&!TextUtils.isEmpty(item.commentCount)&&item.commentCount!="0") {
            tvComments?.visibility = View.VISIBLE
            tvComments?.text = item.commentCount
        } else {
            tvComments?.visibility = View.GONE
        }

        //发布时间
        if (item.isShowPublishTime) {
            tvTime?.visibility = View.VISIBLE
            tvTime?.text = item.publishTime
        } else {
            tvTime?.visibility = View.GONE
        }

        //新闻来源
        if (item.isShowSource) {
            tvSource?.visibility=View.VISIBLE
            tvSource?.text = item.source
        }else{
            tvSource?.visibility=View.GONE
        }
    }
}
