/*
 * Lists article categories, and each row binds a `CategoriesBean` to a data-binding layout that
 * holds a nested article list. Each bind creates an `ArticleLoader` that owns the nested
 * `ArticleAdapter` and that row's paging state. The loader is passed to the binding as the row's
 * handler, exposed to Java under the names `hasMore` and `loadMore`. `loadNextPage` requests
 * subject articles for this adapter's `subjectId` and the row's category on the IO scheduler. On
 * the main thread it then puts the results into the nested adapter, and after a short or empty
 * page it clears `hasMore` and sets the handler again.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.CategoriesBinding
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CategoriesBean
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.ResponseCallback
import app.api.ApiService

class CategoryArticlesAdapter(private var subjectId: Int, private var context: Context) : BaseRecyclerAdapter<CategoriesBean>() {
    /**
     * 返回ItemViewLayout布局Id
     * @param position 当前Item所对应位置值
     * @return ItemViewlayout布局id
     */
    override fun getItemLayoutId(position: Int): Int {
        // Every position uses the same layout, so there is only one view type.
        return R.layout.item_specials_column_newslist
    }

    /**
     * 绑定ItemView数据
     * @param binding 当前ItemView的ViewDataBinding对象，可通过ItemBinding对ItemSpecialsColumnNewslistBinding对象内的数据进行赋值
     * @param element ItemData数据
     * @param holder 当前ItemViewHolder对象
     */
    override fun bindItem(binding: ViewDataBinding?, element: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        // The layout above must produce a `CategoriesBinding`; any other binding class throws
        // `ClassCastException` here.
        binding as CategoriesBinding
        binding.setCategories(element)
        val articles = element?.articles
        val articleSize = articles?.size
        // A new loader is made on every bind, so `page` and `hasMore` start over whenever a row is
        // rebound.
        val articleLoader = ArticleLoader(binding, element,holder?.adapterPosition)
        // When `articles` is null, the nested list is left alone and `hasMore` stays false.
        if (articleSize != null) {
            if(articleSize > 0) {
                val articleList = holder?.itemView?.findViewById<RecyclerView>(R.id.rv_article_list)
                // Turning off nested scrolling and touch focus lets the outer list do all the
                // scrolling.
                articleList?.isNestedScrollingEnabled = false
                articleList?.isFocusableInTouchMode = false
                articleList?.layoutManager = LinearLayoutManager(context)
                // The preloaded articles go in with the flag false, the same value `loadNextPage`
                // passes for page 1.
                articleLoader.adapter.updateData(element?.articles ?: emptyList(), false)
                articleList?.adapter = articleLoader.adapter
            } else {
                // An empty category still gets the loader's adapter, so a later `loadNextPage` has
                // a list to fill.
                holder?.itemView?.findViewById<RecyclerView>(R.id.rv_article_list)?.adapter = articleLoader.adapter
            }
            // More than four preloaded articles turns on "more". Example: 5 articles gives true, 4
            // leaves it false.
            if (articleSize > 4) {
                articleLoader.hasMore = true
            }
        }

        // The handler is set even when `articles` is null, so the binding always has a loader for
        // this row.
        binding.setCategoryItemHandler(articleLoader)
    }

    /**
     * 专题文章加载器
     */
    inner class ArticleLoader(
        private val binding: CategoriesBinding?,
        categoriesBean: CategoriesBean?,
        private var position: Int?) {
        /**
         * A null category is sent as categoryId 1 in the request.
         */
        private var categoryId: Int? = categoriesBean?.categoryId
        @get:JvmName("hasMore")
        var hasMore = false
        /**
         * Counts the pages fetched so far. At 0, the first call asks for page 1 and passes `page >
         * 1` = false to `updateData`; later pages pass true.
         */
        private var page = 0
        /**
         * Sent as `rows`. The short-page check in `onSuccess` compares against the literal 20, so
         * it must change along with this value.
         */
        private var pageSize = 20
        var adapter = ArticleAdapter(context)

        @JvmName("loadMore")
        fun loadNextPage() {
            val requestParams: MutableMap<String, Int> = mutableMapOf()
            if(categoryId==null){
                requestParams["categoryId"] = 1
            }else{
                requestParams["categoryId"] = categoryId!!
            }
            // The request asks for page + 1, and the counter moves only once that page arrives, so a
            // failed call asks for the same page on the next try.
            val nextPage = page + 1
            requestParams["page"] = nextPage
            requestParams["rows"] = pageSize
            // The request runs on the IO scheduler, and the callback runs on the main thread,
            // where it touches the adapter and the binding.
            HttpClient.getClient().createService(ApiService::class.java).getSubjectArticles(subjectId, requestParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseCallback<SubjectArticleBean>() {
                        override fun onSuccess(t: SubjectArticleBean?) {
                            // Example: with `page` = 0, the call asks for page 1, and on success
                            // `page` becomes 1.
                            page = nextPage
                            val articles = t?.articles
                            if (articles != null&&articles.isNotEmpty()) {
                                adapter.updateData(articles, page>1)
                                // A full page of 20 leaves `hasMore` as it was, while a page of,
                                // say, 12 clears it. `hasMore` is a plain var, so the handler is
                                // set again to push the change to the binding.
                                if(articles.size<20){
                                    hasMore = false
                                    binding?.setCategoryItemHandler(this@ArticleLoader)
                                }
                            }else{
                                // A null or empty response also ends paging for this loader.
                                hasMore = false
                                binding?.setCategoryItemHandler(this@ArticleLoader)
                            }
                        }
                    })
        }

    }
}
