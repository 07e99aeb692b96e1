/*
 * Shows articles as thumbnail-and-title rows and opens the tapped one through ARouter, either as a
 * topic page or as a news detail. The two-argument constructor copies the given list and loops it
 * by reporting Int.MAX_VALUE rows, mapping each position back with a modulo. The context-only
 * constructor turns looping off: the rows then come from setList, and a header view set by
 * addHeader takes position 0. getItemViewType, getItemCount and onBindViewHolder must agree on
 * that one-row header offset.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

/**
 * Same endless looping as SmallArticleAdapter, with only a thumbnail and title per row. Built with
 * a context alone it is a plain list instead, filled by setList, with an optional header row.
 */
class NewsListAdapter(val context: Context, items: List<ArticleItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This is a copy of the constructor list, so setList can clear and extend it without touching
     * the caller's list.
     */
    val items = ArrayList(items)
    /**
     * Set once when the adapter is built; only the context-only constructor makes it false.
     */
    private var looping = true
    private var header: View? = null

    constructor(context: Context) : this(context, emptyList()) {
        looping = false
    }

    /**
     * Replaces the rows, or appends them when append is true; a null list adds nothing.
     */
    fun setList(list: List<ArticleItem>?, append: Boolean) {
        // When append is false the old rows are dropped first, so setList(null, false) leaves the
        // list empty.
        if (!append) items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Puts view above the rows, or removes the header when view is null.
     */
    fun addHeader(view: View?) {
        header = view
        notifyDataSetChanged()
    }

    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)

        private fun openArticle(item: ArticleItem, view: View) {
            // Type 16 opens the topic screen with the classify flag from subjectArticleDetail;
            // every other type opens the news detail by id.
            if ( item.type  == 16){
                ARouter.getInstance()
                    .build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                    .withBoolean("isContainClassify",item.subjectArticleDetail.isContainClassify)
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                    .navigation()
            }
        }

        fun bind(item: ArticleItem) {
            // 加载缩略图
            ImageLoadUtils.loadImage(
                context,
                thumbnail,
                if (item.thumbnails.isNullOrEmpty()) "" else item.thumbnails[0]
            )
            titleView.text = item.title
            // The listener is set again on each bind, so a recycled holder opens the article it
            // currently shows.
            itemView.setOnClickListener {
                openArticle(item,it)
            }
        }
    }

    /**
     * The header type is returned only while a header is set, and only for position 0.
     */
    override fun getItemViewType(position: Int) = if (header != null && position == 0) TYPE_HEADER else TYPE_ARTICLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // header!! holds here because TYPE_HEADER is produced only while header is non-null.
        if (viewType == TYPE_HEADER) return object : RecyclerView.ViewHolder(header!!) {}
        val itemView = inflater.inflate(R.layout.item_article_list_new, parent, false)
        return NewsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NewsViewHolder) return
        // 使用模运算实现循环轮播
        val realPosition = if (looping) position % items.size else position - (if (header != null) 1 else 0)
        holder.bind(items[realPosition])
    }

    override fun getItemCount(): Int {
        // 返回一个很大的数字，实现无限滚动
        if (!looping) return items.size + (if (header != null) 1 else 0)
        // An empty list reports 0 rows, so onBindViewHolder never takes a modulo by zero.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    companion object {
        private const val TYPE_ARTICLE = 0
        private const val TYPE_HEADER = 1
    }
}
