/*
 * Binds home-screen data into custom widgets, pagers and simple views through data-binding
 * attributes. The gallery, flipper and grid widgets share one pattern: they are shown and given
 * data when there are items, and hidden when the data is null or empty. Pager and grid adapters
 * are attached to their views and then given new columns, fragments or menus. Other adapters set
 * titles, click listeners, sign-in styling and sizes worked out from dp values or the screen
 * width.
 */
package com.raltetix.modulehome.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.binding.ViewBindingAdapter
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnPagerAdapter
import com.raltetix.modulehome.adapter.SimpleFragmentAdapter
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter
import com.raltetix.modulehome.widget.AutoGallery
import com.raltetix.modulehome.widget.AutoViewFlipper
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.modulehome.widget.GridGallery
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.FlashReport
import com.raltetix.request.bean.HorizontalMenu
import com.raltetix.request.bean.Module
import com.raltetix.request.bean.SlideItem
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

object HomeBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["adapter"], requireAll = false)
    fun setFlowLayoutAdapter(flowLayout: TagFlowLayout, adapter: TagAdapter<List<String>>?) {
        // A null adapter keeps the one already set, rather than clearing the layout.
        if (adapter != null) {
            flowLayout.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("refreshData")
    fun setGalleryData(view: AutoGallery, list: List<SlideItem>?) {
        // A null or empty list hides the gallery. Items make it visible again before setData, so a
        // hidden gallery comes back when data arrives.
        if (list != null && list.isNotEmpty()) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(list)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("refreshData")
    fun setFlipperReport(view: AutoViewFlipper, report: FlashReport?) {
        // The report counts as empty when it is null or its items are null or empty, and then the
        // flipper is hidden.
        if (report != null && !report.items.isNullOrEmpty()) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(report)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("refreshData")
    fun setGridGalleryModule(view: GridGallery, module: Module?) {
        // Same show/hide rule as the flipper, based on the module's items.
        if (module != null && !module.items.isNullOrEmpty()) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(module)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["adapter", "refreshList"], requireAll = true)
    fun setGridMenus(view: GridView, adapter: MineHorizontalMenuAdapter?, list: List<HorizontalMenu>?) {
        // Both values must be present. The menus go into the adapter before it is attached to the
        // grid.
        if (adapter != null && list != null) {
            adapter.setMenus(list)
            view.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("city")
    fun setCity(topTitleBarWidget: TopTitleBarWidget, city: String?) {
        topTitleBarWidget.setCity(city)
    }

    /**
     * Assumes the pager already holds a SimpleFragmentAdapter; any other adapter or none makes the
     * cast throw.
     */
    @JvmStatic
    @BindingAdapter("refreshData")
    fun setFragmentList(viewPager: ViewPager, list: List<Fragment>?) {
        LogUtils.d("Logger", "ViewPagerAdapterBinding.list=$list")
        if (list != null) {
            (viewPager.adapter as SimpleFragmentAdapter).setFragments(list)
            // After the fragments are replaced, the pager jumps back to the first page.
            viewPager.currentItem = 0
        }
    }

    @JvmStatic
    @BindingAdapter("firstImageUrls")
    fun loadFirstImage(imageView: ImageView, list: List<String>?) {
        // Only the first URL is loaded, and a null or empty list leaves the image untouched.
        if (list != null && list.isNotEmpty()) {
            with(ViewBindingAdapter) { imageView.bindImageUrl(list[0], null, null) }
        }
    }

    @JvmStatic
    @BindingAdapter("hotSearchPosition")
    fun setHotSearchBackground(textView: TextView, position: Int) {
        // Positions 1 to 3 each get their own background and keep their existing text. Any other
        // position gets the shared background and its number as text, so 7 shows "7".
        when (position) {
            1 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.bg_hot_search_first)
            }
            2 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.bg_hot_search_second)
            }
            3 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.bg_hot_search_third)
            }
            else -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.bg_hot_search_other)
                textView.text = position.toString()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:integral")
    fun setIntegral(textView: TextView, integer: Int?) {
        textView.text = "$integer 积分"
    }

    @JvmStatic
    @BindingAdapter("itemClick")
    fun setItemClickListener(bottomNavigationWidget: BottomNavigationWidget, listener: BottomNavigationWidget.OnItemClickListener?) {
        // A null listener keeps any listener already set, unlike setTitleBarItemClickListener,
        // which passes null through.
        if (listener != null) {
            bottomNavigationWidget.setOnItemClickListener(listener)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["adapter", "columnList"], requireAll = false)
    fun bindColumnPages(viewPager: ViewPager, adapter: ColumnPagerAdapter?, list: List<ColumnItem>?) {
        LogUtils.d("Logger", "ViewPagerAdapterBinding.setNewsFragment=$list")
        // The adapter is attached only if the pager has none, and the columns are updated on every
        // call where both are present.
        if (adapter != null && list != null) {
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
            }
            adapter.setColumns(list)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["signin"], requireAll = false)
    fun setLoginState(textView: TextView, signedIn: Boolean?) {
        // A null flag is treated as not signed in. Both branches need the background to be a
        // GradientDrawable and recolour it in place.
        if (signedIn != null && signedIn) {
            textView.text = "已签到"
            val drawable = textView.background as GradientDrawable
            drawable.setColor(Color.parseColor("#D9D9D9"))
        } else {
            textView.text = "签到"
            val drawable = textView.background as GradientDrawable
            drawable.setColor(Color.parseColor("#EC414D"))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["suspensionSize"], requireAll = false)
    fun setSuspensionSize(view: ImageView, bean: SuspensionBean?) {
        val iconSize = bean?.iconSize
        // Unlike setSuspensionIcon, which halves the size, this applies the full icon size in dp.
        // An 80×80 icon gives an 80dp × 80dp view.
        if (iconSize != null) {
            val layoutParams = view.layoutParams
            layoutParams.width = DensityUtil.dp2px(view.context, iconSize.width.toFloat())
            layoutParams.height = DensityUtil.dp2px(view.context, iconSize.height.toFloat())
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("itemClickListener")
    fun setTitleBarItemClickListener(topTitleBarWidget: TopTitleBarWidget, listener: TopTitleBarWidget.ItemClickListener?) {
        topTitleBarWidget.setItemClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("customWidthAndHeight")
    fun setImageOption(imageView: ImageView, enabled: Boolean) {
        val width = ScreenUtils.getScreenWidth(imageView.context)
        LogUtils.d("Logger", "setWidthAndHeight.width=$width")
        val paddingRight = imageView.context.resources.getDimensionPixelOffset(R.dimen.image_grid_padding_right)
        val space = imageView.context.resources.getDimensionPixelOffset(R.dimen.image_grid_space)
        val paddingLeft = imageView.context.resources.getDimensionPixelOffset(R.dimen.image_grid_padding_left)
        // Three square images share the remaining row width
        val size = (width - paddingLeft * 2 - paddingRight - space) / 3
        // If the view has no params yet, new ones are created. Either way, width and height are
        // both set to the computed size.
        val layoutParams = imageView.layoutParams ?: ViewGroup.LayoutParams(size, size)
        layoutParams.width = size
        layoutParams.height = size
        imageView.layoutParams = layoutParams
    }
}
