/*
 * Shows a news subject page for the articleId argument: a news list with a header row of columns
 * and a footer panel of more columns, wired to the layout through getBindingParams. The view
 * model's curPosition, curFocus and showMoreColumn hold the state these parts share. List
 * scrolling and header clicks move curPosition, and clicks in either column row set curFocus.
 * Showing the view requests the subject and reports a read statistic, and a successful share
 * reports a share statistic.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.SubjectColumnAdapter
import com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter
import com.raltetix.modulehome.adapter.SubjectNewsListAdapter
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel
import com.raltetix.request.bean.CategoriesBean

//新闻专题
class NewsSubjectsFragment : BaseFragment<NewsSubjectViewModel>() {
    private val columnAdapter = SubjectColumnAdapter()
    var articleId = 0
    /**
     * The list must use a LinearLayoutManager, since the cast throws otherwise. The listener
     * writes only when the first visible item changes. For example, scrolling from item 2 into
     * item 3 moves header focus and curPosition to 3 once, not on every scrolled pixel.
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                val firstPosition =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val value = viewModel.curPosition.value
                if (value == null || value.toInt() != firstPosition) {
                    LogUtils.d("Logger", "onScrolled.firstPosition=$firstPosition")
                    columnAdapter.setCurrFocusPagePos(firstPosition)
                    viewModel.curPosition.value = firstPosition

                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The value stays 0 when the key is missing, and the toast below is then shown.
            articleId = requireArguments().getInt("articleId", 0)
        }
        if (articleId == 0) {
            ToastUtils.showToast(context!!, "Cannot find articleId from arguments.")
        }
    }

    override fun getViewModelClass(): Class<NewsSubjectViewModel> {
        return NewsSubjectViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any?>? {
        val map: MutableMap<Int, Any?> = LinkedHashMap()
        // The list adapter receives articleId's value at the moment this runs, so it sees the
        // argument only if onCreate has already read it.
        map[BR.adapter] = SubjectNewsListAdapter(articleId, context!!)
        map[BR.click] = ClickProxy()
        map[BR.headerAdapter] = columnAdapter
        map[BR.onScrollListener] = onScrollListener
        // onItemClickListener is already set here, since property initialisers run when the
        // fragment is constructed.
        var adapter= SubjectMoreColumnAdapter()
        adapter.setItemClickListener(onItemClickListener)
        map[BR.footerAdapter] = adapter
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_subjects_news
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor() //设置白色状态栏
        viewModel.requestNewsSubjects(articleId)
        columnAdapter.setItemClickListener(object : SubjectColumnAdapter.ItemClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.curPosition.value = pos
                viewModel.curFocus.value = pos
            }
        })
        viewModel.showMoreColumn.observe(viewLifecycleOwner, Observer<Boolean> {
            // While the more-column panel is shown, header items are made unfocusable, and hiding
            // the panel makes them focusable again.
            columnAdapter.setItemFocusable(!it)
        })
        // Runs on each view creation, so a recreated view reports another read.
        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_READ)

    }

    private val onItemClickListener: SubjectMoreColumnAdapter.OnItemClickListener =
        object : SubjectMoreColumnAdapter.OnItemClickListener {
            override fun onItem(position: Int, data: CategoriesBean?) {
                // Picking a column in the panel closes the panel and sets curFocus to that
                // position. curPosition is not written here.
                viewModel.showMoreColumn.value=false
                viewModel.curFocus.value=position
            }
        }

    inner class ClickProxy {
        fun clickBack() {
            val activity = activity
            activity?.finish()
        }

        fun clickMoreColumn() {
            viewModel.showMoreColumn.value = !viewModel.showMoreColumn.value!!
        }

        fun clickShare() {
            // Does nothing until the subject data has loaded.
            val subjectArticleBean = viewModel.subjectNewsData.value
            if (subjectArticleBean != null) {
                val subjectInfo = subjectArticleBean.subjectInfo
                ShareDialog.Builder(
                    activity!!
                )
                    .withLinkContent(subjectInfo.articleUrl, subjectInfo.title, subjectInfo.digest, null)
                    .withListener(object : ShareDialog.ShareSuccessListener {
                        override fun onSuccess() {
                            // Only a share reported as successful counts toward the share
                            // statistic.
                            StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE)
                        }
                    })
                    .getDialog()
                    .show()
            }
        }
    }
}
