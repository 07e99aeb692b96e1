/*
 * Binds one ArticleItem into a row with a title beside a single image, plus optional image-count
 * and live tags; unlike OneImgBigViewHolder it has no audio tag. setArticleItem calls the base
 * binding, sets the title, loads the first thumbnail with GlideHelper's news image options, then
 * updates the tags. Views are found once in init and reused across binds, so each tag method both
 * shows and hides its view rather than relying on earlier state.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetix.core.view.CenterAlignImageSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

class OneImgLeftViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var tvTitle: TextView? = null
    private var ivImage: ImageView? = null
    private var tvImageTag: TextView? = null
    private var llLiveTag: LinearLayout? = null//显示直播状态和参与人数，"回顾"、"12人参与"
    private var tvLiveStatus: TextView? = null//显示直播状态，"回顾"
    private var tvLiveParticipants: TextView? = null//显示参与人数，"12人参与"

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        ivImage = itemView.findViewById(R.id.item_news_img)
        tvImageTag = itemView.findViewById(R.id.tv_image_tag)
        llLiveTag=itemView.findViewById(R.id.ll_live_tag)
        tvLiveStatus=itemView.findViewById(R.id.tv_live_status)
        tvLiveParticipants=itemView.findViewById(R.id.tv_live_participants)
    }

    /**
     * Reads thumbnails[0] unchecked, so the item needs at least one thumbnail, and ivImage!! needs
     * item_news_img to exist in the layout.
     */
    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        initTitle(item, isRead)
        Glide.with(itemView)
                .load(item.thumbnails[0])
                .apply(GlideHelper.getNewsImageOption())
                .into(ivImage!!)

        initImageTag(item)
        initLiveTag(item)
    }

    private fun initTitle(item: ArticleItem,isRead:Boolean) {
        // Only type 16 creates the span; any other type keeps this null and shows the plain title.
        var centerAlignImageSpan:CenterAlignImageSpan?=null
        if (item.type==16){
            var drawable = itemView.context.resources.getDrawable(R.drawable.ic_tag_zhuanti)//标题左侧图片
            // Bounds must be set before the span draws the drawable; a drawable with unset bounds
            // has an empty rectangle and renders nothing.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            centerAlignImageSpan =  CenterAlignImageSpan(drawable)
        }
        if (centerAlignImageSpan!=null){
            // The span covers indices 0 to 4, exactly the placeholder "icon", and the space after
            // it remains as a gap before the title text.
            val spannableString = SpannableString("icon "+item.title)
            spannableString.setSpan(centerAlignImageSpan,0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = spannableString
        }else{
            tvTitle?.text = item.title
        }
        // Text color is set on every bind, color_999999 when read and color_2e2e2e otherwise, so a
        // recycled row never keeps the previous item's color.
        tvTitle?.setTextColor(if (isRead) itemView.context.resources.getColor(R.color.color_999999)
        else itemView.context.resources.getColor(R.color.color_2e2e2e))
    }

    /**
     * 图片类型，显示图片数量
     */
    private fun initImageTag(item: ArticleItem){
        if (item.imageArticleDetail!=null){
            tvImageTag?.visibility = View.VISIBLE
            // A count of 3 produces "3张图".
            tvImageTag?.text = item.imageArticleDetail.count.toString()+ "张图"
        }else{
            tvImageTag?.visibility= View.GONE
        }
    }

    /**
     *直播
     */
    private fun initLiveTag(item:ArticleItem){
        // Both conditions must hold; a type 32 item without live detail, or any other type, hides
        // the tag row.
        if (item.type==32 && item.liveArticleDetail!=null){
            llLiveTag?.visibility=View.VISIBLE
            when(item.liveArticleDetail.status){
                1->{
                    tvLiveStatus?.text="预告"
                    // Each status gets a new GradientDrawable with its own fill color and a dp_2
                    // corner radius.
                    val drawable =  GradientDrawable()
                    drawable.setColor( Color.parseColor("#319AEA"))
                    drawable.cornerRadius=itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background=drawable
                }
                2->{
                    tvLiveStatus?.text="直播"
                    val drawable =  GradientDrawable()
                    drawable.setColor( Color.parseColor("#F5554D"))
                    drawable.cornerRadius=itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background=drawable
                }
                3->{
                    tvLiveStatus?.text="回顾"
                    val drawable =  GradientDrawable()
                    drawable.setColor( Color.parseColor("#999999"))
                    drawable.cornerRadius=itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background=drawable
                }
            }
            // A null participant count is shown as 1; a count of 12 becomes "12人参与".
            tvLiveParticipants?.text=if (item.liveArticleDetail.participants == null)"1人参与" else item.liveArticleDetail.participants.toString()+"人参与"
        }else{
            llLiveTag?.visibility=View.GONE
        }

    }
}
