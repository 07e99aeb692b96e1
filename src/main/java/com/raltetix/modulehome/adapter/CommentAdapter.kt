/*
 * Binds CommentItem rows to item_comments through data binding and handles the like, report and
 * reply actions for each row. bindItem sets the comment, a nested CommentReplyAdapter while the
 * activity is still alive, and a CommentActions object as the layout's listener. It also makes a
 * row tap open the reply dialog. Like, unlike and reply requests go through ApiService on the io
 * scheduler and are handled on the main thread. An item's like state and its row change only in
 * the success callback.
 */
package com.raltetix.modulehome.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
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
import com.raltetix.modulehome.activity.CommentsActivity
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Response

/**
 * position is forwarded to every CommentReplyAdapter and as the first argument of replyComment. It
 * is not used to index this adapter's rows.
 */
class CommentAdapter(
    private val position: Int,
    activity: Activity,
) : BaseRecyclerAdapter<CommentItem>() {
    /**
     * Holding the activity weakly means the adapter does not keep it alive, so each use checks
     * get() or relies on it still being present.
     */
    private var weakReference: WeakReference<Activity> = WeakReference(activity)
    override fun getItemLayoutId(index: Int): Int {
        return R.layout.item_comments
    }

    /**
     * holder and item are dereferenced with !!, so a null for either throws. With a null binding,
     * only the row click handler is set.
     */
    override fun bindItem(binding: ViewDataBinding?, item: CommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.comment, item)
        if (this.weakReference.get() != null && binding != null) {
            // A new reply adapter is made on each bind. Once the activity has been collected, no
            // reply adapter is set.
            binding.setVariable(BR.adapter, CommentReplyAdapter(this.position, this.weakReference.get()!!))
        }
        // holder.adapterPosition is captured now, so the like callbacks later refresh the row that
        // held this position at bind time.
        val actions = CommentActions(holder!!.itemView.context, holder.adapterPosition, item!!)
        binding?.setVariable(BR.listener, actions)
        holder.itemView.setOnClickListener{
            showReplyDialog(this, item, holder, it)
        }
    }

    private fun cancelLike(item: CommentItem, position: Int) {
        HttpClient.instance.createService(ApiService::class.java)
            .unlikeComment(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(result: Response<Void?>?) {
                    // The count changes only after the server call succeeds, so 5 likes become 4.
                    // notifyItemChanged then rebinds the row so the binding shows the new count
                    // and state.
                    item.likeCount = item.likeCount - 1
                    item.isPraised = false
                    this@CommentAdapter.notifyItemChanged(position)
                }
            })
    }

    private fun likeComment(item: CommentItem, position: Int) {
        HttpClient.instance.createService(ApiService::class.java)
            .likeComment(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(result: Response<Void?>?) {
                    // Mirrors cancelLike: 4 likes become 5 and the item is marked praised before
                    // the row is rebound.
                    item.likeCount = item.likeCount + 1
                    item.isPraised = true
                    this@CommentAdapter.notifyItemChanged(position)
                }
            })
    }

    private fun showReplyDialog(adapter: CommentAdapter, item: CommentItem, holder: RecyclerView.ViewHolder, view: View) {
        // The dialog opens only when the live activity is a CommentsActivity and checkLogin
        // returns true. Otherwise a tap does nothing.
        if (this.weakReference.get() is CommentsActivity && LoginManager.instance.checkLogin()) {
            InputDialog.builder.create(this.weakReference.get()!!)
                .setTitle("回复 ${item.nickName}：").setListener(object : InputDialog.InputDialogListener {
                    override fun onConfirm(text: String?) {
                        // A null or empty text shows a toast and sends nothing. On the other
                        // branch the text is non-null, so the !! below holds.
                        if (TextUtils.isEmpty(text)) {
                            PermissionUtils.showToast(
                                this@CommentAdapter.weakReference.get()!!,
                                holder.itemView.context.getString(R.string.input_content_cannot_empty)
                            )
                        } else {
                            adapter.postReply(adapter.position, item.id, text!!)
                        }
                    }
                }).build().show()
        }
    }

    /**
     * Bound as the layout's listener variable. Each instance holds the context, adapter position
     * and item of one row as they were at bind time.
     */
    inner class CommentActions(
        private val context: Context,
        private var position: Int,
        private var item: CommentItem
    ) {
        fun onPraiseClick() {
            // isPraised picks the request: a praised comment is unliked and any other is liked.
            // The flag itself flips only in the success callback.
            if (this.item.isPraised) {
                this@CommentAdapter.cancelLike(item, position)
            } else {
                this@CommentAdapter.likeComment(item, position)
            }
        }

        fun onReportClick() {
            PopupDialog.Builder().create(this.context)
                .setPosition(PopupDialog.DialogPosition.BOTTOM)
                .setItems(arrayOf("举 报"))
                .setListener(object : PopupDialog.DialogListener {
                    override fun onConfirm(text: String?) {
                        super.onConfirm(text)
                    }

                    override fun onItemClick(position: Int) {
                        super.onItemClick(position)
                        // The dialog lists a single entry, so index 0 is the only one that shows
                        // the toast.
                        if (position == 0) {
                            PermissionUtils.showToast(context, "举报成功");
                        }
                    }

                    override fun onCancel() {
                        super.onCancel()
                    }
                }).build().show()
        }
    }

    private fun postReply(position: Int, commentId: Int, content: String) {
        // The reply is sent as a JSON body with a single content field.
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        HttpClient.instance.createService(ApiService::class.java)
            .replyComment(position, commentId, HttpClient.toJsonBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(result: Response<Void?>?) {
                    // The toast uses the application instance, so it does not depend on the
                    // activity still being alive when the request finishes.
                    PermissionUtils.showToast(BaseApplication.instance, "回复成功");
                }
            })
    }

}
