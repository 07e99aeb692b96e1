/*
 * Binds one special-column entry into a card with a background color, an optional logo, a title, a
 * vertical article list and a "more" link. The steps match the horizontal small holder, except
 * that the list is vertical, uses ArticleListAdapter with the bean's isShowedHeadImage flag, and
 * never scrolls on its own. When the more view is clicked, the companion's handleItemClick maps
 * the bean's type to a navigation target.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.ArticleListAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean

class SpecialListVerticalViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

    /**
     * Views are looked up once per holder; logoView and articleList are later used with !!, so the
     * layout must include both.
     */
    private var logoView: ImageView? = itemView.findViewById<ImageView>(R.id.logo)
    private var titleView: TextView? = itemView.findViewById<TextView>(R.id.title)
    private var moreView: TextView? = itemView.findViewById<TextView>(R.id.more)
    private var articleList: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.articleList)
    private var subtitleView: TextView? = itemView.findViewById<TextView>(R.id.subtitle)
    private var container: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.container)


     fun bind(data: SpecialColumnInfoBean) {
         if (!data.backgroundColor.isNullOrEmpty()){
             // A non-empty backgroundColor must be a string that Color.parseColor accepts, such as
             // #RRGGBB; null or empty keeps the container's current background.
             container?.setBackgroundColor(Color.parseColor(data.backgroundColor))
         }
           val placeholderResId = R.drawable.logo_placeholder
         // Style 1 gives a circle-cropped logo sized and spaced from dimens; style 2 gives the
         // plain image with its existing layout params; style 3 hides the logo. Other values keep
         // the visibility and params from the previous bind.
         when(data.logoStyle) {
             1 -> {
                 val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logoSize)
                 // These RelativeLayout params require the logo's parent to be a RelativeLayout.
                 val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize).apply {
                     addRule(RelativeLayout.CENTER_VERTICAL)
                     rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.logoMargin)
                 }
                 val options = RequestOptions.bitmapTransform(CircleCrop())
                 Glide.with(itemView)
                     .load(data.logoUrl)
                     .apply(options)
                     .placeholder(placeholderResId)
                     .error(placeholderResId)
                     .into(logoView!!)
                 logoView?.layoutParams = layoutParams
                 logoView?.visibility = View.VISIBLE
             }
             2 -> {
                 Glide.with(itemView)
                     .load(data.logoUrl)
                     .placeholder(placeholderResId)
                     .error(placeholderResId)        // Fallback image in case of error
                     .into(logoView!!)
                 logoView?.visibility = View.VISIBLE
             }
             3 ->{
                 logoView?.visibility = View.GONE
             }
         }
         titleView?.text = data.displayName

         // The layout manager and adapter are replaced on each bind, and isShowedHeadImage is
         // passed to the adapter unchanged.
         articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
         articleList!!.adapter = ArticleListAdapter(itemView.context, data.articles,data.isShowedHeadImage)
         moreView?.setOnClickListener {
             // this refers to the holder here, because the click lambda has no receiver.
             handleItemClick(data,this)
         }
     }
    companion object {
        /**
         * Type 1 goes through RouteManager with FuncSetting(1, id, "1") and the title; type 2 goes
         * through the ARouter topic news path with the id as an Int and isContainClassify; type 3
         * goes straight to DemeanorDetailActivity with an id extra. Any other type ignores the
         * click.
         */
        private fun handleItemClick(data: SpecialColumnInfoBean,holder: SpecialListVerticalViewHolder) {
            val id = data.contentId
            val title = data.displayName
            when(data.type){
                1 -> {
                    FuncSetting(1, id, "1").run {
                        RouteManager.navigate(this,title )
                    }
                }
                2 -> {
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", id.toInt())
                        .withBoolean("isContainClassify", data.isContainClassify)
                        .navigation()
                }
                3->{
                    Intent(holder.itemView.context, DemeanorDetailActivity::class.java).run {
                        putExtra("id", data.contentId.toInt())
                        holder.itemView.context.startActivity(this)
                    }
                }

            }
        }

    }

}
