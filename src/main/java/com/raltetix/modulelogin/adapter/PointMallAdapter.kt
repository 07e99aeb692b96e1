/*
 * Builds a points-mall screen as one RecyclerView with three kinds of rows: a header with the
 * points balance, an optional carousel of recommended goods, and one row for each goods item.
 * bindData replaces all three data sources and redraws the list, while addGoods appends more goods
 * at the end. getItemCount, getItemViewType and onBindViewHolder share one offset rule: goods
 * start at position 2 when there are recommendations and at position 1 when there are none.
 * Tapping a carousel page or a goods row opens CommodityDetailActivity with that goods id under
 * INTENT_ITEM_ID.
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

import com.raltetix.core.view.IndicatorView
import com.raltetix.core.widget.ImageGalleryView
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.CommodityDetailActivity
import com.raltetix.request.bean.GoodsItem
import com.raltetix.request.bean.PointMallBean
import com.raltetix.request.bean.RecommendGoods
import com.bumptech.glide.Glide

//积分商城适配器类
class PointMallAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)  //用于渲染RecyclerView视图的视图渲染器
    private var integral = 0  //积分
    private var recommendGoods = ArrayList<RecommendGoods>()  //推广商品列表
    private var goods = ArrayList<GoodsItem>()  //积分商品列表
    /**
     * getItemViewType returns these three constants as view types, and onCreateViewHolder matches
     * on them to choose a holder.
     */
    private val headerType = 0  //头部类型
    private val slideType = 1  //滑动界面类型
    private val itemType = 2  //商品类型

    //获取列表项数量（头部、推广商品与积分商品）
    override fun getItemCount(): Int {
        // There is always one header row, plus one carousel row only when recommendations exist;
        // for example, 5 goods and 3 recommendations give 7 rows, and 5 goods with none give 6.
        return goods.size + 1 + if (recommendGoods.isNotEmpty()) 1 else 0
    }

    //根据商品列表长度，获取item类型
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return headerType
        }
        // Position 1 is the carousel only when there are recommendations; without them, position 1
        // is already the first goods row.
        return if (position == 1 && recommendGoods.isNotEmpty()) {
            slideType
        } else itemType
    }

    //绑定数据
    fun bindData(data: PointMallBean) {
        // Both lists are replaced, not appended to, so a later addGoods continues from these
        // goods.
        integral = data.integral
        recommendGoods.clear()
        recommendGoods.addAll(data.recommendGoods)
        goods.clear()
        goods.addAll(data.goods.items)
        notifyDataSetChanged()
    }

    //进行视图的提取赋值
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.bindIntegral()
        } else if (holder is SlideHolder) {
            holder.bindRecommend()
        } else if (holder is GoodsHolder) {
            // The rows above the goods are subtracted: with recommendations, position 2 maps to
            // goods[0]; without them, position 1 maps to goods[0].
            val index = position - if (recommendGoods.isNotEmpty()) 2 else 1
            val goodsItem = goods[index]
            holder.bindItem(goodsItem)
        }
    }

    //根据视图类型创建对应的ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerType) {
            return HeaderHolder(
                inflater.inflate(
                    R.layout.item_point_mall_head,
                    parent, false))
        } else if (viewType == slideType) {
            return SlideHolder(
                inflater.inflate(
                    R.layout.item_point_mall_slide,
                    parent, false))
        }
        return GoodsHolder(inflater.inflate(R.layout.item_point_mall_goods, parent, false))
    }

    //头部积分显示
    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindIntegral() {
            itemView.findViewById<TextView>(R.id.integralValue).text = integral.toString()
        }
    }

    //推广商品列表
    inner class SlideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The listener is created once per holder and reused across binds, and it reads
         * recommendGoods when each event happens, so it sees the latest data.
         */
        private val pageListener = SlidePageListener(itemView)  //界面响应监听对象

        fun bindRecommend() {
            // Image URLs are collected in recommendGoods order, so a gallery page index also works
            // as an index into recommendGoods.
            val images = ArrayList<String>()
            for (recommend in recommendGoods) {
                images.add(recommend.image)
            }

            //将数据与视图组件进行关联，并设置监听器，最后设置指示器的数量
            itemView.findViewById<ImageGalleryView>(R.id.galleryView).setData(images)
            itemView.findViewById<ImageGalleryView>(R.id.galleryView).setPageSelectedListener(pageListener)
            // The indicator count equals the number of gallery pages built above.
            itemView.findViewById<IndicatorView>(R.id.indicator).setCount(recommendGoods.size)
        }

        /*
            SlideHolder类内部类
            当点击ImageGalleryView控件页面时，跳转至商品详情页
         */
        inner class SlidePageListener(val view: View) : ImageGalleryView.GalleryListener {
            //页面选择后显示点击的页面索引
            override fun onPageSelected(pageIndex: Int) {
                // The indicator is looked up inside this holder's own row view each time a page is
                // selected.
                view.findViewById<IndicatorView>(R.id.indicator).setSelectPosition(pageIndex)
            }

            //监听页面单击事件
            override fun onItemClicked(pageIndex: Int) {
                val intent = Intent()
                // pageIndex is used directly as an index into recommendGoods because the gallery
                // images were built from that list in the same order.
                val commodity = recommendGoods[pageIndex]
                intent.setClass(context, CommodityDetailActivity::class.java)
                intent.putExtra("INTENT_ITEM_ID", commodity.id)
                context.startActivity(intent)
            }
        }
    }

    //兑换商品类
    inner class GoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: GoodsItem) {
            //使用glide框架将商品图片显示至界面
            Glide.with(itemView)
                .load(item.image)
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(itemView.findViewById<ImageView>(R.id.goodsImage))
            // A zero or negative inventory shows the sold-out label, and both branches set
            // visibility because a recycled row keeps its previous state.
            if (item.inventory > 0) {
                itemView.findViewById<TextView>(R.id.soldOutLabel).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.soldOutLabel).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.goodsName).text = item.displayName
            // The price is followed by the points unit text.
            itemView.findViewById<TextView>(R.id.goodsPrice).text = "${  item.price  }积分"
            itemView.findViewById<TextView>(R.id.goodsDescription).text = item.description

            //跳转至商品详情页
            itemView.setOnClickListener {
                val intent = Intent()
                intent.setClass(context, CommodityDetailActivity::class.java)
                intent.putExtra("INTENT_ITEM_ID",  item.id)
                context.startActivity(intent)
            }
        }
    }

    //向商品列表新增商品
    fun addGoods(list: List<GoodsItem>) {
        // Goods are the last rows, so itemCount before the append is the adapter position of the
        // first new row; for example, header, carousel and 10 goods give a start of 12, and adding
        // 5 goods notifies positions 12 to 16.
        val start = itemCount
        goods.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
