/*
 * Binds each comment row to its item, a nested reply adapter and a DataInterface that the layout
 * uses to toggle likes. Tapping a row opens a reply dialog, and a non-empty message is posted as a
 * reply to that comment. Like and unlike requests run on the io scheduler. On success they change
 * the item's likeCount and isPraised on the main thread, then redraw the row at the position
 * captured when it was bound. The activity is held only through a WeakReference, so the reply
 * adapter and the click dialog depend on it still being reachable.
 */
package com.raltetix.modulehome.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.CommentsActivity
import com.raltetix.modulehome.dialog.MsgSendDialog
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Response

class CommentsAdapter(private var articleId: Int, activity: Activity) : BaseRecyclerAdapter<CommentItem>() {
    /**
     * Every use calls get() again. A cleared reference skips creating the reply adapter and makes
     * row clicks do nothing.
     */
    private var weakReference = WeakReference(activity)
    override fun onBindItem(binding: ViewDataBinding?, item: CommentItem?, holder: RecyclerView.ViewHolder?) {

        binding?.setVariable(BR.comment, item)
        if (null != weakReference.get() && binding != null) {
            // A new CommentReplyAdapter is built on every bind, with the same articleId as this
            // adapter.
            val adapter = CommentReplyAdapter(articleId, weakReference.get()!!)
            binding.setVariable(BR.adapter, adapter)
        }
        // holder!! and item!! throw if either is null. The position stored here is the adapter
        // position at bind time, not at click time.
        val dataInterface = DataInterface(holder!!.adapterPosition, item!!)
        binding?.setVariable(BR.dataInterface, dataInterface)
        holder.itemView.setOnClickListener {
            // The dialog opens only when the activity is still reachable, is a CommentsActivity
            // and LoginManager.checkLogin() returns true.
            if (null != weakReference.get() && weakReference.get() is CommentsActivity) {
                if (LoginManager.checkLogin()){
                    MsgSendDialog.builder(weakReference.get()!!).setHint("回复 ${item.nickName}：").setMessageListener(object : MsgSendDialog.OnMessageListener {
                        override fun onMessage(msg: String) {
                            // An empty message shows a toast and returns without sending a
                            // request.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(weakReference.get()!!, holder.itemView.context.getString(R.string.input_content_cannot_empty))
                                return
                            }
                            // articleId identifies the article and item.id the comment being
                            // replied to.
                            postCommentReply(articleId, item.id, msg!!)
                        }
                    }).build().show()
                }

            }
        }

    }

    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_comments
    }

    /**
     * Sends a JSON body with one key, "content". A successful response shows a toast through the
     * application instance rather than the activity.
     */
    internal fun postCommentReply(id: Int, commentId: Int, content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .postCommentReply(id, commentId, RetrofitFactory.conversionBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void>>() {
                    override fun onSuccees(data: Response<Void>) {
                        ToastUtils.showToast(BaseApplication.instance, "回复成功")

                    }
                })

    }

    /**
     * Holds the item and position from one bind so the row's like action can refer to them later.
     */
    inner class DataInterface(pos: Int, item: CommentItem) {
        private var position = pos
        private var itemData = item
        /**
         * The current isPraised value picks the request: a praised comment is unliked, otherwise
         * it is liked.
         */
        fun clickPraised() {
            if (itemData.isPraised) {
                deleteLike(itemData, position)
            } else {
                postLike(itemData, position)
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun postLike(itemData: CommentItem, pos: Int) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .postCommentLike(itemData.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void>>() {
                    // Local state changes only after the server succeeds. For example, likeCount 3
                    // becomes 4, isPraised becomes true and the row is redrawn.
                    override fun onSuccees(data: Response<Void>) {
                        itemData.likeCount++
                        itemData.isPraised = true
                        notifyItemChanged(pos)
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun deleteLike(itemData: CommentItem, pos: Int) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .deleteCommentLike(itemData.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void>>() {
                    override fun onSuccees(data: Response<Void>) {
                        // Mirror of postLike: likeCount 4 becomes 3 and isPraised becomes false.
                        itemData.likeCount--
                        itemData.isPraised = false
                        notifyItemChanged(pos)
                    }
                })
    }
}
