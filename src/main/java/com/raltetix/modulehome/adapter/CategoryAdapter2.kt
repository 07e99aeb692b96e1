/*
 * Binds a list of categories, each row holding a nested list of its articles and a loader that
 * fetches further article pages for that category. On bind, the row's nested RecyclerView gets the
 * loader's ArticleListAdapter3 filled with the articles already in the bean, and the loader is
 * handed to the binding. A later loadMore call asks the ApiService for the next page with the
 * adapter's channelId and the category id. The result is added to the same nested adapter, and
 * hasMore is cleared once a page comes back empty or short.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.CategoriesBinding2
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CategoriesBean
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class CategoryAdapter2(private val channelId: Int, private val context: Context) : BaseRecyclerAdapter<CategoriesBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_subject_column_newslist
    }

    /**
     * The binding must be an CategoriesBinding2; any other layout fails the cast. A
     * new loader is made on every bind, so paging state is not kept when a row is rebound.
     */
    override fun bindItem(binding: ViewDataBinding?, bean: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        (binding as CategoriesBinding2).setCategories(bean)
        // Null when the bean or its article list is null, in which case neither block below runs
        // and hasMore stays false.
        val length = bean?.articles?.size
        val handler = CategoryArticlesLoader(binding, bean, holder?.adapterPosition)
        val rv_item = holder?.itemView?.findViewById<RecyclerView>(R.id.rv_item)
        rv_item?.adapter = handler.articleAdapter
        if (length != null) {
            if (length > 0) {

                // The nested list does not scroll on its own or take focus, so the outer list
                // keeps its scrolling while the articles sit inside a row.
                rv_item?.isNestedScrollingEnabled = false
                rv_item?.isFocusableInTouchMode = false
                rv_item?.layoutManager = LinearLayoutManager(context)
                handler.articleAdapter.updateList(bean?.articles, false)
                rv_item?.adapter = handler.articleAdapter
            }
            // Five or more preloaded articles mark the category as having more, so 5 gives hasMore
            // true and 4 leaves it false.
            if (length > 4) {
                handler.loading = true
            }
        }
        // Set after the loading flag is decided, so the binding reads the final hasMore value.
        binding.setCategoryHandler(handler)
    }


    inner class CategoryArticlesLoader(private val binding: CategoriesBinding2?, bean: CategoriesBean?, position: Int?) {
        var articleAdapter: ArticleListAdapter3
        /**
         * Exposed to Java and data binding as hasMore rather than getLoading.
         */
        @get:JvmName("hasMore")
        var loading = false
        private var categoryId: Int?
        private var position: Int?
        private var page = 1
        /**
         * page starts at 1 because page one is already shown from the bean. Each request asks for
         * page + 1, and page moves once that page arrives, so the first request asks for page 2.
         */
        private val pageSize = 20

        @JvmName("loadMore")
        fun loadArticles() {
            val params = LinkedHashMap<String, Int>()
            // A missing category id is sent as 0.
            params["categoryId"] = if (categoryId == null) 0 else categoryId!!
            val nextPage = page + 1
            params["page"] = nextPage
            params["rows"] = pageSize
            HttpClient.getInstance().createService(ApiService::class.java)
                    .getSubjectArticles(channelId, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseCallback<SubjectArticleBean>() {
                        override fun onSuccess(response: SubjectArticleBean?) {
                            // The page counter moves before the emptiness check, so an empty page
                            // still counts as fetched.
                            page = nextPage
                            val list = response?.articles
                            if (list == null || list.isEmpty()) {
                                loading = false
                                binding?.setCategoryHandler(this@CategoryArticlesLoader)
                                return
                            }
                            // Page is at least 2 here, so the second argument is always true for
                            // fetched pages, while the preload in bindItem passes false.
                            articleAdapter.updateList(list, page > 1)
                            // A short page ends paging; with pageSize 20, a reply of 13 articles
                            // clears hasMore and rebinds the handler so the view sees it.
                            if (list.size < pageSize) {
                                loading = false
                                binding?.setCategoryHandler(this@CategoryArticlesLoader)
                            }
                        }
                    })
        }

        init {
            categoryId = bean?.categoryId
            this.position = position
            // Each loader owns its own nested adapter, which is the one installed on the row's
            // inner list.
            articleAdapter = ArticleListAdapter3(context)
        }
    }
}
