/*
 * Supplies the data-binding attributes used by the home module's layouts, each a static setter
 * that generated binding code calls when its bound expression changes. Several share the attribute
 * name refreshData and are told apart by the type of view they receive. The gallery and flipper
 * setters hide their view when there is nothing to show, and make it visible again before passing
 * in new data. The rest attach adapters and listeners, size image views from the screen width or
 * configured dimensions, and set the text and backgrounds of ranking, sign-in and points labels.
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
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.binding.CommonBindingAdapter
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.FragmentAdapter
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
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

object CustomBindingAdapter {

    /**
     * The pager's adapter must already be a FragmentAdapter; the new fragment list replaces the
     * old one and the pager goes back to the first page. A null list leaves the pager as it is.
     */
    @BindingAdapter("refreshData")
    @JvmStatic
    fun setData(viewPager: ViewPager, lists: List<Fragment>?) {
        LogUtils.d("Logger", "ViewPagerAdapterBinding.list=$lists")
        lists?.let {
            (viewPager.adapter as FragmentAdapter).setFragments(it)
            viewPager.currentItem = 0
        }
    }

    /**
     * requireAll = false lets either attribute be missing, but nothing happens unless both the
     * adapter and the list are non-null. The adapter is attached only the first time, and later
     * calls just push the new column list into it.
     */
    @BindingAdapter(value = ["adapter", "columnList"], requireAll = false)
    @JvmStatic
    fun setNewsFragment(viewPager: ViewPager, adapter: NewsFragmentAdapter?, lists: List<ColumnItem>?) {
        LogUtils.d("Logger", "ViewPagerAdapterBinding.setNewsFragment=$lists")
        adapter?.let { f ->
            lists?.let {
                if (viewPager.adapter == null) {
                    viewPager.adapter = f
                }
                f.setColumnList(it)
            }
        }
    }

    @BindingAdapter("itemClick")
    @JvmStatic
    fun setItemClickListener(bottomNavigationWidget: BottomNavigationWidget, listener: BottomNavigationWidget.OnItemClickListener?) {
        listener?.let {
            bottomNavigationWidget.setOnItemClickListener(it)
        }
    }

    /**
     * A null or empty list sets the gallery to GONE, so it takes no space; a non-empty list shows
     * it again before the slides are loaded.
     */
    @BindingAdapter("refreshData")
    @JvmStatic
    fun refreshData(view: AutoGallery, slideItems: List<SlideItem>?) {
        if (slideItems == null || slideItems.isEmpty()) {
            view.visibility = View.GONE
        } else {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(slideItems)
        }
    }

    @BindingAdapter("refreshData")
    @JvmStatic
    fun refreshData(view: GridGallery, module: Module?) {
        // The view is also hidden when the module is disabled or has no items, so the server can
        // remove this section.
        if (module == null || !module.isEnabled || module.items.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(module)
        }
    }

    @BindingAdapter("refreshData")
    @JvmStatic
    fun refreshData(view: AutoViewFlipper, flashReport: FlashReport?) {
        // This uses the same rule as the module grid: the view is hidden unless the report is
        // enabled and has items.
        if (flashReport == null || !flashReport.isEnabled || flashReport.items.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setData(flashReport)
        }
    }

    @BindingAdapter("city")
    @JvmStatic
    fun setCity(topTitleBarWidget: TopTitleBarWidget, city: String?) {
        topTitleBarWidget.setCity(city)
    }

    @BindingAdapter("itemClickListener")
    @JvmStatic
    fun setTitleBarItemClickListener(topTitleBarWidget: TopTitleBarWidget, listener: TopTitleBarWidget.ItemClickListener?) {
        topTitleBarWidget.setItemClickListener(listener)
    }

    @BindingAdapter("firstImageUrls")
    @JvmStatic
    fun setFirstImageUrl(imageView: ImageView, imageUrls: List<String>?) {
        // Only the first URL is loaded; a null or empty list leaves the image untouched.
        imageUrls?.let {
            if (it.isNotEmpty()) {
                CommonBindingAdapter.loadUrl(imageView, it[0], null, null)
            }
        }
    }

    @BindingAdapter("customWidthAndHeight")
    @JvmStatic
    fun setWidthAndHeight(imageView: ImageView, vertical: Boolean) {
        val screenWidth = ScreenUtils.getScreenWidth(imageView.context)
        LogUtils.d("Logger", "setWidthAndHeight.width=$screenWidth")
        val horizontalMargin = imageView.context.resources.getDimensionPixelOffset(R.dimen.dp_53) + imageView.context.resources.getDimensionPixelOffset(R.dimen.dp_15)
        val horizontalPadding = imageView.context.resources.getDimensionPixelOffset(R.dimen.dp_5) * 2
        // The image becomes a square one third of the width left after the margins and padding.
        // For example, with a 1080 px screen, margins of 159 + 45 px and padding of 15 px on each
        // side: (1080 - 204 - 30) / 3 = 282 px. Integer division drops any remainder.
        val param = ((screenWidth - horizontalMargin - horizontalPadding) / 3)
        // Plain ViewGroup.LayoutParams replace the old ones, so margins or weights specific to the
        // parent's layout type are not kept.
        imageView.layoutParams = ViewGroup.LayoutParams(param, param)


    }

    @BindingAdapter("hotSearchPosition")
    @JvmStatic
    fun setHotSearchPosition(textView: TextView, position: Int) {
        // Positions 1 to 3 get their own badge drawable and keep their current text. Any other
        // value, including 0 or a negative number, gets the plain background with the number
        // written as text.
        when (position) {
            1 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.icon_hot1)
            }
            2 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.icon_hot2)
            }
            3 -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.icon_hot3)
            }
            else -> {
                textView.background = textView.context.resources.getDrawable(R.drawable.bg_shape_corner2_cccccc)
                textView.text = position.toString()
            }
        }
    }

    @BindingAdapter(value = ["adapter"], requireAll = false)
    @JvmStatic
    fun addHistorySearch(flowLayout: TagFlowLayout, adapter: TagAdapter<List<String>>?) {
        adapter?.let {
            flowLayout.adapter = adapter
        }
    }

    /**
     * Because requireAll = true, binding calls this only when both attributes are set. The menus
     * are loaded into the adapter before it is attached, so the grid shows them on its first
     * layout.
     */
    @BindingAdapter(value = ["adapter", "refreshList"], requireAll = true)
    @JvmStatic
    fun setAdapter(view: GridView, adapter: MineHorizontalMenuAdapter?, lists: List<HorizontalMenu>?) {
        if (adapter != null && lists != null) {
            adapter.setMenus(lists)
            view.adapter = adapter
        }
    }

    @BindingAdapter(value = ["suspensionSize"], requireAll = false)
    @JvmStatic
    fun setSuspensionSize(view: ImageView, suspensionBean: SuspensionBean?) {
        // The configured icon width and height are converted from dp to pixels and written into
        // the view's existing params. Assigning the params back requests a new layout. Nothing
        // changes when the bean or its size is null.
        suspensionBean?.iconSize?.let { size ->
            val params = view.layoutParams
            params.width = DensityUtils.dp2px(view.context, size.width)
            params.height = DensityUtils.dp2px(view.context, size.height)
            view.layoutParams = params
        }
    }

    @BindingAdapter(value = ["signin"], requireAll = false)
    @JvmStatic
    fun setSignin(textView: TextView, isSignin: Boolean?) {
        // A null value counts as not signed in. The background must be a GradientDrawable, because
        // its fill colour is changed in place to a different colour for each state.
        if(isSignin != null && isSignin) {
            textView.text = "已签到"
            (textView.background as GradientDrawable).setColor(Color.parseColor("#D9D9D9"))
        } else {
            textView.text = "签到"
            (textView.background as GradientDrawable).setColor(Color.parseColor("#EC414D"))
        }
    }

    @BindingAdapter("android:integral")
    @JvmStatic
    fun setIntegral(textView: TextView, integral: Int?) {
        // The number comes first, followed by a space and the points label.
        textView.text = "$integral 积分"
    }

}
