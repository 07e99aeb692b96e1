/*
 * Binds search hits together with the current keyword and the circular-bead flag from AppCache,
 * then routes a tap by item type. Type 16 opens the topic screen through ARouter. Types 100 to 103
 * and 106 open NewsDetailActivity, and types 104 and 105 open ZhuantiNewsActivity, both through
 * explicit intents started from the owning activity. Any other type opens the news detail route by
 * article id. setKeyword only stores the value, so rows already bound keep the old keyword until
 * they are bound again.
 */
package com.raltetix.modulehome.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.ArticleSearchItem

/**
 * 搜索结果适配器
 */
class SearchResultAdapter(val activity: Activity) : BaseRecyclerAdapter<ArticleSearchItem>() {

    /**
     * Read at each bind and handed to the layout, which gets it as the keyword variable.
     */
    private var keyword: String? = null

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_article_search
    }

    override fun bindItem(binding: ViewDataBinding?, item: ArticleSearchItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        binding?.setVariable(BR.keyword, keyword)
        // Read from AppCache on every bind, so a change to the flag shows only on rows bound after
        // it.
        binding?.setVariable(BR.circularBead, AppCache.getInstance().isCircularBead)
        // The adapter is passed in so the companion function can start screens from
        // adapter.activity.
        holder?.itemView?.setOnClickListener { v: View? -> handleItemClick(item, this, v) }
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    companion object {
        /**
         * item 点击事件
         *
         * @param item 文章信息
         * @param adapter 适配器
         * @param v 点击视图
         */
        private fun handleItemClick(item: ArticleSearchItem?, adapter: SearchResultAdapter, v: View?) {
            when (item?.type) {
                16 -> { // 专题
                    ARouter.getInstance()
                        .build("/home/ZhuantiNewsActivity")
                        .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                        .withBoolean("isContainClassify",item.subjectArticleDetail.isContainClassify)
                        .navigation()
                }

                100, 101, 102, 103, 106 -> {
                    val haoInfo = item.haoInfo
                    // A row of one of these types with no haoInfo does nothing when tapped.
                    if (haoInfo != null) {
                        val intent = Intent()
                        intent.setClass(adapter.activity, NewsDetailActivity::class.java)
                        // These rows take their ids from haoInfo, not from item.id.
                        intent.putExtra(IntentConstants.articleIdKey, haoInfo.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, haoInfo.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, haoInfo.haoId)
                        adapter.activity.startActivity(intent)
                    }
                }

                104, 105 -> { // 跳专题文章
                    val haoInfo = item.haoInfo
                    if (haoInfo != null) {
                        val intent = Intent()
                        intent.setClass(adapter.activity, ZhuantiNewsActivity::class.java)
                        intent.putExtra(IntentConstants.articleIdKey, haoInfo.haoArticleId)
                        intent.putExtra(IntentConstants.columnIdKey, haoInfo.columnId)
                        intent.putExtra(IntentConstants.haoIdKey, haoInfo.haoId)
                        // The classify flag is true only for type 105, so type 104 opens the topic
                        // screen with it set to false.
                        intent.putExtra(
                            IntentConstants.containClassifyKey,
                            item.type
                                    == 105
                        )
                        adapter.activity.startActivity(intent)
                    }
                }

                else -> ARouter.getInstance().build("/home/NewsDetailActivity").withInt("INTENT_KEY_ARTICLE_ID", item!!.id).navigation()
            }
        }
    }
}
