/*
 * Binds one special-column entry into a card with a background color, an optional logo, a title, a
 * horizontal strip of articles and a "more" link. bind fills every view from a
 * SpecialColumnInfoBean. When marquee is enabled, bind also starts a background coroutine that
 * nudges the strip sideways on the main thread, and passes that coroutine to setJob. A click on
 * the more view goes to the companion's handleItemClick, which chooses a destination from the
 * bean's type.
 */
package com.raltetix.modulehome.viewholder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.raltetix.modulehome.adapter.SmallArticleAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialListHorizontalSmallViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

    /**
     * Views are looked up once per holder and reused on every bind; logoView and articleList are
     * later dereferenced with !!, so the item layout must contain both.
     */
    private var logoView: ImageView? = itemView.findViewById<ImageView>(R.id.logo)
    private var titleView: TextView? = itemView.findViewById<TextView>(R.id.title)
    private var moreView: TextView? = itemView.findViewById<TextView>(R.id.more)
    private var articleList: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.articleList)
    private var container: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.container)

     fun bind(data: SpecialColumnInfoBean) {
         if (!data.backgroundColor.isNullOrEmpty()){
             // Color.parseColor throws on strings it cannot read, so a non-empty backgroundColor
             // must be in a form such as #RRGGBB; a null or empty value leaves the container's
             // current background.
             container?.setBackgroundColor(Color.parseColor(data.backgroundColor))
         }
           val placeholderResId = R.drawable.logo_placeholder
         // Style 1 gives a circle-cropped logo with a fixed size, centered vertically, with a
         // right margin; style 2 keeps the view's current layout params and loads the image
         // uncropped; style 3 hides the logo. Any other value leaves the logo view as the previous
         // bind left it.
         when(data.logoStyle) {
             1 -> {
                 val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logoSize)
                 // These params assume the logo's parent is a RelativeLayout, and they replace
                 // whatever the layout XML set.
                 val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize).apply {
                     addRule(RelativeLayout.CENTER_VERTICAL)
                     rightMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.logoMargin)
                 }
                 val circleOptions = RequestOptions.bitmapTransform(CircleCrop())
                 Glide.with(itemView)
                     .load(data.logoUrl)
                     .apply(circleOptions)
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

         // A new layout manager and a new adapter are created on every bind, so the strip is
         // rebuilt rather than updated.
         articleList!!.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
         articleList!!.adapter = SmallArticleAdapter(itemView.context, data.articles)
            if (data.isEnabledMarquee){
                val context = itemView.context
                // Scrolls the list continuously until the hosting activity is destroyed
                setJob(GlobalScope.launch(Dispatchers.IO) {
                    // Each pass waits 20 ms and then scrolls 2 px on the main thread, which gives
                    // at most about 100 px per second (2 px × 50 passes); the destroyed-activity
                    // check runs before every wait.
                    while(true){
                        when (context) {
                            is FragmentActivity -> {
                                if (context.isDestroyed){
                                    job?.cancel()
                                }
                            }
                            is Activity -> {
                                if (context.isDestroyed){
                                    job?.cancel()
                                }
                            }
                        }
                        delay(20)
                        withContext(Dispatchers.Main){
                            articleList?.scrollBy(2,0)
                        }
                    }
                })
            }



         moreView?.setOnClickListener{
             // Inside this lambda, this is the view holder and not the clicked view, because the
             // lambda has no receiver.
             handleItemClick(data,this)
         }
     }
    companion object {
        /**
         * Type 1 routes a FuncSetting built from the content id, with the title, through
         * RouteManager; type 2 opens the topic news route with the id as an Int and the classify
         * flag; type 3 starts DemeanorDetailActivity with an id extra. Other types ignore the
         * click.
         */
        private fun handleItemClick(data: SpecialColumnInfoBean,holder: SpecialListHorizontalSmallViewHolder) {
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
