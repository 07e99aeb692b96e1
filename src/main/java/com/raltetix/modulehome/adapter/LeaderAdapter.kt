package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.request.bean.Leader
import com.bumptech.glide.Glide

/**
 * The leaders of a leaders block, side by side: round head picture, name and post. A tap opens
 * the leader's page.
 */
class LeaderAdapter(private val context: Context, private val leaders: List<Leader>) :
    RecyclerView.Adapter<LeaderAdapter.LeaderHolder>() {

    override fun getItemCount(): Int = leaders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderHolder {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.gravity = Gravity.CENTER_HORIZONTAL
        val padding = DensityUtils.dp2px(context, 8f)
        card.setPadding(padding, padding, padding, padding)
        val size = DensityUtils.dp2px(context, 60f)
        val head = ImageView(context)
        head.scaleType = ImageView.ScaleType.CENTER_CROP
        card.addView(head, LinearLayout.LayoutParams(size, size))
        val name = TextView(context)
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        name.setTextColor(Color.parseColor("#222222"))
        card.addView(name)
        val job = TextView(context)
        job.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        job.setTextColor(Color.parseColor("#999999"))
        card.addView(job)
        return LeaderHolder(card, head, name, job)
    }

    override fun onBindViewHolder(holder: LeaderHolder, position: Int) {
        val leader = leaders[position]
        Glide.with(context).load(leader.headImage).circleCrop().into(holder.head)
        holder.name.text = leader.displayName
        holder.job.text = leader.jobName
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, DemeanorDetailActivity::class.java).putExtra("id", leader.id))
        }
    }

    class LeaderHolder(view: LinearLayout, val head: ImageView, val name: TextView, val job: TextView) :
        RecyclerView.ViewHolder(view)
}
