/*
 * Shows replies to one article's comment, collapsing long lists to three rows until the user
 * expands them. While collapsed, the first two rows show the first two replies and the third row
 * shows the last reply. Each bind creates a CommentItemPresenter that the layout calls for likes,
 * replies, reporting and expanding. Likes and unlikes call the ApiService and change the reply's
 * count only after the request succeeds, then redraw its row. Replying needs a logged-in user and
 * sends the typed text as a JSON body.
 */
package com.raltetix.modulehome.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CommentReplyItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response
import java.lang.ref.WeakReference

class CommentReplyAdapter(private val articleId: Int, activity: Activity) : BaseRecyclerAdapter<CommentReplyItem>() {

    /**
     * Held weakly so the adapter does not keep the activity alive; if the activity is gone,
     * onReplyClick does nothing.
     */
    private val activityRef: WeakReference<Activity>
    var expanded = false

    init {
        activityRef = WeakReference(activity)
    }

    // Collapsed lists show at most three rows until expanded
    override fun getItemCount(): Int {
        // With 7 replies and collapsed, the count is 3. With 3 or fewer (or no list), expanded is
        // switched on here, so the full count is used from then on.
        if (!expanded) {
            if (list != null && list.size > 3) {
                return 3
            }
            expanded = true
        }
        return super.getItemCount()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_comment_reply
    }

    override fun bindItem(binding: ViewDataBinding?, item: CommentReplyItem?, holder: RecyclerView.ViewHolder?) {
        if (holder == null || item == null) return
        // For a collapsed list of 7, rows 0 and 1 show replies 0 and 1, and row 2 shows reply 6
        // instead of reply 2.
        val shown = if (!expanded && holder.adapterPosition == 2) list[list.size - 1] else item
        binding?.setVariable(BR.reply, shown)
        val presenter = CommentItemPresenter(
                holder.itemView.context,
                holder.adapterPosition,
                shown)
        binding?.setVariable(BR.handler, presenter)
        // The layout's expanded variable is true only on the second row of a collapsed list, the
        // row just above the substituted last reply.
        if (!expanded && holder.adapterPosition == 1) {
            binding?.setVariable(BR.expanded, true)
        } else {
            binding?.setVariable(BR.expanded, false)
        }
        // While collapsed, the third row shows the last reply
        if (!expanded && holder.adapterPosition == 2) {
            binding?.setVariable(BR.reply, list[list.size - 1])
        }
        // Tapping the whole row opens the reply dialog for the reply actually shown, not the one
        // at this position.
        holder.itemView?.setOnClickListener { showReplyDialog(holder.itemView.context, shown) }
    }

    private fun showReplyDialog(context: Context, item: CommentReplyItem) {
        // Without a logged-in user, no dialog is shown.
        if (LoginManager.checkLogin()) {
            InputDialog.with(context).setTitleText("回复 " + item.nickName + "：")
                    .setListener(object : InputDialog.InputDialogListener {
                        override fun onConfirm(content: String?) {
                            // isEmpty rejects both null and "", so content reaches submitReply as
                            // a non-empty string.
                            if (TextUtils.isEmpty(content)) {
                                PermissionUtils.showToast(context, context.getString(R.string.input_content_cannot_empty))
                                return
                            }
                            submitReply(articleId, item.id, content!!)
                        }
                    }).build().show()
        }
    }

    private fun unlikeComment(item: CommentReplyItem, position: Int) {
        HttpClient.getInstance().createService(ApiService::class.java)
                .unlikeComment(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<Response<Void?>>() {
                    override fun onSuccess(response: Response<Void?>?) {
                        // The count and flag change only locally and only on success; the position
                        // was captured at bind time, so that row is the one redrawn.
                        item.likeCount = item.likeCount - 1
                        item.isPraised = false
                        notifyItemChanged(position)
                    }
                })
    }

    private fun likeComment(item: CommentReplyItem, position: Int) {
        HttpClient.getInstance().createService(ApiService::class.java)
                .likeComment(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<Response<Void?>>() {
                    override fun onSuccess(response: Response<Void?>?) {
                        item.likeCount = item.likeCount + 1
                        item.isPraised = true
                        notifyItemChanged(position)
                    }
                })
    }

    private fun submitReply(articleId: Int, id: Int, content: String) {
        // The request body is a JSON object with a single content field; the article id and the
        // reply's id go as separate call arguments.
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        HttpClient.getInstance().createService(ApiService::class.java)
                .replyComment(articleId, id, HttpClient.toJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<Response<Void?>>() {
                    override fun onSuccess(response: Response<Void?>?) {
                        // Uses the application instance as context, so the toast does not depend
                        // on the dialog's context still being alive.
                        PermissionUtils.showToast(BaseApplication.instance, "回复成功")
                    }
                })
    }

    /**
     * One presenter is made per bind, holding the position and the reply that the row shows.
     */
    inner class CommentItemPresenter(private val context: Context, position: Int, item: CommentReplyItem) {
        private var position: Int
        var number: Int
        private var item: CommentReplyItem
        var isLast = false
        fun onLikeClick() {
            // The call chosen follows the current isPraised flag, so a tap on a praised reply
            // unlikes it.
            if (item.isPraised) {
                unlikeComment(item, position)
            } else {
                likeComment(item, position)
            }
        }

        fun onReplyClick() {
            if (activityRef.get() != null) {
                showReplyDialog(activityRef.get()!!, item)
            }
        }

        fun onAvatarClick() {
            PopupDialog.Builder()
                    .create(context)
                    .setPosition(PopupDialog.DialogPosition.BOTTOM)
                    .setItems(arrayOf("举 报"))
                    .setListener(object : PopupDialog.DialogListener {
                        override fun onItemClick(position: Int) {
                            super.onItemClick(position)
                            // The popup offers only one entry, so index 0 is the report item.
                            if (position == 0) {
                                PermissionUtils.showToast(context, "举报成功")
                            }
                        }
                    })
                    .build()
                    .show()
        }

        /**
         * In a collapsed list the last row shows the total size, so with 7 replies row 2 is
         * labelled 7; otherwise the label is position + 1.
         */
        val positionLabel: Int
            get() = if (!expanded && isLast) {
                list.size
            } else position + 1

        fun onCollapseClick() {
            // After this, getItemCount returns the full list size, and the full refresh rebinds
            // every row without substitution.
            expanded = true
            notifyDataSetChanged()
        }

        init {
            this.position = position
            number = position + 1
            this.item = item
            // Calls getItemCount, which may itself switch expanded on for short lists; with 7
            // collapsed replies, only position 2 gets isLast.
            isLast = this@CommentReplyAdapter.getItemCount() == number
        }
    }
}
