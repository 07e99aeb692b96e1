/*
 * Shows attachment tiles in a RecyclerView in one of three modes: a list of image URLs, one video
 * URL, or typed attachment items. Each setter stores its data and switches `mode`, and
 * `getItemCount` and `onBindViewHolder` both read that same `mode` to choose the list and the bind
 * method. Every tile uses one layout whose image, play-icon and file-row views are shown or hidden
 * per item. Tapping a tile hands its URL to the system in an `ACTION_VIEW` intent. None of the
 * setters calls a notify method, so callers refresh the list themselves after setting data.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.AttachmentItem
import com.bumptech.glide.Glide

class AttachmentAdapter(val context: Context) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {
    /**
     * Read only when `mode` is neither 0 nor 1, which `setAttachments` sets as 2.
     */
    private var attachments: List<AttachmentItem>? = null
    /**
     * Read only in mode 0, one tile per URL.
     */
    private var images:List<String>? = null
    /**
     * Read only in mode 1, where the list always has exactly one tile.
     */
    private var videoUrl:String? = null

    /**
     * 0 means images, 1 means a single video, and any other value means attachments. It starts at
     * 0, so before any setter runs the count is `images?.size ?: 0` = 0 and no bind happens.
     */
    private var mode = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        when(mode){
            0->{
                // The `!!` cannot fail here, because in mode 0 a null `images` gives a count of 0
                // and this branch is never reached.
                val image = images!![position]
                holder.bindImage(image,false)
            }
            1->{
                // `position` is ignored because the count is fixed at 1. `setVideoUrl` sets
                // `videoUrl` together with the mode, so the value is non-null. `true` turns the
                // play icon on.
                val video = videoUrl!!
                holder.bindImage(video,true)
            }
            else->{
                val item = attachments!![position]
                holder.bindAttachment(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // `attachToRoot` is false because RecyclerView attaches the item view itself.
        val inflate = inflater.inflate(R.layout.item_attachments, parent, false)
        return AttachmentViewHolder(inflate)
    }

    /**
     * Earlier images or video URL stay in their fields but are no longer read once the mode is 2.
     */
    fun setAttachments( attachments:List<AttachmentItem>){
        this.mode = 2
        this.attachments = attachments
    }

    /**
     * Example: after `setImages(listOf(a, b, c))` the count is 3; after `setVideoUrl(u)` it is 1,
     * whatever was set before.
     */
    override fun getItemCount(): Int = when(mode){
        0-> images?.size?:0
        1-> 1
        else-> attachments?.size ?:0
    }

    fun setVideoUrl(videoUrl:String){
        this.mode = 1
        this.videoUrl = videoUrl
    }

    fun setImages(images:List<String>){
        this.mode = 0
        this.images = images
    }

    inner class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindAttachment(attachmentItem: AttachmentItem) {
            // Type 1 shows the image, 2 shows the image with the play overlay, 3–5 show a file row
            // with their own icon, and any other type shows the file row with a generic icon.
            // Every branch sets all three visibilities because holders are recycled, and a holder
            // that last showed a file row would otherwise keep it visible.
            when (attachmentItem.type) {
                //图片
                1 -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.VISIBLE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
                    Glide.with(itemView).load(attachmentItem.url).into(itemView.findViewById<ImageView>(R.id.iv_image))
                }
                //视频
                2 -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.VISIBLE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.VISIBLE)
                    Glide.with(itemView).load(attachmentItem.url).into(itemView.findViewById<ImageView>(R.id.iv_image))
                }
                // For types 3 to 5, the image and play views are hidden and only the file row with
                // the file name is shown.
                3 -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.GONE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.VISIBLE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_file_icon).setImageResource(R.drawable.ic_attachment_type3)
                    itemView.findViewById<TextView>(R.id.tv_file_name).text = attachmentItem.fileName
                }
                4 -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.GONE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.VISIBLE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_file_icon).setImageResource(R.drawable.ic_attachment_type4)
                    itemView.findViewById<TextView>(R.id.tv_file_name).text = attachmentItem.fileName
                }
                5 -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.GONE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.VISIBLE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_file_icon).setImageResource(R.drawable.ic_attachment_type5)
                    itemView.findViewById<TextView>(R.id.tv_file_name).text = attachmentItem.fileName
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.GONE)
                    itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.VISIBLE)
                    itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
                    itemView.findViewById<ImageView>(R.id.iv_file_icon).setImageResource(R.drawable.ic_attachment_other)
                    itemView.findViewById<TextView>(R.id.tv_file_name).text = attachmentItem.fileName
                }
            }
            // The listener is set again on every bind, so a recycled holder opens the URL of the
            // item it now shows. The URL is parsed as-is and sent with `ACTION_VIEW`, so any app
            // registered for that URI can open it.
            itemView.setOnClickListener{
                // 创建Intent
                val intent = Intent(Intent.ACTION_VIEW)
                // 设置要打开的文件的Uri
                val uri = Uri.parse(attachmentItem.url)
                intent.data = uri
                // 启动Intent
                context.startActivity(intent)
            }
        }

        /**
         * Used in modes 0 and 1. It hides the file row and loads `url` into the image view. It
         * leaves the file icon and name untouched, since that row stays hidden.
         */
        fun bindImage(url:String,video:Boolean){
            itemView.findViewById<ImageView>(R.id.iv_image).setVisibility(View.VISIBLE)
            itemView.findViewById<LinearLayout>(R.id.ll_file).setVisibility(View.GONE)
            Glide.with(itemView).load(url).into(itemView.findViewById<ImageView>(R.id.iv_image))
            // Both branches set the play icon, because a recycled holder may still show the icon
            // from a video tile.
            if(video){
                itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.VISIBLE)
            }else{
                itemView.findViewById<ImageView>(R.id.iv_play).setVisibility(View.GONE)
            }

            itemView.setOnClickListener{
                // 创建Intent
                val intent = Intent(Intent.ACTION_VIEW)
                // 设置要打开的文件的Uri
                val uri = Uri.parse(url)
                intent.data = uri
                // 启动Intent
                context.startActivity(intent)
            }
        }
    }
}
