/*
 * Feeds the home news RecyclerView from a list of NewsListItem. getItemViewType turns each item's
 * type into a private view-type code, looking deeper for articles (article type and
 * thumbnailType), special columns (type and style) and leader blocks (style). onCreateViewHolder
 * turns that code into a layout and holder, falling back to a blank holder, and onBindViewHolder
 * dispatches on the holder's class to hand it the matching part of the item. The click listener,
 * display callback, read-article DAO and initRefresh flag are passed to the holders that take
 * them, while updateItems replaces or extends the list.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.modulehome.R
import com.raltetix.modulehome.listener.ArticleClickListener
import callback.DisplayCallback

import com.raltetix.modulehome.viewholder.AdapterAwareHolder
import com.raltetix.modulehome.viewholder.ArticleBindableHolder

import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.viewholder.AdViewHolder
import com.raltetix.modulehome.viewholder.ArticleCardViewHolder
import com.raltetix.modulehome.viewholder.ArticleCompactViewHolder
import com.raltetix.modulehome.viewholder.ArticleItemViewHolder
import com.raltetix.modulehome.viewholder.ArticleTitleViewHolder
import com.raltetix.modulehome.viewholder.ArticleViewHolder
import com.raltetix.modulehome.viewholder.ArticleViewHolder2
import com.raltetix.modulehome.viewholder.ArticleViewHolder3
import com.raltetix.modulehome.viewholder.BlankViewHolder
import com.raltetix.modulehome.viewholder.CategoryGridViewHolder
import com.raltetix.modulehome.viewholder.FlashReportViewHolder
import com.raltetix.modulehome.viewholder.GridGalleryViewHolder
import com.raltetix.modulehome.viewholder.HeaderRotationViewHolder
import com.raltetix.modulehome.viewholder.HotRankViewHolder
import com.raltetix.modulehome.viewholder.LeaderViewHolder
import com.raltetix.modulehome.viewholder.LeaderViewHolder2
import com.raltetix.modulehome.viewholder.LeadersViewHolder
import com.raltetix.modulehome.viewholder.SingleLeaderViewHolder
import com.raltetix.modulehome.viewholder.SlideViewHolder
import com.raltetix.modulehome.viewholder.SpecialColumnViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalBigViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalNewViewHolder
import com.raltetix.modulehome.viewholder.SpecialListHorizontalSmallViewHolder
import com.raltetix.modulehome.viewholder.SpecialListVerticalViewHolder
import com.raltetix.modulehome.viewholder.VideoArticleViewHolder
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.NewsListItem
import com.raltetix.request.database.AppDatabase
import com.raltetix.request.database.dao.ReadArticleDao

/**
 * 首页新闻列表适配器
 * @param context Context
 */
