/*
 * Shows a subject's articles in a RecyclerView and picks either a poster adapter or a list adapter
 * from the subject's display mode. Each articleData emission ends any running refresh or load-more
 * on the SmartRefreshLayout. Only when viewModel.page is 1 does onSubjectLoaded store
 * subjectInfoData, set header visibility and choose the adapter. After that it passes the articles
 * to whichever adapter the RecyclerView holds, appending when the page is above 1. The share
 * dialog reads the stored subjectInfoData, and the click handler bound to the layout either
 * finishes the activity or opens that dialog.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ArticleAdapter
import com.raltetix.modulehome.adapter.ArticleListAdapter3
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel
import com.raltetix.request.bean.SubjectArticleBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SubjectDetailFragment : BaseMVVMFragment<SubjectArticleViewModel>() {
    /**
     * Lazy creation defers requireContext until first use; the same instance is put back whenever
     * page 1 selects this mode again.
     */
    private val posterAdapter by lazy {
        ArticleAdapter(
            requireContext()
        )
    }
    private val listAdapter by lazy {
        ArticleListAdapter3(
            requireContext()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subject_news
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        val bindingVariables = mutableMapOf<Int, Any>()
        bindingVariables[BR.fragmentHandler] = SubjectClickHandler()
        return bindingVariables
    }

    override fun isActivityScoped(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SubjectArticleViewModel> {
        return SubjectArticleViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle owner stops callbacks once the view is destroyed.
        viewModel.articleData.observe(
            getViewLifecycleOwner()
        ) { bean -> onSubjectLoaded(bean) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSubjectLoaded(bean: SubjectArticleBean) {
        val smartRefreshLayout =
            view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)
        // Both calls run on every load, so whichever gesture started the request has its indicator
        // stopped.
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()

        //判断哪种展示方式
        if (viewModel.page == 1) {
            // On page 1, a null subjectInfo leaves the header and adapter as they were.
            if (bean.subjectInfo != null) {
                viewModel.subjectInfoData.value = bean.subjectInfo
                // A null or empty imageUrl hides the whole image section.
                if(bean.subjectInfo.imageUrl.isNullOrEmpty()){
                    requireView().findViewById<ConstraintLayout>(R.id.subjectImageLayout).visibility = View.GONE
                }else{
                    requireView().findViewById<ConstraintLayout>(R.id.subjectImageLayout).visibility = View.VISIBLE
                }
                var digest = bean.subjectInfo.digest
                // The divider line and the digest text are shown or hidden together.
                if(digest.isNullOrEmpty()){
                    requireView().findViewById<View>(R.id.digestLine).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.digestText).visibility = View.GONE
                }else{
                    requireView().findViewById<View>(R.id.digestLine).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.digestText).visibility = View.VISIBLE
                }
                // Only displayMode 2 selects the poster adapter; any other value, such as 1,
                // selects listAdapter.
                if (bean.subjectInfo.displayMode == 2) {
                    // The type check keeps a reload of the same mode from resetting an adapter
                    // that is already attached.
                    if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .getAdapter() !is ArticleAdapter
                    ) {
                        //设置为海报
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .setAdapter(posterAdapter)
                    }
                } else {
                    if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .getAdapter() !is ArticleListAdapter3
                    ) {
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .setAdapter(listAdapter)
                    }
                }
            }
        }
        // Data goes to the adapter that is actually attached, not to the one displayMode names; if
        // none has been set, the articles are not shown.
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .getAdapter() is ArticleAdapter
        ) {
            // page > 1 is the append flag: page 1 replaces the data, while page 3 adds to it.
            posterAdapter.updateData(bean.articles, viewModel.page > 1)
        } else if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .getAdapter() is ArticleListAdapter3
        ) {
            listAdapter.updateList(bean.articles, viewModel.page > 1)
        }
    }

    private fun showShareDialog() {
        val article = viewModel.subjectInfoData.value
        // Nothing is shown until a first page has filled subjectInfoData.
        if (article != null) {
            val shareDialog = ShareDialog.Builder(activity!!)
                .withLinkContent(
                    article.articleUrl,
                    article.title,
                    article.digest,
                    article.shareImage
                )
                .withListener(object : ShareDialog.ShareSuccessListener {
                    override fun onSuccess() {
                        // A successful share is reported as a share statistic for the view model's
                        // categoryId.
                        StatisticsHelper.requestStatistics(
                            viewModel.categoryId,
                            StatisticsHelper.TYPE_STATISTICS_SHARE
                        )
                    }
                })
                .getDialog()

            // The dialog's extra option, subtitle and note also come from the stored subject info.
            shareDialog.showMoreOption = article.isEnabledSharePoster
            shareDialog.dialogSubtitle = article.shareSubjectPosterImage
            shareDialog.dialogNote = article.author
            shareDialog.show()
        }
    }

    /**
     * Bound to the layout as fragmentHandler.
     */
    inner class SubjectClickHandler {
        fun onBackClick() {
            // Finish current activity
            activity?.finish()
        }

        fun onShareClick() {
            showShareDialog()
        }
    }
}
