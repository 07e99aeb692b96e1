/*
 * Shows a subject article's news list with pull-to-refresh, plus back and share actions. The
 * article id comes from the fragment arguments and is copied into the view model, which loads the
 * subject and exposes it through subjectNewsData. Each emission of that data ends any running
 * refresh or load-more on the SmartRefreshLayout. A read statistic is recorded once per view
 * creation, and a share statistic after each successful share.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel
import com.raltetix.request.bean.SubjectArticleBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.LinkedHashMap

class NewsSubjectFragment : BaseFragment<NewsSubjectViewModel>() {

    override fun getViewModelClass(): Class<NewsSubjectViewModel> {
       return NewsSubjectViewModel::class.java
    }
    override fun getBindingParams(): Map<Int, Any>? {
        val bindingParams: MutableMap<Int, Any> = LinkedHashMap()
        // context!! requires the fragment to be attached by the time the binding parameters are
        // built.
        bindingParams[BR.adapter] = NewsListAdapter(context!!)
        bindingParams[BR.click] = ClickProxy()
        return bindingParams
    }
    override fun getLayoutResource(): Int {
        return R.layout.fragment_subject_news
    }

    /**
     * Stays 0 when no argument is given, and 0 is treated as missing below.
     */
    private var articleId = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            articleId = requireArguments().getInt("articleId",0)
            viewModel.articleId = articleId
        }
        // Without a valid id, the fragment shows a toast and returns before observing data,
        // requesting the subject or sending any statistic.
        if (articleId == 0) {
            ToastUtils.showToast(requireContext(), "Cannot find articleId from arguments.")
            return
        }
        viewModel.subjectNewsData!!.observe(viewLifecycleOwner,
            object : Observer<SubjectArticleBean?> {
                override fun onChanged(t: SubjectArticleBean?) {
                    // Runs on every emission, null included, so the refresh and load-more
                    // indicators stop whether or not data arrived.
                    val smartRefreshLayout: SmartRefreshLayout? =
                        this@NewsSubjectFragment.view?.findViewById(R.id.smartRefreshLayout)
                    smartRefreshLayout?.finishRefresh()
                    smartRefreshLayout?.finishLoadMore()
                }
            })
        viewModel.requestNewsSubject(articleId)
        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_READ)
    }

    inner class ClickProxy {
        fun clickBack() {
            // Closes the whole hosting activity, not just this fragment.
            if (activity != null) {
                activity!!.finish()
            }
        }

        fun clickShare() {
            val mSubjectBean = viewModel.subjectNewsData!!.value
            // Sharing does nothing until the subject has loaded; the link, title and digest come
            // from subjectInfo, and the fourth argument is null.
            if (mSubjectBean != null) {
                val articleInfo = mSubjectBean.subjectInfo
                ShareDialog.Builder(activity!!)
                    .withLinkContent(articleInfo.articleUrl, articleInfo.title, articleInfo.digest, null)
                    .withListener(object : ShareDialog.ShareSuccessListener {
                        override fun onSuccess() {
                            // Uses the articleId field that onViewCreated set from the arguments.
                            StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE)
                        }
                    })
                    .getDialog()
                    .show()
            }
        }
    }
}
