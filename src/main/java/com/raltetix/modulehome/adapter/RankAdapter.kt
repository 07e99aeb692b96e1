/*
 * Lists ranking entries with a rank badge, the department name and one value chosen by mode. A tap
 * opens WZRankDetailActivity with the entry's id and rank. setData replaces the whole list and
 * refreshes it. The badge comes from the row position, not from the item's own rank field.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.WZRankDetailActivity
import com.raltetix.request.bean.WZRankItem

/**
 * mode picks which figure tv_rank_value shows: 1 for the reply count, 2 to 4 for the percentages.
 */
class RankAdapter(val context: Context, val mode: Int) :
    RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Private, and changed only through setData.
     */
    private val data: ArrayList<WZRankItem> = ArrayList()

    inner class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: WZRankItem, position: Int) {
            // The first three rows get a medal background and empty text; from the fourth row on
            // the plain number is the rank counted from 1, so the fourth row reads "4".
            if (position == 0) {
                itemView.findViewById<TextView>(R.id.tv_rank)?.setBackgroundResource(R.drawable.bg_rank_first)
                itemView.findViewById<TextView>(R.id.tv_rank)?.text = ""
            } else if (position == 1) {
                itemView.findViewById<TextView>(R.id.tv_rank)?.setBackgroundResource(R.drawable.bg_rank_second)
                itemView.findViewById<TextView>(R.id.tv_rank)?.text = ""
            } else if (position == 2) {
                itemView.findViewById<TextView>(R.id.tv_rank)?.setBackgroundResource(R.drawable.bg_rank_third)
                itemView.findViewById<TextView>(R.id.tv_rank)?.text = ""
            } else {
                itemView.findViewById<TextView>(R.id.tv_rank)?.setBackgroundResource(R.drawable.bg_rank_other)
                itemView.findViewById<TextView>(R.id.tv_rank)?.text = (position + 1).toString()
            }
            itemView.findViewById<TextView>(R.id.tv_department_name)?.text = item.departmentName
            // 按排行类型显示对应的数值
            when (mode) {
                // Any mode outside 1 to 4 leaves tv_rank_value unchanged, keeping whatever text
                // the recycled view had.
                1 -> itemView.findViewById<TextView>(R.id.tv_rank_value)?.text = "${item.replyCount}条"
                2 -> itemView.findViewById<TextView>(R.id.tv_rank_value)?.text = "${item.replyPercent}%"
                3 -> itemView.findViewById<TextView>(R.id.tv_rank_value)?.text = "${item.timelyPercent}%及时"
                4 -> itemView.findViewById<TextView>(R.id.tv_rank_value)?.text = "${item.satisfiedPercent}%满意"
            }

            itemView.setOnClickListener {
                val intent = Intent(context, WZRankDetailActivity::class.java)
                intent.putExtra("id", item.id)
                // The detail screen receives item.rank, while the number shown in the row is
                // computed from the position.
                intent.putExtra("rank", item.rank)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val itemView = inflater.inflate(R.layout.item_wz_list, parent, false)
        return RankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // The same position is used both to look up the row's data and to choose its medal or
        // number.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(list: List<WZRankItem>?) {
        // A null list and an empty list both just clear the data, so either one empties the
        // ranking.
        if (list == null || list.isEmpty()) {
            data.clear()
        } else {
            data.clear()
            data.addAll(list)
        }
        notifyDataSetChanged()
    }
}
