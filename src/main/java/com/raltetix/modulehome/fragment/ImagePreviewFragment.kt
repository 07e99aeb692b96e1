/*
 * Shows an article's images as a swipeable, zoomable pager whose state lives in the view model.
 * When articleDetailData delivers image details, the image list is replaced and the pager adapter
 * is told to rebuild. Each page is a PhotoView loaded by Glide. A page change publishes the
 * current index to commentIndexData and resets the zoom of every page view the pager holds, and
 * tapping a photo flips followedFlagData.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.widget.photoView.PhotoView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseContentFragment
import com.raltetix.request.bean.ImageArticleDetail
import com.bumptech.glide.Glide

class ImagePreviewFragment: BaseContentFragment() {
    /**
     * Starts empty, so getCount returns 0 and no page is built until article data arrives.
     */
    private var images: List<ImageArticleDetail> = ArrayList();
    private val adapter = PhotoPagerAdapter()
    private var viewPager: ViewPager? = null
    private val pageListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        override fun onPageSelected(position: Int) {
            viewModel.commentIndexData.value = position
            // Only pages the pager currently holds as children are reset; pages it has already
            // destroyed are rebuilt fresh by instantiateItem.
            val count = if (viewPager != null) viewPager!!.childCount else 0
            for (i in 0 until count) {
                val photoView = viewPager!!.getChildAt(i)
                if (photoView is PhotoView)
                    photoView.resetScale()
            }
        }
        override fun onPageScrollStateChanged(position: Int) {}

    }
    override fun getLayoutId(): Int = R.layout.fragment_detail_image

    override fun isActivityScoped(): Boolean = true

    override fun getBindingVariables(): Map<Int, Any?> {
            val map: MutableMap<Int, Any> = LinkedHashMap()
            map[BR.pagerAdapter] = adapter
            map[BR.pageListener] = pageListener
            return map
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // followedFlagData starts true here. The click toggle in createPhotoView relies on this,
        // because it casts the current value to Boolean.
        viewModel.pendingData.value = true
        viewModel.followedFlagData.value = true
        viewModel.articleDetailData.observe(viewLifecycleOwner){ data ->
            if(data.imageArticleDetail != null){
                images = data.imageArticleDetail
                adapter.notifyDataSetChanged();
            }
        }
        // While this is still null, onPageSelected treats the child count as 0.
        viewPager = view.findViewById(R.id.viewPager)

    }

    private fun createPhotoView(url: String): PhotoView {
        val photoView = PhotoView(context)
        photoView.enableZoom()
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        photoView.setOnClickListener {
            viewModel.followedFlagData.value = !(viewModel.followedFlagData.value as Boolean)
        }
        Glide.with(requireContext())
            .load(url)
            .into(photoView)
        return photoView
    }

    inner class PhotoPagerAdapter: PagerAdapter(){
        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's key object is the PhotoView itself, so this is an identity check against
            // what instantiateItem returned.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = createPhotoView(images[position].url);
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            container.removeView(`object` as View)
        }
    }
}
