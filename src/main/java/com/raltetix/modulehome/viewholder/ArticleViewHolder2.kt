/*
 * Binds one ArticleItem to a feed row and handles its click. bindArticle sizes the thumbnail from
 * the screen width and the item's width and height ratios, sets the type label from the numeric
 * type code, loads the first thumbnail URL and installs the click listener, so a row only reacts
 * to clicks after a bind. The click handler picks a destination by the same type code, either an
 * ARouter path keyed by item.id or an explicit intent carrying ids from haoInfo, and then asks the
 * holder's adapter to rebind the clicked row.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.ArticleItem

class ArticleViewHolder2(itemView: View) : AdapterAwareHolder(itemView) {

    private val thumbnail: ImageView? = itemView.findViewById<ImageView>(R.id.thumbnailImage)

    private val typeLabel: TextView? = itemView.findViewById<TextView>(R.id.typeLabelText)
    fun bindArticle(item: ArticleItem) {
        val displayMetrics = itemView.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.thumbnailHorizontalPadding)
        // The image is laid out at MATCH_PARENT, so this width only feeds the height calculation
        // below.
        val thumbnailWidth = screenWidth - padding
        // A zero in either ratio skips resizing, which also avoids a division by zero; the
        // thumbnail then keeps whatever layout params it already had.
        if (item.thumbnailWidthRatio != 0 && item.thumbnailHeightRatio != 0) {
            // Integer arithmetic divides before it multiplies, so the remainder is dropped first:
            // a width of 1000 with ratio 3:2 gives 1000 / 3 = 333, then 333 * 2 = 666 px.
            val thumbnailHeight =
                thumbnailWidth / item.thumbnailWidthRatio * item.thumbnailHeightRatio
            val layouParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                thumbnailHeight
            )
            thumbnail?.layoutParams = layouParams
        }
        // Each code is matched as a whole value, not as a bit mask. Only the listed codes change
        // the label, and code 1 is the only one that hides it.
        when (item.type) {
            1 -> {      //纯文本
                typeLabel?.text = "文本"
                typeLabel?.visibility = View.GONE
            }
            2 -> {      //图集
                typeLabel?.text = "${item.imageArticleDetail.count}张图"
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            4 -> {      //视频
                typeLabel?.text = "视频"
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            8 -> {      //音频
                typeLabel?.text = "音频"
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            16 -> {     //专题
                typeLabel?.text = "专题"
                typeLabel?.setBackgroundResource(R.drawable.subject_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            32 -> {     //直播
                typeLabel?.text = "直播"
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            64 -> { //链接
                typeLabel?.text = "链接"
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.visibility = View.VISIBLE
            }
            // Codes 100 to 106 all get the same link label here, but onItemClick sends them to two
            // different screens.
            100, 101, 102, 103, 104, 105, 106 -> {
                // 链接类型
                typeLabel?.setBackgroundResource(R.drawable.type_label_background)
                typeLabel?.text = "链接"
                typeLabel?.visibility = View.VISIBLE
            }
            else -> {

            }
        }

        val thumbnails = item.thumbnails
        // Only the first thumbnail is used, and a null or empty list falls back to an empty
        // string.
        val thumbnailUrl = if (thumbnails != null && thumbnails.isNotEmpty()) {
            thumbnails.first()
        } else {
            ""
        }

        ImageLoadUtils.loadImage(itemView.context, thumbnail, thumbnailUrl)

        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the item that was bound to it last.
        itemView.setOnClickListener {
            onItemClick(item, this, it)
        }
    }

    /**
     * Only rows whose itemType is 0 navigate. Any other itemType makes the click do nothing, and
     * the row is not refreshed either.
     */
    private fun onItemClick(item: ArticleItem, holder: ArticleViewHolder2, view: View) {
        LogUtils.d("Logger", "NewsAdapter.item.click newsId=" + item.id)
        if (item.itemType == 0) {
            when (item.type) {
                // A subject article passes its own id as the subject id, together with the
                // classify flag read from subjectArticleDetail.
                16 -> {     // 跳转到专题页面
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                        .withBoolean("isContainClassify", item.subjectArticleDetail.isContainClassify)
                        .navigation()
                }
                // These codes take their ids from haoInfo instead of item.id. Without haoInfo
                // nothing opens, but the row is still refreshed below.
                100, 101, 102, 103, 106 -> {
                    // 跳转到新闻页面
                    val haoInfo = item.haoInfo
                    haoInfo?.let {
                        val intent = Intent()
                        intent.setClass(holder.itemView.context, NewsDetailActivity::class.java)
                        intent.putExtra(IntentConstants.articleIdKey, it.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, it.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, it.haoId)
                        holder.itemView.context.startActivity(intent)
                    }
                }
                // Code 105 is the only one that passes true for containClassifyKey, while 104
                // passes false.
                104, 105 -> {
                    // 跳转到专题页面
                    val haoInfo = item.haoInfo
                    haoInfo?.let {
                        val intent = Intent()
                        intent.setClass(holder.itemView.context, ZhuantiNewsActivity::class.java)
                        intent.putExtra(IntentConstants.articleIdKey, it.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, it.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, it.haoId)
                        intent.putExtra(IntentConstants.containClassifyKey, item.type == 105)
                        holder.itemView.context.startActivity(intent)
                    }
                }
                else -> {   //跳转到新闻详情
                    // Every remaining code, including 1 through 64, opens news detail by item.id.
                    ARouter.getInstance().build("/home/NewsDetailActivity")
                        .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                        .navigation()
                }
            }

            // This runs after any navigation attempt. When the holder has no adapter, nothing is
            // refreshed.
            holder.adapter?.notifyItemChanged(holder.adapterPosition)
        }
    }
}
