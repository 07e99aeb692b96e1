/*
 * Shows one item's detail with a paged list of comments, and lets a logged-in user post a new
 * comment. The detail and comments come from WzDetailViewModel LiveData that onCreate observes.
 * The page field is shared by the refresh and load-more listeners, the comment observer and the
 * submit callback. Whoever requests comments sets page first, and the observer reads it to decide
 * whether to replace or append. After a successful submission, comments are reloaded from page 1.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.WZDetailAdapter
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.modulehome.viewmodel.WzDetailViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class WZDetailActivity : BaseMVVMActivity<WzDetailViewModel>() {
    /**
     * Lazy, so itemId is read on first access. That happens when the adapter is attached in
     * onCreate, after itemId has been taken from the intent. Any earlier access would pass 0.
     */
    private val commentAdapter: WZDetailAdapter by lazy {
        WZDetailAdapter(this).apply {
            setSelectedTab(itemId)
        }
    }
    /**
     * Taken from the INTENT_ITEM_ID extra. It is 0 when the extra is absent.
     */
    private var itemId: Int = 0
    /**
     * One-based comment page. It must be set before each loadComments call, because the comment
     * observer compares it with 1 to choose between replacing and appending.
     */
    private var page = 1
    /**
     * A pull-to-refresh reloads the detail and the first comment page; page is reset to 1 so the
     * next comment result replaces the list instead of appending.
     */
    private val refreshListener = OnRefreshListener { layout ->
        page = 1
        viewModel.loadDetail(itemId)
        viewModel.loadComments(itemId, page)
    }
    /**
     * Incrementing before the request makes the observer see page 2 or higher, so the new page is
     * appended rather than replacing the list.
     */
    private val loadMoreListener = OnLoadMoreListener { layout ->
        page += 1
        viewModel.loadComments(itemId, page)
    }
    override fun getLayoutId(): Int {
        return R.layout.wz_detail_activity
    }

    /**
     * These values are handed to the layout under the generated BR ids, so the layout's click
     * handler and listeners are the objects defined here.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf(
            BR.clickHandler to CommentActions(),
            BR.refreshListener to refreshListener,
            BR.loadMoreListener to loadMoreListener
        )
    }

    override fun getViewModelClass(): Class<WzDetailViewModel> {
        return WzDetailViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Must run before the adapter line below, which triggers the lazy adapter that reads
        // itemId.
        itemId = intent.getIntExtra("INTENT_ITEM_ID", 0)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = commentAdapter
        // A detail result ends the pull-to-refresh indicator, since a refresh always reloads the
        // detail.
        viewModel.detail.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            commentAdapter.setDetail(it)
        }
        viewModel.comment.observe(this) {
            // The third argument marks the end of the data. A page of 12 comments gives 12 < 20,
            // so no more loading is offered, while a full 20 keeps load-more active.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(0, true, it.items.size < 20)
            if (page == 1) {
                commentAdapter.setComments(it.items)
            } else {
                commentAdapter.appendComments(it.items)
            }
        }
        // First load uses page 1, so the first comment result replaces the list.
        viewModel.loadDetail(itemId)
        viewModel.loadComments(itemId, page)
    }

    /**
     * Bound as clickHandler; its methods are invoked from the layout.
     */
    inner class CommentActions {
        fun finishPage() {
            finish()
        }

        fun showCommentDialog() {
            // When checkLogin returns false, no dialog is shown here.
            if (LoginManager.checkLogin()) {
                InputDialog.create(this@WZDetailActivity)
                    .setHint("我来说两句..")
                    .setListener(object : InputDialog.InputDialogListener {
                        override fun onConfirm(content: String?) {
                            if (content.isNullOrEmpty()) {
                                PermissionUtils.showToast(this@WZDetailActivity, getString(R.string.input_content_cannot_empty))
                                return
                            }
                            // LiveData hands its current value to a new observer straight away.
                            // The old value is kept so the identity check below can skip it and
                            // handle only the response to this submission.
                            val previousResult = viewModel.submitResult.value
                            viewModel.submitResult.observe(this@WZDetailActivity) {
                                // If there was no earlier value, the first delivery is taken as
                                // this submission's result.
                                if (previousResult != null && it === previousResult) return@observe
                                if (it.code() == 200) {
                                    //success
                                    PermissionUtils.showToast(this@WZDetailActivity, "评论成功")
                                    // Resetting page makes the reloaded first page replace the
                                    // list, so the new comment appears.
                                    page = 1
                                    viewModel.loadComments(itemId, page)
                                } else {
                                    // The error body can only be read once
                                    val errorBody = it.errorBody()?.string()
                                    // The HTTP status message is used when the error body is
                                    // missing or empty.
                                    val errorMessage = if (errorBody.isNullOrEmpty()) {
                                        it.message()
                                    } else {
                                        errorBody
                                    }
                                    PermissionUtils.showToast(this@WZDetailActivity, errorMessage)
                                }
                                // Observe only the result of this submission
                                viewModel.submitResult.removeObservers(this@WZDetailActivity)
                            }
                            // Submitted only after the observer is registered, so the result
                            // cannot be missed.
                            viewModel.submitComment(itemId, content)
                        }

                    })
                    .build().show()
            }
        }
    }

}
