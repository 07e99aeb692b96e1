/*
 * Base for article-detail screens: it reads a required article ID from the fragment arguments
 * during creation and shares one ArticleDetailViewModel across the hosting activity.
 */
package com.raltetix.modulehome.fragment.base

import android.os.Bundle

import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel

/**
 * 文章详情的基础Fragment
 */
abstract class BaseNewsFragment : BaseFragment<ArticleDetailViewModel>() {
    /**
     * 当前文章ID
     */
    var articleId: Int = 0
        /**
         * Only subclasses can write it, and it stays 0 until onCreate reads it.
         */
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取articleId
        arguments?.let {
            articleId = it.getInt("articleId", 0)
        }

        // A missing bundle, a missing key or an explicit 0 all leave 0 and fail creation.
        if (articleId == 0) throw IllegalArgumentException("Cannot find articleId from arguments.")
    }

    override fun getViewModelClass(): Class<ArticleDetailViewModel> {
        return ArticleDetailViewModel::class.java
    }

    // 同一activity中使用同一个viewModel
    override fun getActivityViewModelStore(): Boolean = true
}
