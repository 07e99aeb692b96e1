/*
 * Binds one ArticleItem into a list row with a title, a single large image and optional overlay
 * tags. setArticleItem runs the base binding first, then sets the title, loads the first thumbnail
 * through Glide, and finally shows or hides the image-count, audio-duration and live tags. The
 * view references are looked up once in init and reused on every bind, so each tag method sets
 * visibility on both of its branches, leaving nothing over from an item bound earlier.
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

class OneImgBigViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var tvTitle: TextView? = null
    private var ivImage: ImageView? = null
    private var tvImageTag: TextView? = null//显示图片数量，"3张图"
    private var tvAudioTag: TextView? = null//显示音频时长
    private var llLiveTag: LinearLayout? = null//显示直播状态和参与人数，"回顾"、"12人参与"
    private var tvLiveStatus: TextView? = null//显示直播状态，"回顾"
    private var tvLiveParticipants: TextView? = null//显示参与人数，"12人参与"

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        ivImage = itemView.findViewById(R.id.item_news_img)
        tvImageTag = itemView.findViewById(R.id.tv_image_tag)
        tvAudioTag = itemView.findViewById(R.id.tv_audio_tag)
        llLiveTag=itemView.findViewById(R.id.ll_live_tag)
        tvLiveStatus=itemView.findViewById(R.id.tv_live_status)
        tvLiveParticipants=itemView.findViewById(R.id.tv_live_participants)
    }

    /**
     * Expects item.thumbnails to hold at least one entry, since index 0 is read without a check,
     * and expects the layout to contain item_news_img, since ivImage is force-unwrapped.
     */
    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        initTitle(item,isRead)
        Glide.with(itemView)
                .load(item.thumbnails[0])
                .apply(GlideHelper.getNewsImageOption())
                .into(ivImage!!)

        initImageTag(item)
        initAudioTag(item)
        initLiveTag(item)
    }

    /**
     * 设置标题
     * 处理已读和非已读
     */
    private fun initTitle(item: ArticleItem,isRead:Boolean) {
        // Stays null unless the item type is 16, and a null span selects the plain-text branch
        // below.
        var centerAlignImageSpan:CenterAlignImageSpan?=null
        if (item.type==16){
          var drawable = itemView.context.resources.getDrawable(R.drawable.ic_tag_zhuanti)//标题左侧图片
          // The span draws the drawable inside its bounds, so they are set to its minimum width
          // and height; left unset they stay empty and nothing would be drawn.
          drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
          centerAlignImageSpan =  CenterAlignImageSpan(drawable)
        }
        if (centerAlignImageSpan!=null){
            // The four characters "icon" are only a placeholder covered by the span at indices 0
            // to 4 (end exclusive); the space after them stays as text and separates the image
            // from the title.
            val spannableString = SpannableString("icon "+item.title)
            spannableString.setSpan(centerAlignImageSpan,0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = spannableString
        }else{
            tvTitle?.text = item.title
        }
        // Read items use color_999999 and unread ones color_2e2e2e, and the color is set on every
        // bind so a recycled row follows the new item's read state.
        tvTitle?.setTextColor(if (isRead) itemView.context.resources.getColor(R.color.color_999999)
        else itemView.context.resources.getColor(R.color.color_2e2e2e))
    }

    /**
     * 图片类型，显示图片数量
     */
    private fun initImageTag(item: ArticleItem){
        if (item.imageArticleDetail!=null){
            tvImageTag?.visibility = View.VISIBLE
            // For a count of 3 the tag reads "3张图".
            tvImageTag?.text = item.imageArticleDetail.count.toString()+ "张图"
        }else{
            tvImageTag?.visibility= View.GONE
        }
    }

    /**
     * 音频类型，显示音频时长
     */
    private fun initAudioTag(item:ArticleItem){
        if (item.audioArticleDetail!=null){
            tvAudioTag?.visibility = View.VISIBLE
            tvAudioTag?.text=item.audioArticleDetail.duration
        }else{
            tvAudioTag?.visibility= View.GONE
        }
    }

    /**
     *直播
     */
    private fun initLiveTag(item:ArticleItem){
        // The tag needs both type 32 and a live detail; if either is missing the else branch hides
        // the whole row.
        if (item.type==32 && item.liveArticleDetail!=null){
            llLiveTag?.visibility=View.VISIBLE
            when(item.liveArticleDetail.status){
                1->{
                    tvLiveStatus?.text="预告"
                    // Each status builds a fresh GradientDrawable with its own fill color and a
                    // corner radius taken from the core dp_2 dimension.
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
            // A null participant count falls back to 1, so the text is never empty; a count of 12
            // gives "12人参与".
            tvLiveParticipants?.text=if (item.liveArticleDetail.participants == null)"1人参与" else item.liveArticleDetail.participants.toString()+"人参与"
        }else{
            llLiveTag?.visibility=View.GONE
        }

    }
}
