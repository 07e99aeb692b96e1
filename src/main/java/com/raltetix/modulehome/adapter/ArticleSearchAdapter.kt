/*
 * Binds search-result articles into item_article_search rows and sends taps to an ARouter page. On
 * each bind it pushes three values into the layout's data-binding variables: the item, the keyword
 * last passed to setHighLight, and the global rounded-corner flag.
 */
package com.raltetix.modulehome.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleSearchItem
import com.alibaba.android.arouter.launcher.ARouter

class ArticleSearchAdapter(private val activity: Activity) :
    BaseRecyclerAdapter<ArticleSearchItem>() {
    private var highlight: String? = null
    /**
     * This only stores the keyword and does not notify the adapter, so rows already on screen show
     * the new keyword only once they are bound again.
     */
    fun setHighLight(highlight: String?) {
        this.highlight = highlight
    }

    override fun getItemLayoutResId(i: Int): Int {
        return R.layout.item_article_search
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: ArticleSearchItem?,
        holder: RecyclerView.ViewHolder?
    ) {
        binding?.setVariable(BR.item, item)
        binding?.setVariable(BR.keyword, highlight)
        binding?.setVariable(BR.isRounded, GlobalConfig.articleType.isCircularBead)
        holder?.itemView?.setOnClickListener {
            // Type 16 opens the topic page with the id and the item's sub-category flag. Every
            // other type opens the detail page with its id and type.
            if (item != null && item.type == 16) {//专题文章
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("id", item.id)
                    //是否包含子分类
                    .withBoolean("isContainClassify", item.subjectArticleDetail.isContainClassify)
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("id", item!!.id)
                    .withInt("type", item!!.type)
                    .navigation()
            }
        }
    }
}
