/*
 * Lays out a detail screen as one flat list: a header, an info row, the detail's replies, an
 * optional rating row, a comment title and then the comments. getItemViewType and onBindViewHolder
 * both map a position to its section by subtracting the sizes of the sections before it. Because
 * of this, the offsets in the two methods and in getItemCount must stay in step. setDetail
 * refreshes the reply section from the bean, setComments replaces the comments and appendComments
 * adds to the end.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewholder.CommentViewHolder
import com.raltetix.modulehome.viewholder.EmptyViewHolder
import com.raltetix.modulehome.viewholder.RatingViewHolder
import com.raltetix.modulehome.viewholder.ReplyViewHolder
import com.raltetix.modulehome.viewholder.WzDetailViewHolder
import com.raltetix.request.bean.WZCommentItem
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.bean.WZDetailReplyItem

class WZDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var detail: WZDetailBean? = null
    /**
     * Passed to each comment holder as questionId on bind; changing it sends no notify, so rows
     * pick it up only when next bound.
     */
    private var selectedTab = 0
    private val typeHeader = 1
    private val typeInfo = 2
    private val typeReply = 3
    private val typeEvaluate = 4
    private val typeTitle = 5
    private val typeComment = 6
    private val inflater: LayoutInflater
    private val replies: MutableList<WZDetailReplyItem> = ArrayList()
    private val comments: MutableList<WZCommentItem> = ArrayList()

    fun appendComments(comments: List<WZCommentItem>) {
        // Comments are the last section, so the old item count is the insert start; with 10 rows,
        // adding 5 inserts positions 10 to 14.
        val count = itemCount
        this.comments.addAll(comments)
        notifyItemRangeInserted(count, comments.size)
    }

    fun setComments(comments: List<WZCommentItem>) {
        this.comments.clear()
        this.comments.addAll(comments)
        notifyDataSetChanged()
    }

    fun setDetail(detail: WZDetailBean) {
        this.detail = detail
        // Replies are copied from the bean, so later changes to the bean's list are not seen until
        // setDetail is called again.
        replies.clear()
        if (this.detail!!.replies != null && !detail.replies.isEmpty()) {
            replies.addAll(detail.replies)
        }
        notifyDataSetChanged()
    }

    fun setSelectedTab(selectedTab: Int) {
        this.selectedTab = selectedTab
    }

    // Header, info row and comment title, plus replies, comments and an optional rating row
    override fun getItemCount(): Int {
        // With 2 replies, 4 comments and the rating row shown, the count is 3 + 2 + 4 + 1 = 10.
        return 2 + 1 + replies.size + comments.size + if (detail != null && (detail as WZDetailBean).isShowEvaluate) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return typeHeader
        } else if (position == 1) {
            return typeInfo
        }
        val pos = position - 2
        if (pos < replies.size) {
            return typeReply
        }
        // Index within the sections after the replies: the rating row (if shown), the title, then
        // the comments.
        val npos = pos - replies.size
        if (detail != null && (detail as WZDetailBean).isShowEvaluate) {
            if (npos == 0) {
                return typeEvaluate
            }
        }
        // Removes the rating row from the index, so the title is at index 0 without a rating row
        // and at index 1 with one.
        return if (npos - (if (detail != null && (detail as WZDetailBean).isShowEvaluate) 1 else 0) == 0) {
            typeTitle
        } else {
            typeComment
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WzDetailViewHolder) {
            holder.bindWzDetail(detail)
        } else if (holder is ReplyViewHolder) {
            // The info row also gets a ReplyViewHolder, so position 1 binds the detail itself and
            // other positions bind the reply at position - 2.
            if (position == 1) holder.bindDetail(detail) else holder.bindReply(replies[position - 2])
        } else if (holder is RatingViewHolder) {
            holder.bind(detail)
        } else if (holder is CommentViewHolder) {
            // Offset of the first comment; with 2 replies and a rating row it is 6, so position 6
            // binds comments[0].
            val pos = position - (2 + 1 + replies.size + if (detail != null && (detail as WZDetailBean).isShowEvaluate) 1 else 0)
            // The holder receives the adapter and the selected tab before bind, so both are set
            // when bind runs.
            holder.adapter = this
            holder.questionId = selectedTab
            holder.bind(comments[pos])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeHeader) {
            val headerView = inflater.inflate(R.layout.wz_detail_header, parent, false)
            holder = WzDetailViewHolder(headerView)
        } else if (viewType == typeEvaluate) {
            val evaluateView = inflater.inflate(R.layout.wz_detail_evaluate, parent, false)
            holder = RatingViewHolder(evaluateView)
        } else if (viewType == typeTitle) {
            val titleView = inflater.inflate(R.layout.wz_detail_comment_name, parent, false)
            holder = EmptyViewHolder(titleView)
        } else if (viewType == typeComment) {
            val itemView = inflater.inflate(R.layout.wz_detail_comment, parent, false)
            holder = CommentViewHolder(itemView)
        } else {
            // Covers both the info type and the reply type, which share one layout.
            val itemView = inflater.inflate(R.layout.wz_detail_item, parent, false)
            holder = ReplyViewHolder(itemView)
        }
        return holder
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
