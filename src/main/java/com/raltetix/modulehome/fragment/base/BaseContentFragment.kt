package com.raltetix.modulehome.fragment.base

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel

/**
 * Base of the article bodies that NewsDetailActivity shows (text, gallery, audio): they share
 * the activity's [LiveInteractiveViewModel], which holds the loaded article, and read the
 * article id that the activity passes as "articleId".
 */
abstract class BaseContentFragment : BaseMVVMFragment<LiveInteractiveViewModel>() {

    /** The article id from the "articleId" argument, 0 without one. */
    val articleId: Int
        get() = arguments?.getInt("articleId", 0) ?: 0

    override fun getViewModelClass(): Class<LiveInteractiveViewModel> = LiveInteractiveViewModel::class.java

    override fun isActivityScoped(): Boolean = true

    /** The binding variables of a body; the default has none. */
    protected open fun createAdapters(): Map<Int, Any?> = emptyMap()

    override fun getBindingVariables(): Map<Int, Any?> = createAdapters()
}
