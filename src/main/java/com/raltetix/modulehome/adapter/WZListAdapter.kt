/*
 * Shows question entries whose title begins with a coloured status tag drawn inline, followed by
 * optional page views, comment count, time, department and type. On each bind a small tag layout
 * is inflated off-screen, coloured by status, turned into a bitmap and placed as an image span
 * over a placeholder word at the start of the title. Tapping opens WZDetailActivity with the entry
 * id, and setItems and addItems replace or append the adapter's own list.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.utils.PhotoUtils
import com.raltetix.core.view.DrawableSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.WZDetailActivity
import com.raltetix.request.bean.WZListItem

class WZListAdapter(val context: Context) : RecyclerView.Adapter<WZListAdapter.WZListViewHolder>() {
    private val items = mutableListOf<WZListItem>()
    private val inflater = LayoutInflater.from(context)

    inner class WZListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: WZListItem) {
            // Inflated with no parent because it is never attached; it exists only to be rendered
            // to a bitmap, once per bind.
            val root = LayoutInflater.from(itemView.context).inflate(R.layout.layout_wz_status_tag, null)
            // Kotlin's toString on a null statusName gives the text "null".
            root.findViewById<TextView>(R.id.tv_status).text = item.statusName.toString()
            // A new drawable for each bind, so rows never share one mutable background.
            val bg = GradientDrawable()
            bg.cornerRadius = itemView.resources.getDimension(R.dimen.status_tag_corner_radius)
            // Status 2 gets one colour; any other value gets the other.
            if (item.status == 2) {
                bg.setColor(Color.parseColor("#fd8230"))
            } else {
                bg.setColor(Color.parseColor("#25a2ff"))
            }
            root.findViewById<LinearLayout>(R.id.ll_status).background = bg
            // Rendering on every bind keeps the tag's text and colour matched to the current item
            // in recycled rows.
            val bitmap = PhotoUtils.getViewBitmap(root)
            val drawableSpan = DrawableSpan(bitmap)
            // The literal "icon " reserves characters 0 to 3 for the span; with an exclusive end
            // of 4, "icon" is replaced by the tag image and the space remains as a gap. For the
            // title "Road works", the text is "icon Road works". Changing the placeholder's length
            // means changing the end index too.
            val spannableString = SpannableString("icon " + item.title)
            spannableString.setSpan(drawableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            itemView.findViewById<TextView>(R.id.tv_title).text = spannableString

            // Each flag is compared with true, so a null flag hides its view just like false; the
            // text is set even when the view is hidden.
            itemView.findViewById<TextView>(R.id.item_news_readnum).visibility = if (item.isShowPV == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.item_news_readnum).text = item.pv
            itemView.findViewById<TextView>(R.id.item_news_commentsnum).visibility = if (item.isShowCommentCount == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.item_news_commentsnum).text = item.commentCount
            itemView.findViewById<TextView>(R.id.tv_time).visibility = if (item.isShowTime == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tv_time).text = item.submitTime
            itemView.findViewById<TextView>(R.id.tv_department).visibility = if (item.isShowDepartment == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tv_department).text = item.departmentName
            itemView.findViewById<TextView>(R.id.tv_type).visibility = if (item.isShowQuestionType == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tv_type).text = item.typeName
            itemView.setOnClickListener { openDetail(item, it) }
        }

        private fun openDetail(item: WZListItem, view: View) {
            val intent = Intent(context, WZDetailActivity::class.java)
            // Sends id here, whereas the hot list sends questionId under the same key.
            intent.putExtra("INTENT_ITEM_ID", item.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WZListViewHolder {
        val view = inflater.inflate(R.layout.item_view_wz_list, parent, false)
        return WZListViewHolder(view)
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: WZListViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    fun setItems(data: List<WZListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addItems(data: List<WZListItem>) {
        // As in the hot list, the insert range starts at the old size, so existing rows are not
        // rebound when a page is appended.
        val position = items.size
        items.addAll(data)
        notifyItemRangeInserted(position, data.size)
    }
}
