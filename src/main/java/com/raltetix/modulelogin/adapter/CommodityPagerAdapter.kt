/*
 * Gives a ViewPager one full-size image page per recommended goods item, loading each image with
 * Glide and opening the item's detail screen on tap. Pages are plain ImageViews created in
 * instantiateItem and returned as their own page key. isViewFromObject matches pages by equality
 * with that key, and destroyItem removes them from the container.
 */
package com.raltetix.modulelogin.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.CommodityDetailActivity
import com.raltetix.request.bean.RecommendGoods
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CommodityPagerAdapter(val context: Context, private val goods: List<RecommendGoods>) : PagerAdapter() {

    override fun getCount(): Int {
        return goods.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val goodsItem = goods[position]
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The same default image serves as the placeholder while loading and as the fallback when
        // loading fails.
        val options = RequestOptions().placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
        Glide.with(context)
                .load(goodsItem.image)
                .apply(options)
                .into(image)

        // Only the goods id is passed, under INTENT_ITEM_ID, so the detail screen has to read that
        // same key.
        image.setOnClickListener { view ->
            val intent = Intent()
            intent.setClass(context, CommodityDetailActivity::class.java)
            intent.putExtra("INTENT_ITEM_ID", goodsItem.id)
            context.startActivity(intent)
        }
        // The pager does not attach the returned object itself, so the view is added to the
        // container here.
        container.addView(image)
        return image
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // This works only because instantiateItem returns the view itself as the key.
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View?)
    }
}
