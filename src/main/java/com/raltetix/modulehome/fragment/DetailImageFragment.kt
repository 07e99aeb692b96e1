/*
 * Shows an image article as a swipeable gallery of zoomable photos. When the shared view model's
 * article detail carries image entries, the list is swapped in and the pager adapter rebuilds its
 * pages, each a PhotoView that Glide loads. The adapter and the page listener reach the layout
 * through the binding parameters. Tapping a photo flips the content flag, and changing pages
 * records the index and resets the zoom of attached photos.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.widget.photoView.PhotoView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseNewsFragment
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ImageArticleDetail
import com.bumptech.glide.Glide
import java.util.ArrayList

/**
 * 功能描述： 图片资讯详情
 */
class DetailImageFragment : BaseNewsFragment() {

    private var mViewPager: ViewPager? = null

    /**
     * Starts empty, so getCount returns zero and no pages exist until the first detail with images
     * arrives.
     */
    private var imageArticleDetails: List<ImageArticleDetail> = ArrayList()

    private val adapter = ViewPagerAdapter()

    override fun getBindingParams(): Map<Int, Any> {
        val params = mutableMapOf<Int, Any>()
        params.put(BR.pagerAdapter, adapter)
        params.put(BR.pageListener, pagerListener)
        return params
    }

    override fun getLayoutResource() = R.layout.fragment_detail_image

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showContentSize.value = true

        viewModel.showContent.value = true

        viewModel.articleDetail.observe(viewLifecycleOwner, object : Observer<ArticleDetail> {
            override fun onChanged(detail: ArticleDetail) {
                // A detail without image entries leaves the current pages and list unchanged.
                if (detail.imageArticleDetail != null) {
                    imageArticleDetails = detail.imageArticleDetail
                    adapter.notifyDataSetChanged()
                }
            }
        })

        mViewPager = view.findViewById(R.id.viewpager)
    }

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // The index is published before the null check, so it updates even when the pager has
            // not been looked up yet.
            viewModel.currentPage.value = position

            if (mViewPager == null) {
                return
            }

            // Only children currently attached to the pager are reset, so a page swiped back into
            // view does not keep an old zoom level.
            val count = mViewPager!!.childCount
            for (i in 0 until count) {
                val view = mViewPager!!.getChildAt(i)
                if (view != null && view is PhotoView) {
                    val child = view
                    child.resetScale()
                }
            }
        }
    }


    private fun getView(url: String): PhotoView {
        val view = PhotoView(context)
        view.enable()
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Relies on showContent having been set in onViewCreated; each tap flips it, for
                // example from true to false.
                viewModel.showContent.value = !viewModel.showContent.value!!
            }
        })

        Glide.with(context!!).load(url).into(view)

        return view
    }

    //适配器
    inner class ViewPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself, so a view matches only when it is that
            // same object.
            return view == any
        }

        override fun getCount(): Int {
            return imageArticleDetails.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each call builds a new PhotoView and starts a new Glide load, so pages are not
            // reused.
            val view = getView(imageArticleDetails[position].url)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaches the page that instantiateItem added when the pager drops it.
            container.removeView(`object` as View)
        }
    }

    override fun getActivityViewModelStore() = true
}
