/*
 * Builds a home screen from a view model's home configuration: a looping banner that advances on a
 * timer, a grid of function entries that opens screens by protocol type, and a horizontal column
 * list tied to a pager of column fragments. The homeConfig observer rebuilds everything. It fills
 * slides, funcViews and pageCount and creates both column adapters, and the listeners and the
 * handler read that shared state afterwards. The banner timer starts on resume or when a config
 * arrives, and stops on pause. Pull-to-refresh goes to whichever column fragment the column pager
 * is showing.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.view.IndicatorView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.WZCreateActivity
import com.raltetix.modulehome.activity.WZDepartmentListActivity
import com.raltetix.modulehome.activity.WZHotActivity
import com.raltetix.modulehome.activity.WZMineActivity
import com.raltetix.modulehome.activity.WZOrganizationSelectActivity
import com.raltetix.modulehome.activity.WZRankListActivity
import com.raltetix.modulehome.activity.WZSearchActivity
import com.raltetix.modulehome.adapter.BannerPagerAdapter
import com.raltetix.modulehome.adapter.ColumnAdapter3
import com.raltetix.modulehome.adapter.ColumnPagerAdapter2
import com.raltetix.modulehome.adapter.FuncGridAdapter
import com.raltetix.modulehome.viewmodel.WzHomeConfigViewModel
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZHomeFuncItem
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HomeFragment2 : BaseMVVMFragment<WzHomeConfigViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_wz_home
    }

    override fun getViewModelClass(): Class<WzHomeConfigViewModel> {
        return WzHomeConfigViewModel::class.java
    }

    /**
     * The JvmName annotations give these methods the JVM names onFooterClick and
     * onStatusIconClick, which is what Java and generated binding code see; Kotlin callers still
     * use openSearch and goBack.
     */
    inner class HeaderActions {
        @JvmName("onFooterClick")
        fun openSearch() {
            val intent = Intent(requireContext(), WZSearchActivity::class.java)
            startActivity(intent)
        }

        @JvmName("onStatusIconClick")
        fun goBack() {
            // Does nothing when the fragment is detached, since activity is then null.
            activity?.finish()
        }
    }

    /**
     * Maps data binding variable ids to the objects the layout knows as handler and presenter;
     * each call makes a new HeaderActions, while the refresh listener is the one instance held by
     * this fragment.
     */
    override fun getBindingVariables(): MutableMap<Int, Any> {
        val params = mutableMapOf<Int, Any>()
        params[BR.handler] = HeaderActions()
        params[BR.presenter] = refreshListener
        return params
    }

    /**
     * Both stay null until the first homeConfig emission and are replaced on each later one; the
     * refresh and column page listeners use safe calls, so they do nothing before then.
     */
    private var columnAdapter: ColumnAdapter3? = null
    private var columnPagerAdapter: ColumnPagerAdapter2? = null

    // The banner list is padded with a copy of the last slide in front and of the first slide
    // at the end, so pager positions are shifted by one against the indicator.
    private fun indicatorIndexOf(position: Int): Int {
        // count is the padded size. Example: three slides padded to five as [s2, s0, s1, s2, s0];
        // position 0 gives 5 - 2 - 1 = 2, position 4 gives 0, position 2 gives 1. With one slide
        // there is no padding and the position passes through.
        var count: Int = slides.size
        if (count > 1) {
            if (position == 0) {
                return count - 2 - 1
            } else if (position == count - 1) {
                return 0
            }
            return position - 1
        }
        return position
    }

    /**
     * Holds the banner slide strings, including the two padding copies when there is more than one
     * slide; indicatorIndexOf, the banner listener and startAutoScroll all read this padded size.
     */
    private val slides = ArrayList<String>()

    /**
     * Passes the refresh layout argument to the fragment for the column pager's current page;
     * before any config arrives the adapter is null and nothing happens. The cast expects each
     * column page to be a ColumnFragment2.
     */
    private val refreshListener = OnRefreshListener {
        val page = requireView().findViewById<ViewPager>(R.id.columnPager)
        val position = page.currentItem
        val fragment = columnPagerAdapter?.getItem(position) as ColumnFragment2?
        fragment?.refresh(it)
    }

    private val bannerPageListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Once the pager settles on a padding copy, it jumps without animation to the real
            // slide with the same content. With five padded items, settling at 0 jumps to 3 and
            // settling at 4 jumps to 1, so the banner loops in both directions.
            if (position == 0 && positionOffsetPixels == 0) {
                view?.findViewById<ViewPager>(R.id.bannerPager)?.setCurrentItem(slides.size - 2, false)
            } else if (position == slides.size - 1 && positionOffsetPixels == 0) {
                view?.findViewById<ViewPager>(R.id.bannerPager)?.setCurrentItem(1, false)
            }
        }

        override fun onPageSelected(position: Int) {
            // Moves the indicator to the real slide index, not the padded pager position.
            view?.findViewById<IndicatorView>(R.id.bannerIndicator)?.setSelectPosition(indicatorIndexOf(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private val columnPageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Keeps the highlighted entry in the horizontal column list in step when the column
            // pager is swiped.
            columnAdapter?.setSelectedPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Message 100 drives the banner: each delivery moves one page forward and queues the next
     * three seconds later, so the chain keeps going until stopAutoScroll removes the pending
     * message. Stepping onto the trailing padding copy is then wrapped back by bannerPageListener.
     */
    private val autoScrollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                val pager = requireView().findViewById<ViewPager>(R.id.bannerPager)
                pager.currentItem = pager.currentItem + 1
                sendEmptyMessageDelayed(100, 3000)
            }
        }
    }

    private fun startAutoScroll() {
        // The hasMessages check stops a second message chain when both onResume and a config
        // emission call this; with zero or one slide there is nothing to scroll.
        if (slides.size > 1 && !autoScrollHandler.hasMessages(100)) {
            autoScrollHandler.sendEmptyMessageDelayed(100, 3000)
        }
    }

    private fun stopAutoScroll() {
        if (autoScrollHandler.hasMessages(100)) {
            autoScrollHandler.removeMessages(100)
        }
    }

    /**
     * Pausing removes the pending tick so the banner does not advance while hidden; onResume
     * restarts it, but only once slides holds more than one entry.
     */
    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    /**
     * Prebuilt RecyclerView pages for the function pager. FuncPagerAdapter hands these out by
     * position and uses pageCount as its size, so bindFuncs fills both before attaching the
     * adapter.
     */
    private val funcViews = ArrayList<RecyclerView>()

    private var pageCount: Int = 0

    /**
     * Request code for the department picker; onActivityResult reaches it through this.requestCode
     * because its parameter has the same name.
     */
    private val requestCode = 1001

    private val funcClickListener = object : FuncGridAdapter.OnFuncClickListener {

        override fun onFuncClick(item: WZHomeFuncItem) {
            // Dispatch is by exact protocolType string; any type not listed here is ignored.
            when (item.protocolType) {
                "Aheading://Page/Link" -> {
                    ARouter.getInstance().build("/home/WebViewActivity")
                        .withString("INTENT_PAGE_URL", item.protocolValue)
                        .navigation()
                }
                "Aheading://Page/Template.SingleColumn" -> {
                    // Passes the entry's protocolValue inside a FuncSetting and uses the entry
                    // name as the page title.
                    ARouter.getInstance().build("/home/CommonFragmentActivity")
                        .withString("INTENT_PAGE_TITLE", item.name)
                        .withSerializable("KEY_INTENT_FUNC_SETTING", FuncSetting(1, item.protocolValue, "1"))
                        .navigation()
                }
                "Aheading://Plug-In/Question/Hot" -> {
                    val intent = Intent(context, WZHotActivity::class.java)
                    startActivity(intent)
                }
                "Aheading://Plug-In/Question/Departments" -> {
                    val intent = Intent(context, WZOrganizationSelectActivity::class.java)
                    // The picker's result comes back through onActivityResult, which opens the
                    // chosen department's list.
                    startActivityForResult(intent, requestCode)
                }
                "Aheading://Plug-In/Question/Create" -> {
                    // When checkLogin returns false, this branch opens nothing.
                    if (LoginManager.instance.checkLogin()) {
                        val intent = Intent(context, WZCreateActivity::class.java)
                        startActivity(intent)
                    }
                }
                "Aheading://Plug-In/Question/Mine" -> {
                    if (LoginManager.instance.checkLogin()) {
                        val intent = Intent(context, WZMineActivity::class.java)
                        startActivity(intent)
                    }
                }
                "Aheading://Plug-In/Question/Rank" -> {
                    val intent = Intent(context, WZRankListActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result for the department picker; a missing intent or extra
        // yields null and opens nothing. The department is forwarded under the extra key
        // department.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                val department = data?.getSerializableExtra("INTENT_RESULT_DATA") as WZDepartmentItem?
                if (department != null) {
                    val intent = Intent(requireContext(), WZDepartmentListActivity::class.java)
                    intent.putExtra("department", department)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Serves the prebuilt views in funcViews instead of inflating pages; a removed page stays in
     * funcViews, so the same view is added back when the pager returns to that position.
     */
    inner class FuncPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return pageCount
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = funcViews[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }

    // More than five entries are split into pages of five, shown in a pager with an indicator.
    private fun bindFuncs(funcs: List<WZHomeFuncItem>) {
        requireView().findViewById<LinearLayout>(R.id.funcContainer).removeAllViews()
        if (funcs.size > 5) {
            // Rounds up to whole pages; for example, 12 entries give 12 / 5 + 1 = 3 pages.
            val count = if (funcs.size % 5 == 0) funcs.size / 5 else (funcs.size / 5 + 1)
            pageCount = count
            funcViews.clear()
            for (i in 0 until count) {
                val plug = RecyclerView(requireContext()).apply {
                    isNestedScrollingEnabled = false
                    layoutManager =
                        GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false)
                    val start = i * 5
                    // The last page may be short: for 12 entries the slices are 0..5, 5..10 and
                    // 10..12, so the third page holds two items.
                    val theCount = if (funcs.size - start > 5) 5 else (funcs.size - start)
                    val list = funcs.subList(start, start + theCount)
                    adapter = FuncGridAdapter(requireContext(), list).apply {
                        listener = funcClickListener
                    }
                }
                funcViews.add(plug)
            }
            // A new pager is created in code on each call; the previous one goes out with
            // removeAllViews at the start of the next call.
            val vp = ViewPager(requireContext()).apply {
                adapter = FuncPagerAdapter()
            }
            requireView().findViewById<LinearLayout>(R.id.funcContainer).addView(vp)
            requireView().findViewById<IndicatorView>(R.id.funcIndicator).visibility = View.VISIBLE
            // The indicator's count matches the page count, and each page selection moves its
            // mark.
            requireView().findViewById<IndicatorView>(R.id.funcIndicator).setCount(pageCount)
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    requireView().findViewById<IndicatorView>(R.id.funcIndicator).setSelectPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            // Five or fewer entries, including none, get a single grid filling the container, with
            // no pager.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val plug = RecyclerView(requireContext()).apply {
                layoutParams = params
                isNestedScrollingEnabled = false
                layoutManager =
                    GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false)
                adapter = FuncGridAdapter(requireContext(), funcs).apply {
                    listener = funcClickListener
                }
            }
            requireView().findViewById<LinearLayout>(R.id.funcContainer).addView(plug)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar(R.id.statusBarView, "#ED3D3D")
        // Without arguments both values are null; otherwise the title defaults to shown and the
        // back arrows to hidden.
        viewModel.showTitle.value = arguments?.getBoolean("INTENT_SHOW_TITLE", true)
        viewModel.showBackArrows.value = arguments?.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        // If this sets homeConfig before the observers below attach, they still receive it, since
        // LiveData delivers its latest value once the view lifecycle is started.
        viewModel.loadHomeConfig()
        requireView().findViewById<RecyclerView>(R.id.columnList).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<ViewPager>(R.id.bannerPager).addOnPageChangeListener(bannerPageListener)
        requireView().findViewById<ViewPager>(R.id.columnPager).addOnPageChangeListener(columnPageListener)
        // homeStatus is also handed to ColumnAdapter3 below; each value it receives becomes the
        // column pager's current page.
        viewModel.homeStatus.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ViewPager>(R.id.columnPager).currentItem = it
        })
        viewModel.homeConfig.observe(viewLifecycleOwner, Observer {
            // Clearing first makes each emission replace the previous slides rather than add to
            // them.
            slides.clear()
            slides.addAll(it.sliders)
            if (slides.size > 1) {
                requireView().findViewById<IndicatorView>(R.id.bannerIndicator).visibility = View.VISIBLE
                requireView().findViewById<IndicatorView>(R.id.bannerIndicator).setCount(slides.size)
                // The code binds lastSlide to the first real slide and firstSlide to the last. The
                // last slide is then inserted in front and the first appended, so [a, b, c]
                // becomes [c, a, b, c, a]. The indicator count was set before padding, so it
                // counts only real slides.
                val lastSlide = slides[0]
                val firstSlide = slides[slides.size - 1]
                slides.add(0, firstSlide)
                slides.add(lastSlide)
            } else {
                requireView().findViewById<IndicatorView>(R.id.bannerIndicator).visibility = View.GONE
            }
            val banner = requireView().findViewById<ViewPager>(R.id.bannerPager)
            banner.adapter = BannerPagerAdapter(requireContext(), slides)
            // Index 1 is the first real slide when the list is padded.
            banner.currentItem = if (slides.size > 1) 1 else 0
            startAutoScroll()
            // bindFuncs empties the container first, so every config emission replaces the
            // function grid or pager.
            bindFuncs(it.funcs)
            columnAdapter = ColumnAdapter3(requireContext(), it.types, viewModel.homeStatus)
            requireView().findViewById<RecyclerView>(R.id.columnList).adapter = columnAdapter
            columnPagerAdapter = ColumnPagerAdapter2(childFragmentManager, it.types)
            requireView().findViewById<ViewPager>(R.id.columnPager).adapter = columnPagerAdapter
            // Each new config resets the column pager to the first column.
            requireView().findViewById<ViewPager>(R.id.columnPager).currentItem = 0
        })
    }

    /**
     * Only defers to the base class; onPause runs before this and has already removed any pending
     * banner tick.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
