/*
 * Fills one entry of a detail thread in a single layout shared by two kinds of entry. bindDetail
 * fills it from the original submission and always sets the same icon. bindReply fills it from one
 * reply and picks the icon by replyType. Both fill the same name, time and content views, and both
 * show the attachment list, with a new AttachmentAdapter, only when there is something to attach.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.AttachmentAdapter
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.bean.WZDetailReplyItem

class ReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindDetail(data: WZDetailBean?) {
        itemView.findViewById<ImageView>(R.id.x7)
            .setImageResource(R.drawable.K5)
        itemView.findViewById<TextView>(R.id.pj).text = data?.realName
        itemView.findViewById<TextView>(R.id.fj).text = data?.submitTime
        itemView.findViewById<TextView>(R.id.Sg).text = data?.content

        // The attachment list is hidden only when there are no image URLs and no video URL. Null
        // data also lands in this branch, so the !! calls in the else branch run only for non-null
        // data. When both images and a video exist, only the images are set.
        if ((data?.imageUrls?.size ?: 0 <= 0).and(data?.videoUrl.isNullOrEmpty())) {
            itemView.findViewById<RecyclerView>(R.id.Rc).visibility = View.GONE
        } else {
            itemView.findViewById<RecyclerView>(R.id.Rc).apply {
                visibility = View.VISIBLE
                val adapter = AttachmentAdapter(itemView.context)
                if (data?.imageUrls?.size ?: 0 > 0) {
                    adapter.setImages(data?.imageUrls!!)
                } else {
                    adapter.setVideoUrl(data?.videoUrl!!)
                }
                this.adapter = adapter
            }
        }

    }

    fun bindReply(data: WZDetailReplyItem) {
        // Only reply types 1 and 2 set the icon. Any other type keeps whatever icon the view
        // already had.
        when (data.replyType) {
            1 -> {
                itemView.findViewById<ImageView>(R.id.x7)
                    .setImageResource(R.drawable.J5)
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.x7)
                    .setImageResource(R.drawable.L5)
            }
        }
        itemView.findViewById<TextView>(R.id.pj)
            .setTextColor(Color.parseColor("#25A2FF"))
        itemView.findViewById<TextView>(R.id.pj).text = data.departmentName
        itemView.findViewById<TextView>(R.id.Xi).text = data.replyTypeName
        itemView.findViewById<TextView>(R.id.fj).text = data.replyTime
        itemView.findViewById<TextView>(R.id.Sg).text = data.content

        // Visibility here depends on data.attachments alone: the list is hidden when it is null or
        // empty. Otherwise it gets a new adapter on every bind.
        if (data.attachments.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.Rc).visibility = View.GONE
        } else {
            itemView.findViewById<RecyclerView>(R.id.Rc).apply {
                visibility = View.VISIBLE
                val adapter = AttachmentAdapter(itemView.context)
                adapter.setAttachments(data.attachments)
                this.adapter = adapter
            }
        }
    }
}
