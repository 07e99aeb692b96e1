/*
 * Binds each category row of a subject page, showing its preview articles in a nested vertical
 * list and letting the row fetch further pages on request. onBindItem builds a fresh DataInterface
 * for every bind, gives it the row's own NewsListAdapter, and stores it on the binding so the
 * layout can read showLoadMore and call clickSeeMore. clickSeeMore asks the API for the next page
 * on an IO thread. Back on the main thread it replaces or appends articles, and it hides the
 * load-more control once the server runs out of articles.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ItemSubjectColumnNewslistBinding
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CategoriesBean
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * articleId is sent as the subject with every page request; context builds the nested layout
 * managers and NewsListAdapters.
 */
class SubjectNewsListAdapter(private var articleId: Int, private var context: Context) : BaseRecyclerAdapter<CategoriesBean?>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_subject_column_newslist
    }

    /**
     * 绑定view
     * @param binding ViewDataBinding
     * @param item T
     * @param holder ViewHolder
     */
    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        // The cast holds only for bindings inflated from item_subject_column_newslist, the layout
        // this adapter returns.
        val itemBinding = binding as ItemSubjectColumnNewslistBinding
        itemBinding.data = item
        val size = item?.articles?.size
        // A new DataInterface is made on every bind, so page and showLoadMore start over whenever
        // a row is rebound, for example after scrolling away and back.
        val dataInterface = DataInterface(itemBinding, item, holder?.adapterPosition)
        if (size != null && size > 0) {
            val rvNews = holder?.itemView?.findViewById<RecyclerView>(R.id.articles_view)
            // With nested scrolling off, the inner list lays out all its items and the outer list
            // does the scrolling.
            rvNews?.isNestedScrollingEnabled = false
            rvNews?.isFocusableInTouchMode = false
            rvNews?.layoutManager = LinearLayoutManager(context)
            dataInterface.newsListAdapter.setList(item?.articles, false)
            rvNews?.adapter = dataInterface.newsListAdapter
        } else {
            // Clearing the adapter stops a recycled holder from still showing the articles of the
            // category it was last bound to.
            holder?.itemView?.findViewById<RecyclerView>(R.id.articles_view)?.adapter = null
        }
        // More than four preview articles, for example five, shows the load-more control; four or
        // fewer leave it hidden.
        if (size != null && size > 4) {
            dataInterface.showLoadMore = true//显示加载更多
        }
        // Assigned after showLoadMore is settled, so the layout reads the final value.
        itemBinding.dataInterface = dataInterface
    }

    inner class DataInterface(private val binding: ItemSubjectColumnNewslistBinding?, category: CategoriesBean?, private var position: Int?) {

        /**
         * A null category id is sent as 0 in the request.
         */
        private var categoryId: Int? = category?.categoryId
        private var page: Int = 0
        private var rows: Int = 20
        var showLoadMore: Boolean = false
        var newsListAdapter: NewsListAdapter = NewsListAdapter(context)

        fun clickSeeMore() {
            val map = mutableMapOf<String, Int>()
            if(categoryId == null) {
                map["categoryId"] = 0
            } else {
                map["categoryId"] = categoryId!!
            }
            // The request asks for page + 1, so the first click requests page 1 and setList below
            // replaces the preview articles. The second click requests page 2 and appends.
            val nextPage = page + 1
            map["page"] = nextPage
            map["rows"] = rows


            RetrofitFactory.getInstance().createApi(ApiService::class.java)
                    .getNewsSubject(articleId,map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<SubjectArticleBean>() {
                        override fun onSuccees(data: SubjectArticleBean?) {
                            // The page only advances on success, so a failed request leaves page
                            // unchanged and the next click asks for the same page again.
                            page = nextPage
                            val items = data?.articles
                            if(items == null || items.isEmpty()) {
                                showLoadMore = false
                                // showLoadMore is a plain field with no change notification;
                                // assigning the variable again makes the layout re-read it.
                                binding?.dataInterface = this@DataInterface
                            } else {
                                // 第一页替换列表，之后的页追加
                                newsListAdapter.setList(items, page > 1)
                                // A short page means there is nothing more. With rows = 20, a
                                // reply of 12 hides the control; a full 20 keeps it, and if the
                                // next click gets an empty page, the branch above hides it.
                                if(items.size < rows){
                                    showLoadMore = false
                                    binding?.dataInterface = this@DataInterface
                                }

                            }
                        }
                    })
        }
    }

}
