/*
 * Feeds a RecyclerView with article rows. Each ArticleItem in mList is mapped to a numeric view
 * type from its type, its thumbnailType and a global style setting. onCreateViewHolder uses that
 * number to pick a layout and holder class, and onBindViewHolder hands the item to the holder
 * according to the holder's class. The list is filled through updateList, which either replaces or
 * appends and then sends the matching change notification. A database DAO and an optional click
 * callback are shared with each holder that implements ArticleBindableHolder, and any item that
 * fails to map gets view type 0 and the blank layout.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.modulehome.R
import com.raltetix.modulehome.listener.ArticleClickListener
import com.raltetix.modulehome.viewholder.ArticleBindableHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.viewholder.ArticleCardViewHolder
import com.raltetix.modulehome.viewholder.ArticleCompactViewHolder
import com.raltetix.modulehome.viewholder.ArticleItemViewHolder
import com.raltetix.modulehome.viewholder.ArticleTitleViewHolder
import com.raltetix.modulehome.viewholder.ArticleViewHolder
import com.raltetix.modulehome.viewholder.ArticleViewHolder2
import com.raltetix.modulehome.viewholder.ArticleViewHolder3
import com.raltetix.modulehome.viewholder.BlankViewHolder
import com.raltetix.modulehome.viewholder.AdViewHolder
import com.raltetix.modulehome.viewholder.CategoryGridViewHolder
import com.raltetix.modulehome.viewholder.FlashReportViewHolder
import com.raltetix.modulehome.viewholder.GridGalleryViewHolder
import com.raltetix.modulehome.viewholder.HeaderRotationViewHolder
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

class ArticleListAdapter3(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    private val inflater: LayoutInflater
    /**
     * Backing list for every position. The reference never changes, and updateList clears and
     * refills it in place, so getItemCount and each bind always read the current contents.
     */
    val mList: ArrayList<ArticleItem>
    /**
     * Obtained once in init and passed to every ArticleBindableHolder on each bind.
     */
    private val articleDao: ReadArticleDao
    /**
     * Header view types sit at 91 to 95, apart from the article types 1 to 18, so the two ranges
     * cannot collide inside the single viewType Int that onCreateViewHolder switches on.
     */
    private val typeRotation = 91
    private val typeSlide = 92
    private val typeModule = 93
    private val typeFlashReport = 94
    private val typeCategory = 95
    private val typeTextNoImg = 1
    private val typeTextImgLeft = 2
    private val typeTextImgRight = 3
    private val typeBigImg = 4
    private val typeTwoImg = 5
    private val typeThreeImg = 6
    private val typeVideo = 7
    private val typeAdvertising = 8
    private val typeTableImage = 9
    private val typePortrait = 10
    private val typeHipStyle = 11
    private val typeHeaderList = 12
    private val typeHorizontalSmall = 13
    private val typeVerticalNews = 14
    private val typeBigNews = 15
    private val typeOicVh = 16
    private val typeImage32By7 = 17
    private val typeHorizontal43 = 18
    /**
     * Zero is also the result for every unmatched case, and onCreateViewHolder sends it to the
     * view_nothing layout.
     */
    private val unknownType = 0
    private var newsItem: NewsListItem? = null
    /**
     * Read at bind time, so assigning a new callback reaches only holders bound after the change.
     */
    var callback: ArticleClickListener? = null

    // Maps an article's type and thumbnail style to a view type.
    private fun resolveViewType(item: ArticleItem): Int {
        // Only the listed type codes are resolved by thumbnail style. Type 4 always becomes a
        // video row whatever its thumbnail, and any other type code falls through to unknownType.
        when (item.type) {
            1, 2, 8, 16, 32, 64, 100, 101, 102, 103, 104, 105, 106 -> return when (item.thumbnailType) {
                1 -> typeTextNoImg
                // Style 1 gives the left-image layout and every other value the right-image
                // layout. The setting is read on each call and not stored, so a change affects
                // only rows whose type is resolved afterwards. Example: type 2, thumbnailType 2
                // and styleType 1 give typeTextImgLeft (2), which is inflated as oneimg_left with
                // ArticleCompactViewHolder.
                2 -> when (AppCache.getInstance().styleType) {
                    1 -> typeTextImgLeft
                    else -> typeTextImgRight
                }
                3 -> typeBigImg
                4 -> typeTwoImg
                5 -> typeThreeImg
                // Thumbnail types 6 and 10000 share the 32:7 image row, and both yield view type
                // 17.
                6 -> typeImage32By7
                10000 -> typeImage32By7
                else -> unknownType
            }
            4 -> return typeVideo
        }
        return unknownType
    }

    override fun getItemCount(): Int {
        return if (mList.size != 0) mList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only items with itemType 0 go through resolveViewType. Any other itemType, such as 1,
        // yields unknownType and therefore a blank row, whatever its type or thumbnail.
        return if (mList[position].itemType == 0) {
            val item: ArticleItem = mList[position]
            resolveViewType(item)
        } else {
            unknownType
        }
    }

    /**
     * With addmore false the list is replaced and the whole view is refreshed, and null or empty
     * input clears it. With addmore true the items are appended, while null or empty input changes
     * nothing and sends no notification.
     */
    fun updateList(items: List<ArticleItem>?, addmore: Boolean) {
        if (!addmore) {
            if (items == null || items.isEmpty()) {
                mList.clear()
            } else {
                mList.clear()
                mList.addAll(items)
            }
            notifyDataSetChanged()
        } else {
            if (items != null && !items.isEmpty()) {
                // The old size is taken before addAll so that the inserted range starts at the
                // previous end. With 20 rows and 10 new items, this notifies positions 20 to 29.
                val count = itemCount
                mList.addAll(items)
                notifyItemRangeInserted(count, items.size)
            }
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, so the first matching branch wins
     * and a holder that matches no branch receives no data. The header branches pass null while
     * newsItem is null, because of the safe calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderRotationViewHolder) {
            holder.bind(newsItem?.rotationNews)
        } else if (holder is GridGalleryViewHolder) {
            //头部模块列表
            holder.bindModule(newsItem?.module)
        } else if (holder is FlashReportViewHolder) {
            //头部头条新闻
            holder.setFlashReport(newsItem?.flashReport)
        } else if (holder is CategoryGridViewHolder) {
            //头部headlineNav
            holder.bindCategories(newsItem?.categories)
        } else if (holder is ArticleViewHolder2) {
            // ArticleViewHolder2 is tested before ArticleBindableHolder. It therefore only gets
            // bindArticle, and never the DAO or the callback, even if it also implements that
            // interface.
            val article = mList[position]
            holder.bindArticle(article)
        } else if (holder is ArticleBindableHolder) {
            val article = mList[position]
            // Each bind hands over the shared DAO and the current callback along with the item, so
            // a recycled holder always carries this adapter's values.
            holder.setArticleDao(articleDao)
            holder.bind(article)
            holder.setCallback(callback)
        }
    }

    /**
     * Each branch inflates with attachToRoot false, so the parent's layout params apply but
     * RecyclerView attaches the view itself. Any view type without a branch, including unknownType
     * 0, falls through to the view_nothing layout with BlankViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeRotation) {
            val v = inflater.inflate(R.layout.header_rotation, parent, false)
            holder = HeaderRotationViewHolder(v)
        } else if (viewType == typeSlide) {
            val v = inflater.inflate(R.layout.header_slide, parent, false)
            holder = SlideViewHolder(v)
        }else if (viewType == typeModule) {
            val v = inflater.inflate(R.layout.header_module, parent, false)
            holder = GridGalleryViewHolder(v)
        } else if (viewType == typeFlashReport) {
            val v = inflater.inflate(R.layout.header_flashreport, parent, false)
            holder = FlashReportViewHolder(v)
        } else if (viewType == typeCategory) {
            val v = inflater.inflate(R.layout.header_category, parent, false)
            holder = CategoryGridViewHolder(v)
        } else if (viewType == typeTextNoImg) {
            val v = inflater.inflate(R.layout.text_noimg, parent, false)
            holder = ArticleTitleViewHolder(v)
        } else if (viewType == typeTextImgLeft) {
            val v = inflater.inflate(R.layout.oneimg_left, parent, false)
            holder = ArticleCompactViewHolder(v)
        } else if (viewType == typeTextImgRight) {
            val v = inflater.inflate(R.layout.oneimg_right, parent, false)
            holder = ArticleViewHolder(v)
        } else if (viewType == typeBigImg) {
            val v = inflater.inflate(R.layout.oneimg_big, parent, false)
            holder = ArticleCardViewHolder(v)
        } else if (viewType == typeTwoImg) {
            val v = inflater.inflate(R.layout.news_twoimg, parent, false)
            holder = ArticleViewHolder3(v)
        } else if (viewType == typeThreeImg) {
            val v = inflater.inflate(R.layout.news_threeimg, parent, false)
            holder = ArticleItemViewHolder(v)
        } else if (viewType == typeVideo) {
            val v = inflater.inflate(R.layout.news_video, parent, false)
            holder = VideoArticleViewHolder(v)
        } else if (viewType == typeAdvertising) {
            val v = inflater.inflate(R.layout.advertising, parent, false)
            holder = AdViewHolder(v)
        } else if (viewType == typeImage32By7) {
            val v = inflater.inflate(R.layout.image_32_7, parent, false)
            holder = ArticleViewHolder2(v)
        } else if (viewType == typeTableImage) {
            val v = inflater.inflate(R.layout.table_image, parent, false)
            holder = LeaderViewHolder(v)
        } else if (viewType == typePortrait) {
            val v = inflater.inflate(R.layout.portrait, parent, false)
            holder = LeaderViewHolder2(v)
        } else if (viewType == typeHipStyle) {
            val v = inflater.inflate(R.layout.hip_style, parent, false)
            holder = SpecialColumnViewHolder(v)
        } else if (viewType == typeHeaderList) {
            val v = inflater.inflate(R.layout.leader_list, parent, false)
            holder = SingleLeaderViewHolder(v)
        } else if (viewType == typeHorizontalSmall) {
            val v = inflater.inflate(R.layout.horizontal_small, parent, false)
            holder = SpecialListHorizontalSmallViewHolder(v)
        } else if (viewType == typeVerticalNews) {
            val v = inflater.inflate(R.layout.vertical_news, parent, false)
            holder = SpecialListVerticalViewHolder(v)
        } else if (viewType == typeBigNews) {
            val v = inflater.inflate(R.layout.big_news, parent, false)
            holder = SpecialListHorizontalBigViewHolder(v)
        } else if (viewType == typeOicVh) {
            val v = inflater.inflate(R.layout.oic_vh, parent, false)
            holder = LeadersViewHolder(v)
        } else if (viewType == typeHorizontal43) {
            val v = inflater.inflate(R.layout.horizontal_4_3, parent, false)
            holder = SpecialListHorizontalNewViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.view_nothing, parent, false)
            holder = BlankViewHolder(v)
        }
        return holder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Runs after the type constants above have been initialized. It assigns the four uninitialized
     * vals and fetches the DAO once for the adapter's lifetime.
     */
    init {
        this.context = context
        inflater = LayoutInflater.from(context)
        mList = ArrayList()
        val db = AppDatabase.getInstance(context)
        articleDao = db.readArticleDao()
    }
}
