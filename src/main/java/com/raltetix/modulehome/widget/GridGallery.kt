/*
 * Shows a module's items as a grid of icons with a caption under each, paged when there are more
 * items than fit in rows × rowSize cells. setData copies the module's layout settings and items,
 * works out pageSize and page, removes the previous views and then rebuilds. One page becomes a
 * single RecyclerView added directly. Several pages become one RecyclerView per page hosted by a
 * ViewPager, with a dot indicator below it that pageChangeListener keeps on the selected page.
 * Every page adapter reads the same full item list and offsets into it by its page number.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.view.IndicatorView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.Module
import com.raltetix.request.bean.ModelItem
import com.bumptech.glide.Glide
import kotlin.math.ceil

class GridGallery constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var viewPager: ViewPager? = null

    /**
     * 指示器
     */
    var indicatorView: IndicatorView? = null

    /**
     * 一页显示holder个数
     */
    var pageSize = 0

    /**
     * 页数
     */
    var page = 0

    /**
     * gridGallery的数据
     */
    var moduleItems: ArrayList<ModelItem>? = null

    /**
     * 存放GridView的集合
     */
    val mGridViews = ArrayList<RecyclerView>()

    /**
     * 属性 行数
     */
    var rows = 1

    /**
     * 属性列数
     */
    var rowSize = 5

    /**
     * 属性 icon 大小类型
     */
    var iconSizeType = 1

    /**
     * Children stack vertically, so the indicator, added after the grid or pager, sits beneath it.
     */
    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * 清空view
     */
    private fun clearViews() {
        // Both must be emptied before a rebuild, otherwise grids from earlier data would stay in
        // mGridViews and the old grid or pager would remain on screen next to the new one.
        mGridViews.clear()
        removeAllViews()
    }

    /**
     * 增加 ViewPager 指示器
     */
    private fun addIndicator() {
        // A single page gets no indicator; setCount(page) gives one dot per page, and position 0
        // matches the pager's starting page.
        if (page > 1) {
            indicatorView = IndicatorView(context)
            val layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.grid_indicator_top_margin)
            indicatorView?.layoutParams = layoutParams
            indicatorView?.setSelectColor(Color.parseColor("#F5554D"))
            indicatorView?.setDotNormalColor(Color.parseColor("#D8D8D8"))
            indicatorView?.setCount(page)
            indicatorView?.setSelectPosition(0)
            addView(indicatorView)
        }
    }

    /**
     * 分页
     */
    private fun initPages() {
        // With one page every item fits, so the grid is added directly with no pager.
        if (page == 1) {
            val gridView = RecyclerView(context)
            gridView.id = R.id.grid_recycler_view
            gridView.isNestedScrollingEnabled = false
            val nemsList = moduleItems
            // Span count is the smaller of item count and rowSize, so 3 items with rowSize 5
            // spread over 3 columns across the full width instead of leaving 2 empty cells.
            if (nemsList!!.size > rowSize) {
                gridView.layoutManager = GridLayoutManager(context, rowSize)
            } else {
                gridView.layoutManager = GridLayoutManager(context, nemsList.size)
            }
            gridView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            addView(gridView)
            // The adapter keeps its default currentPage of 1, so it starts at index 0 and
            // getItemCount returns the whole list.
            val adapter = GridItemAdapter(context, pageSize, nemsList, iconSizeType)
            gridView.adapter = adapter
        } else {
            // k is 1-based because setCurrentPage expects page numbers from 1; the pager's 0-based
            // position p later shows mGridViews[p], which is page p + 1.
            for (k in 1..page) {
                val gridView = RecyclerView(context)
                gridView.isNestedScrollingEnabled = false
                gridView.layoutManager = GridLayoutManager(context, rowSize)
                val adapter = GridItemAdapter(context, pageSize, moduleItems!!, iconSizeType)
                adapter.setCurrentPage(k)
                gridView.adapter = adapter
                mGridViews.add(gridView)
            }
            viewPager = ViewPager(context)
            // Row height follows the icon size type, and unknown types use the default; the pager
            // is that height times rows, so 2 rows give twice the dimension.
            val value: Int = when (iconSizeType) {
                0 -> context.resources.getDimensionPixelSize(R.dimen.grid_row_height_type_0)
                1 -> context.resources.getDimensionPixelSize(R.dimen.grid_row_height_default)
                2 -> context.resources.getDimensionPixelSize(R.dimen.grid_row_height_type_2)
                else -> context.resources.getDimensionPixelSize(R.dimen.grid_row_height_default)
            }
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                value * rows
            )
            viewPager?.layoutParams = layoutParams
            // Keeps the indicator's selected dot in step with swipes.
            viewPager?.addOnPageChangeListener(pageChangeListener)
            viewPager?.adapter = GridPagerAdapter()
            addView(viewPager)
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Null or empty data leaves the view with no children, because setData has already called
        // clearViews.
        if (moduleItems == null || moduleItems!!.isEmpty()) return
        LogUtils.debug("Logger", "GridGallery.initView page=$page")
        initPages()
        addIndicator()
        // Starts the pager, when one exists, on its first page, matching the indicator's initial
        // dot.
        viewPager?.currentItem = 0
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                LogUtils.debug(
                    "Logger",
                    "GridGallery.onPageSelected position=" + position + " index=" + position
                )
                indicatorView?.setSelectPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }


    fun setData(module: Module) {
        rows = module.rows
        rowSize = module.rowSize
        iconSizeType = module.iconSizeType
        // A new list is created on each call, so adapters built from earlier data keep their own
        // list.
        moduleItems = ArrayList()
        moduleItems?.clear()
        moduleItems?.addAll(module.items)
        pageSize = rowSize * rows
        // Rounds up so a partly filled last page counts: 12 items with pageSize 10 give page 2.
        page = ceil((moduleItems!!.size.toDouble() / pageSize)).toInt()
        // clearViews must run before initView, which only appends views.
        clearViews()
        initView()
    }

    /**
     * 每页网格项的Adapter
     */
    class GridItemAdapter constructor(
        private val context: Context,
        private val itemsPerPage: Int,
        private val moduleItems: ArrayList<ModelItem>,
        private val iconSizeType: Int
    ) : RecyclerView.Adapter<GridItemAdapter.ItemViewHolder>() {
        /**
         * A 1-based page number that stays 1 unless setCurrentPage is called.
         */
        private var currentPage = 1
        override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
            val size: Int = when (iconSizeType) {
                0 -> context.resources.getDimensionPixelSize(R.dimen.grid_icon_size_type_0)
                1 -> context.resources.getDimensionPixelSize(R.dimen.grid_icon_size_default)
                2 -> context.resources.getDimensionPixelSize(R.dimen.grid_icon_size_type_2)
                else -> context.resources.getDimensionPixelSize(R.dimen.grid_icon_size_default)
            }
            val layoutParams = LinearLayout.LayoutParams(
                size,
                size
            )
            holder.icon.layoutParams = layoutParams
            // Maps the in-page position onto the shared list: on page 2 with 10 items per page,
            // pos 3 reads item 13.
            val position = (currentPage - 1) * itemsPerPage + pos
            LogUtils.debug(
                "Logger",
                "GridGallery.Adapter pos=" + position + " ,currentPage=" + currentPage + " ,position" + pos
            )
            holder.description.text = moduleItems[position].name
            Glide.with(context).load(moduleItems[position].icon).into(holder.icon)
            // The absolute position, not pos, picks the item that the click navigates to.
            holder.itemView.setOnClickListener { onItemClick(this, position, it) }
        }

        /**
         * Passes the tapped item's funcSetting and name to RouteManager.navigate.
         */
        private fun onItemClick(adapter: GridItemAdapter, position: Int, view: View) {
            val funcSetting = adapter.moduleItems[position].funcSetting
            RouteManager.navigate(funcSetting, adapter.moduleItems[position].name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_grid_view, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Full pages report itemsPerPage and the last page reports the remainder: with 12
            // items and 10 per page, page 2 gives 12 − 10 = 2.
            val count = if (currentPage * itemsPerPage > moduleItems.size) {
                moduleItems.size - (currentPage - 1) * itemsPerPage
            } else {
                itemsPerPage
            }
            LogUtils.info("Logger", "GridGallery.Adapter count=$count")
            return count
        }

        fun setCurrentPage(currentPage: Int) {
            this.currentPage = currentPage
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var description: TextView = itemView.findViewById(R.id.item_grid_desc)
            var icon: ImageView = itemView.findViewById(R.id.item_grid_icon)
        }


    }

    inner class GridPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return page
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so an equality check is
            // enough.
            return view == any
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Only detaches the grid; it stays in mGridViews, so instantiateItem can add the same
            // instance again when the user swipes back.
            container.removeView(any as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val gridView = mGridViews[position]
            container.addView(gridView)
            return gridView
        }
    }
}
