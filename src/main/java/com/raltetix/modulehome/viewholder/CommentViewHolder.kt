/*
 * Binds a comment row that shows the commenter and at most the first child reply, and opens a
 * reply dialog when a logged-in user taps the row. Text entered in the dialog goes to postComment,
 * which sends it on an IO thread and handles the response on the main thread through
 * ReplyCallback. On HTTP 200 the callback swaps the comment's children for one locally built reply
 * and asks the adapter to redraw the row. The owner sets questionId and adapter before any reply
 * is posted; otherwise 0 is sent as the question and the row is not refreshed.
 */
package com.raltetix.modulehome.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZCommentItem
import com.raltetix.request.bean.WZCommentReplyItem
import com.raltetix.request.net.ResponseCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Sent as questionId in every reply body and stays 0 unless the owner assigns it.
     */
    var questionId = 0
    /**
     * When null, a successful reply still updates item.children, but the row is not redrawn until
     * it is bound again.
     */
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    fun bind(item: WZCommentItem) {
         //所有用到Glide框架的地方，获取到当前activity或fragment的生命周期来自动管理图片请求
        Glide.with(itemView).load(item.memberImage).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
            .into(itemView.findViewById<ImageView>(R.id.memberAvatar))

        itemView.findViewById<TextView>(R.id.memberName).text = item.memberName
        itemView.findViewById<TextView>(R.id.commentTime).text = item.commentTime
        itemView.findViewById<TextView>(R.id.commentContent).text = item.content
        val items = item.children
        // A null or empty children list hides the whole reply block, and any further replies after
        // the first are never shown here.
        if (items == null || items.isEmpty()) {
            // Set explicitly because a recycled holder may still be showing a reply from the item
            // it held before.
            itemView.findViewById<ConstraintLayout>(R.id.replyLayout).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.replyLayout).visibility = View.VISIBLE
            val replyItem = items[0]
            Glide.with(itemView).load(replyItem.memberImage).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                .into(itemView.findViewById<ImageView>(R.id.replyAvatar))

            itemView.findViewById<TextView>(R.id.replyName).text = replyItem.memberName
            itemView.findViewById<TextView>(R.id.replyTime).text = replyItem.commentTime
            itemView.findViewById<TextView>(R.id.replyContent).text = replyItem.content
        }
        // The listener captures this item, so each bind replaces it with the one now shown.
        itemView.setOnClickListener {
            onReplyClick(this@CommentViewHolder, item, it)
        }
    }





    private fun postComment(item: WZCommentItem, content: String) {
        // LinkedHashMap keeps the three keys in the order they are put.
        val entity: MutableMap<String, Any?> = LinkedHashMap()
        entity["questionId"] = questionId
        entity["parentCommentId"] = item.id
        entity["content"] = content
        HttpClient.instance.createService(ApiService::class.java).postWZComment(HttpClient.mapToJsonBody(entity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReplyCallback(content, item, this))
    }

    class ReplyCallback(
        private val content: String,
        private val item: WZCommentItem,
        private val holder: CommentViewHolder
    ) : ResponseCallback<Response<Void?>>() {
        override fun onSuccess(t: Response<Void?>?) {
            t?.apply {
                // Only 200 counts as success; any other code leaves the item unchanged and shows
                // nothing.
                if (code() == 200) {
                    val replies: MutableList<WZCommentReplyItem> = ArrayList()
                    val commentTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS)
                    // Both `!!` calls throw if the user info is null when the response arrives.
                    replies.add(WZCommentReplyItem(commentTime, content, 0, LoginManager.getUserInfo()!!.headImage, LoginManager.getUserInfo()!!.nickName))
                    // The whole list is replaced, so after a refresh the row shows only the reply
                    // just posted.
                    item.children = replies
                    // The position is read when the response arrives, so it targets wherever the
                    // holder sits at that moment.
                    holder.adapter?.notifyItemChanged(holder.adapterPosition)

                }

            }
        }
    }

    companion object {
        private fun onReplyClick(holder: CommentViewHolder, item: WZCommentItem, v: View) {
            // The dialog is built only when checkLogin returns true.
            if (LoginManager.checkLogin()) {
                InputDialog.create(holder.itemView.context)
                    .setTitle("回复 " + item.memberName + "：").setListener(object : InputDialog.InputDialogListener {
                        override fun onConfirm(content: String?) {
                            // isEmpty is true for both null and "", so content is non-null in the
                            // else branch; whitespace-only text still passes.
                            if (TextUtils.isEmpty(content)) {
                                PermissionUtils.showToast(
                                    holder.itemView.context,
                                    holder.itemView.context.getString(R.string.input_content_cannot_empty)
                                )
                            } else {
                                holder.postComment(item, content!!)
                            }
                        }
                    }).build().show()
            }
        }
    }
}
