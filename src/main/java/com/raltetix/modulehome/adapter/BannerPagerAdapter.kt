/*
 * Pages through a fixed list of image URLs. It creates a center-cropped ImageView loaded with
 * Glide when the pager asks for a page, and removes that view when the pager drops the page.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

class BannerPagerAdapter(val context: Context, val mDatas: List<String>) : PagerAdapter(){
    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so the match is a direct
        // comparison with the view.
        return view == o
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    private fun createImageView(url: String): View {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url).into(imageView)
        return imageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = createImageView(mDatas[position])
        container.addView(view);
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