class NewsListAdapter2(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by the two-argument constructor; it is passed to the slide holder's bindSlide and
     * is not used anywhere else in this class.
     */
    private var initRefresh = false
    /**
     * Handed to holders in the ArticleBindableHolder branch on every bind, so a listener set later
     * applies from each holder's next bind.
     */
    var listener: ArticleClickListener? = null
    /**
     * Passed to the slide holder before bindSlide; it may be null.
     */
    var callback: DisplayCallback? = null
    /**
     * Backing list for every position; if it is changed other than through updateItems, a matching
     * notify call has to follow or RecyclerView's positions go stale.
     */
    val items: ArrayList<NewsListItem> = arrayListOf<NewsListItem>()

    /**
     * Header codes sit at 91 to 95 and article or block codes at 0 to 19. Each code has to stay
     * distinct, because onCreateViewHolder takes the first branch whose constant equals the code.
     * These codes are not the same numbers as NewsListItem.type: item type 1 maps to 91 and item
     * type 3 to 94.
     */
    private val rotationViewType: Int = 91 //轮播图
    /**
     * Used for item type 12, while item type 1 uses rotationViewType, so the two carousels get
     * different layouts and holders.
     */
    private val slideViewType: Int = 92 //轮播图
    private val moduleViewType: Int = 93 //模块列表
    private val flashReportViewType: Int = 94 //快讯
    private val categoryViewType: Int = 95 //频道分类

    private val textNoImgViewType: Int = 1 //文章无图
    private val imgLeftViewType: Int = 2 //文章图片在左
    private val imgRightViewType: Int = 3 //文章图片在右
    private val imgBigViewType: Int = 4 //文章图片在下面 做成大图
    private val twoImgViewType: Int = 5 //两张图
    private val threeImgViewType: Int = 6 //三张图
    private val videoViewType: Int = 7 // 视频类型
    private val advertisingViewType: Int = 8 //广告
    private val leadersStyle1ViewType: Int = 9 //领导信箱
    private val leadersStyle2ViewType: Int = 10 //领导信箱
    private val specialColumnType1ViewType: Int = 11 //专题
    private val leaderListViewType: Int = 12 //访谈
    private val specialColumnStyle2ViewType: Int = 13 //专题
    private val specialColumnStyle1ViewType: Int = 14 //专题
    private val specialColumnStyle3ViewType: Int = 15 //专题
    private val leadersStyle3ViewType: Int = 16 //领导信箱
    private val image32x7ViewType: Int = 17 //32:7图片
    private val specialColumnStyle4ViewType: Int = 18 //专题
    private val hotRankViewType: Int = 19 //热榜
    /**
     * Returned for any type or style not matched; it leads to a BlankViewHolder, which no explicit
     * branch of onBindViewHolder handles.
     */
    private val unknownViewType = 0 //未知类型
    /**
     * Both are created once per adapter and never set to null in this class, which the !! calls in
     * onCreateViewHolder depend on.
     */
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var newsDao: ReadArticleDao? = AppDatabase.getInstance(context).readArticleDao()

    constructor(context: Context, initRefresh: Boolean) : this(context) {
        this.initRefresh = initRefresh
    }


    /**
     * 返回文章的viewtype
     * @param item ArticleItem
     * @return Int
     */
    private fun getArticleViewType(item: ArticleItem): Int {
        // Article types 1, 2, 8, 16, 32, 64 and 100 to 106 choose their layout by thumbnailType,
        // while type 4 is always video whatever its thumbnail. Example: type 2 with thumbnailType
        // 2 and styleType 1 gives imgLeftViewType (2), built as an ArticleCompactViewHolder; with
        // any other styleType it gives imgRightViewType (3), built as an ArticleViewHolder.
        return when (item.type) {
            1, 2, 8, 16, 32, 64, 100, 101, 102, 103, 104, 105, 106 -> {
                //文章类型 图文
                when (item.thumbnailType) {
                    1 -> {
                        textNoImgViewType
                    }
                    2 -> {
                        // styleType is read from AppCache on every call, not stored in the
                        // adapter.
                        if (AppCache.getInstance().styleType == 1) {
                            //列表在左
                            imgLeftViewType
                        } else {
                            //列表在右
                            imgRightViewType
                        }
                    }
                    3 -> {
                        imgBigViewType
                    }
                    4 -> twoImgViewType
                    5 -> threeImgViewType
                    // thumbnailType 6 and 10000 share the 32:7 image layout.
                    6 -> image32x7ViewType
                    10000 -> image32x7ViewType
                    else -> unknownViewType
                }
            }
            4 -> videoViewType //视频
            else -> unknownViewType //未知类型
        }
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            0
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the sub-object chosen by the item type is read here: article for type 6,
        // specialColumn for type 8 and leaders for type 10.
        return when (items[position].type) {
            1 -> {
                //轮播图
                rotationViewType
            }
            3 -> {
                //快讯
                flashReportViewType
            }
            4 -> {
                //模块
                moduleViewType
            }
            5 -> {
                // 频道分类
                categoryViewType
            }
            6 -> {
                //文章
                getArticleViewType(items[position].article)
            }
            7 -> {
                //广告
                advertisingViewType
            }
            // Example: an item of type 8 whose specialColumn has type 2 and style 3 yields 15,
            // built as SpecialListHorizontalBigViewHolder; specialColumn type 3 yields 11 whatever
            // its style.
            8 -> {
                //专题
                val type = items[position].specialColumn.type
                val style = items[position].specialColumn.style
                when (type) {
                    1, 2 -> {
                        //8：专题
                        when (style) {
                            1 -> specialColumnStyle1ViewType
                            2 -> specialColumnStyle2ViewType
                            3 -> specialColumnStyle3ViewType
                            4 -> specialColumnStyle4ViewType
                            else -> unknownViewType
                        }
                    }
                    3 -> specialColumnType1ViewType
                    else -> unknownViewType
                }
            }
            9 -> {
                //访谈
                leaderListViewType
            }
            // Leader styles 1, 2 and 3 map to codes 9, 10 and 16, which onCreateViewHolder pairs
            // with LeaderViewHolder, LeaderViewHolder2 and LeadersViewHolder.
            10 -> {//领导信箱
                val style = items[position].leaders.style
                when (style) {
                    1 -> leadersStyle1ViewType
                    2 -> leadersStyle2ViewType
                    3 -> leadersStyle3ViewType
                    else -> unknownViewType
                }
            }
            11 -> hotRankViewType
            12 -> {//轮播图
                slideViewType
            }
            else -> {
                unknownViewType
            }
        }
    }

    /**
     * 更新列表数据
     * @param list List<NewsListItem>?
     * @param append Boolean
     */
    fun updateItems(list: List<NewsListItem>?, append: Boolean) {
        // Appending starts the inserted range at the old size: 10 items plus 5 new gives
        // notifyItemRangeInserted(10, 5). A null or empty list appends nothing and sends no
        // notification.
        if (append) {
            if (!(list == null || list.isEmpty())) {
                val begin = itemCount
                items.addAll(list)
                notifyItemRangeInserted(begin, list.size)
            }
        } else {
            // Replacing always clears first, so a null or empty list empties the view, and then
            // everything is redrawn through notifyDataSetChanged.
            if (list == null || list.isEmpty()) {
                //设置为空
                items.clear()
            } else {
                items.clear()
                items.addAll(list)
            }
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: NewsListItem = items[position]
        // The adapter reference is handed over on every bind, before any data, and is released
        // through recycle() in onViewRecycled.
        if (holder is AdapterAwareHolder) {
            holder.setAdapter(this)
        }

        // Branches are tested top to bottom and only the first match runs, so the specific holder
        // classes have to stay above the general ArticleBindableHolder branch. A holder that
        // matches no branch gets no data.
        when (holder) {
            is HeaderRotationViewHolder -> holder.bind(item.rotationNews)
            is SlideViewHolder -> {
                // The callback is set before bindSlide, so it is already in place while the slide
                // binds.
                holder.setDisplayCallback(callback)
                holder.bindSlide(item.slide, initRefresh)
            }
            is GridGalleryViewHolder -> holder.bindModule(item.module)
            is FlashReportViewHolder -> holder.setFlashReport(item.flashReport)
            is CategoryGridViewHolder -> holder.bindCategories(item.categories)
            is AdViewHolder -> holder.bindAd(item.ad)
            is LeaderViewHolder -> {
                holder.bindLeaders(item.leaders)
            }
            is LeaderViewHolder2 ->{
                holder.bind(item.leaders)
            }
            is SpecialColumnViewHolder -> {
                holder.bind(item.specialColumn)
            }
            is SingleLeaderViewHolder -> {//访谈栏目
                holder.bind(item.singleLeader)
            }
            is SpecialListHorizontalSmallViewHolder -> {
                holder.bind(item.specialColumn)
            }
            is SpecialListVerticalViewHolder -> {
                holder.bind(item.specialColumn)
            }
            is SpecialListHorizontalBigViewHolder -> {
                holder.bind(item.specialColumn)
            }
            is LeadersViewHolder -> {
                holder.bind(item.leaders)
            }
            is SpecialListHorizontalNewViewHolder -> {
                holder.bindData(item.specialColumn)
            }
            is ArticleViewHolder2 -> {
                // The 32:7 article holder gets only the article here, without the DAO or click
                // listener that the ArticleBindableHolder branch supplies.
                holder.bindArticle(item.article)
            }
            is HotRankViewHolder -> {
                holder.bind(item.hotRank)
            }
            is ArticleBindableHolder -> {
                // The DAO is set before bindArticle so it is available while binding, and the
                // listener is attached afterwards.
                holder.setNewsDao(newsDao)
                holder.bindArticle(item.article)
                holder.setClickListener(listener)
            }
        }
    }

    /**
     * 根据viewType创建列表项的ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each code from getItemViewType gets its own layout. Any code not listed, including
        // unknownViewType, gets a BlankViewHolder inflated from item_view_nothing.
        return when (viewType) {
            rotationViewType -> HeaderRotationViewHolder(inflater!!.inflate(R.layout.item_header_rotation, parent, false))
            slideViewType -> SlideViewHolder(inflater!!.inflate(R.layout.item_header_slide, parent, false))
            moduleViewType -> GridGalleryViewHolder(inflater!!.inflate(R.layout.item_header_module, parent, false))
            flashReportViewType -> FlashReportViewHolder(inflater!!.inflate(R.layout.item_header_flashreport, parent, false))
            categoryViewType -> CategoryGridViewHolder(inflater!!.inflate(R.layout.item_header_category, parent, false))
            textNoImgViewType -> ArticleTitleViewHolder(inflater!!.inflate(R.layout.item_news_text_noimg, parent, false))
            imgLeftViewType -> ArticleCompactViewHolder(inflater!!.inflate(R.layout.item_news_oneimg_left, parent, false))
            imgRightViewType -> ArticleViewHolder(inflater!!.inflate(R.layout.item_news_oneimg_right, parent, false))
            imgBigViewType -> ArticleCardViewHolder(inflater!!.inflate(R.layout.item_news_oneimg_big, parent, false))
            twoImgViewType -> ArticleViewHolder3(inflater!!.inflate(R.layout.item_news_twoimg, parent, false))
            threeImgViewType -> ArticleItemViewHolder(inflater!!.inflate(R.layout.item_news_threeimg, parent, false))
            videoViewType -> VideoArticleViewHolder(inflater!!.inflate(R.layout.item_news_video, parent, false))
            advertisingViewType -> AdViewHolder(inflater!!.inflate(R.layout.item_advertising, parent, false))
            image32x7ViewType -> ArticleViewHolder2(inflater!!.inflate(R.layout.item_news_image_32_7, parent, false))
            leadersStyle1ViewType -> LeaderViewHolder(inflater!!.inflate(R.layout.item_leaders_image, parent, false))
            leadersStyle2ViewType -> LeaderViewHolder2(inflater!!.inflate(R.layout.item_leaders_portrait, parent, false))
            specialColumnType1ViewType -> {
                SpecialColumnViewHolder(inflater!!.inflate(R.layout.item_special_column_style, parent, false))
            }
            leaderListViewType -> SingleLeaderViewHolder(inflater!!.inflate(R.layout.item_single_leader_list, parent, false))
            // Special-column styles pair with holders as follows: style 1 gives the vertical list,
            // style 2 the small horizontal list, style 3 the big horizontal list and style 4 the
            // 4:3 horizontal list.
            specialColumnStyle2ViewType -> SpecialListHorizontalSmallViewHolder(inflater!!.inflate(R.layout.item_special_horizontal_small, parent, false))
            specialColumnStyle1ViewType -> SpecialListVerticalViewHolder(inflater!!.inflate(R.layout.item_special_vertical_news, parent, false))
            specialColumnStyle3ViewType -> SpecialListHorizontalBigViewHolder(inflater!!.inflate(R.layout.item_special_horizontal_big_news, parent, false))
            leadersStyle3ViewType -> LeadersViewHolder(inflater!!.inflate(R.layout.item_leaders_vh, parent, false))
            specialColumnStyle4ViewType -> SpecialListHorizontalNewViewHolder(inflater!!.inflate(R.layout.item_special_horizontal_4_3, parent, false))
            hotRankViewType -> HotRankViewHolder(inflater!!.inflate(R.layout.item_hot_rank, parent, false))
            else -> BlankViewHolder(inflater!!.inflate(R.layout.item_view_nothing, parent, false))
        }
    }

    /**
     * Pairs with setAdapter in onBindViewHolder, so recycle() runs on an AdapterAwareHolder each
     * time RecyclerView recycles it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? AdapterAwareHolder)?.recycle()
    }
}
