/*
 * Lists orders in a RecyclerView from its own backing list. setOrders replaces that list wholesale
 * and addOrders appends to its end, as when paging. Each row shows the order number, a status
 * label, a rounded goods image, the name, description, count and total fee, and tapping a row
 * opens the order detail screen with the order id.
 */
package com.raltetix.modulelogin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.OrderDetailActivity
import com.raltetix.request.bean.OrderItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class OrderAdapter(val context: Context) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {
    /**
     * This is the only data store, and both itemCount and binding read from it. Change it only
     * through setOrders or addOrders so the change notifications stay in step with the list.
     */
    private val mDatas = ArrayList<OrderItem>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun addOrders(list: List<OrderItem>) {
        // The old size is read before adding, so the announced range starts just after the
        // existing rows. For example, with 10 rows and 5 new ones, positions 10 to 14 are
        // inserted.
        val position = itemCount
        mDatas.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(mDatas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = inflater.inflate(R.layout.item_activity_orders, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun setOrders(list: List<OrderItem>) {
        mDatas.clear()
        mDatas.addAll(list)
        // Replacing every row triggers a full redraw without per-item animations.
        notifyDataSetChanged()
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: OrderItem) {
            // findViewById runs on every bind, because the holder caches no view references.
            itemView.findViewById<TextView>(R.id.tvOrderNumber).text = "订单编号 " + item.orderNumber
            // Status codes 0, 1 and 2 map to fixed labels, and any other code shows the fallback
            // label.
            itemView.findViewById<TextView>(R.id.tvOrderStatus).text = when (item.status) {
                0 -> "待发货"
                1 -> "已完成"
                2 -> "已取消"
                else -> "未知状态"
            }
            // The corner radius of 12 is in pixels, and the default image covers both loading and
            // failure.
            val options = RequestOptions.bitmapTransform(RoundedCorners(12))
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .centerCrop()
            Glide.with(context)
                    .load(item.goodsImage)
                    .apply(options)
                    .into(itemView.findViewById<ImageView>(R.id.ivGoodsImage))
            itemView.findViewById<TextView>(R.id.tvGoodsName).text = item.goodsName
            itemView.findViewById<TextView>(R.id.tvDescription).text = item.description
            itemView.findViewById<TextView>(R.id.tvCount).text = "数量：" + item.count
            // The total fee is shown through toString, with no currency or decimal formatting.
            itemView.findViewById<TextView>(R.id.tvTotalFee).text = item.totalFee.toString()
            // The listener is replaced on every bind, so a recycled row opens the order it
            // currently shows.
            itemView.setOnClickListener { view ->
                val intent = Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("INTENT_ITEM_ID", item.id)
                context.startActivity(intent)
            }
        }
    }
}
