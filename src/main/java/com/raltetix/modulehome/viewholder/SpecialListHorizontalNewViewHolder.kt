/*
 * Binds a special-column block in a home list: a background color, an optional round or
 * rectangular logo, a title, a horizontal article strip and a "more" link. bindData copies each
 * field of SpecialColumnInfoBean onto views that are looked up once when the holder is built. It
 * may then start a coroutine that keeps nudging the strip sideways, handing it to setJob and
 * reading it back with getJob so it can be cancelled once the hosting activity is destroyed. The
 * bean's type chooses where the "more" click goes.
 */
package com.raltetix.modulehome.viewholder

import android.app.Activity
import android.content.Context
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
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialListHorizontalNewViewHolder(itemView: View) : AdapterAwareHolder(itemView) {
    /**
     * These views are found once per holder, and the same instances are reused on every rebind.
     */
    private var logoView = itemView.findViewById<ImageView>(R.id.iv_logo)
    private var titleView = itemView.findViewById<TextView>(R.id.tv_title)
    private var moreView = itemView.findViewById<TextView>(R.id.tv_more)
    private var articleList = itemView.findViewById<RecyclerView>(R.id.rv_articles)
    private var backgroundLayout = itemView.findViewById<LinearLayout>(R.id.ll_background)

    fun bindData(specialModuleBean: SpecialColumnInfoBean) {

        // Only a non-empty color is applied, and it must be in a form Color.parseColor accepts,
        // such as "#FF8800", or parseColor throws IllegalArgumentException. With no color, the
        // background from the previous bind stays.
        if (!specialModuleBean.backgroundColor.isNullOrEmpty()) {
            backgroundLayout?.setBackgroundColor(Color.parseColor(specialModuleBean.backgroundColor))
        }

        // Values other than 1, 2 and 3 match no branch, so the logo keeps the image and visibility
        // from its previous bind.
        when (specialModuleBean.logoStyle) {
            1 -> { //圆形logo
                // The circular logo gets a fixed square size from resources, is centered
                // vertically, and has a right margin.
                val logoSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)
                val layoutParams = RelativeLayout.LayoutParams(logoSize, logoSize)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin_right)
                val options = RequestOptions.bitmapTransform(CircleCrop())
                val defaultImageId = R.mipmap.default_image
                Glide.with(itemView).load(specialModuleBean.logoUrl).apply(options).placeholder(defaultImageId).error(defaultImageId).into(
                    logoView!!
                )
                logoView?.layoutParams = layoutParams
                logoView?.visibility = View.VISIBLE
            }

            2 -> { //长方形logo
                val defaultImageId = R.mipmap.default_image
                Glide.with(itemView).load(specialModuleBean.logoUrl).placeholder(defaultImageId).error(defaultImageId).into(
                    logoView!!
                )
                logoView?.visibility = View.VISIBLE
            }

            3 -> { //无logo
                logoView?.visibility = View.GONE
            }
        }

        titleView?.text = specialModuleBean.displayName

        val context = itemView.context

        // A new horizontal layout manager and adapter are set on every bind, replacing whatever
        // the recycled strip showed before.
        articleList!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        articleList!!.adapter = NewsListAdapter(itemView.context, specialModuleBean.articles)

        //跑马灯效果
        if (specialModuleBean.isEnabledMarquee) {
            // The loop never ends by itself. Cancelling the job makes delay throw
            // CancellationException, and that stops the loop. Scrolling switches to the main
            // thread because views may only be changed there.
            setJob(GlobalScope.launch(Dispatchers.IO) {
                while (true) {
                    if (context is FragmentActivity) {//FragmentActivity判断是否被销毁
                        if (context.isDestroyed) {
                            getJob()?.cancel()
                        }
                    } else if (context is Activity) {//Activity判断是否被销毁
                        if (context.isDestroyed) {
                            getJob()?.cancel()
                        }
                    }

                    // Moving 2 px every 20 ms gives at most about 100 px of scroll per second, and
                    // a little less once dispatch time is added.
                    delay(20)
                    withContext(Dispatchers.Main) {
                        articleList?.scrollBy(2, 0)
                    }
                }
            })
        }

        // The click uses the bean captured at bind time, and a type other than 1, 2 or 3 does
        // nothing.
        moreView?.setOnClickListener {
            val contentId = specialModuleBean.contentId
            val displayName = specialModuleBean.displayName
            when (specialModuleBean.type) {
                1 -> {
                    val setting = FuncSetting(1, contentId, "1")
                    RouteManager.navigate(setting, displayName)
                }

                // Type 2 opens the topic screen by its route path, passing the id as an Int and
                // whether the topic has categories.
                2 -> {
                    //目前只支持新闻专题
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                        .withBoolean("isContainClassify", specialModuleBean.isContainClassify)
                        .navigation()
                }

                3 -> {
                    // Type 3 starts DemeanorDetailActivity directly, with the numeric id under the
                    // extra key "id".
                    val demeanorIntent = Intent(itemView.context, DemeanorDetailActivity::class.java)
                    demeanorIntent.putExtra("id", specialModuleBean.contentId.toInt())
                    itemView.context.startActivity(demeanorIntent)
                }
            }

        }


    }
}
