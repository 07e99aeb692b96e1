/*
 * Holds the subject article list and the screen's tab and column state, and loads articles page by
 * page through NewsSubjectModel, passing subjectNewsData to it as the target for results. Refresh
 * resets page to 1 and reloads. Load-more moves to the next page only when the current data holds
 * a full page of articles, and otherwise tells the layout there is no more data. Both listeners
 * act only after articleId has been set to a value other than 0.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.NewsSubjectModel
import com.raltetix.request.bean.SubjectArticleBean
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsSubjectViewModel : BaseViewModel() {
    private val controller by lazy { NewsSubjectModel() }
    val subjectNewsData = MutableLiveData<SubjectArticleBean>()//专题列表
    val curPosition = MutableLiveData<Int>()//底部按钮切换
    val curFocus = MutableLiveData<Int>()//顶部切换
    val showMoreColumn = MutableLiveData<Boolean>()

    /**
     * Zero means no subject is chosen, and both listeners ignore it.
     */
    var articleId = 0
    var page = 1
    private val rows = 20

    init {
        // Initial values give observers a defined start: bottom tab 0, column collapsed.
        curPosition.value = 0
        showMoreColumn.value = false
    }

    /**
     * 获取专题文章列表
     */
    fun requestNewsSubject(articleId: Int) {
        controller.requestNewsSubject(articleId, page, rows, subjectNewsData)
    }

    /**
     * (滑动切换)获取专题文章列表
     */
    fun requestNewsSubjects(articleId: Int) {
        controller.requestNewsSubjects(articleId, subjectNewsData)
    }

    val refreshListener: OnRefreshListener = OnRefreshListener {
            if (articleId != 0) {
                page = 1
                requestNewsSubject(articleId)
            }
        }

    val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
            val data = subjectNewsData.value
            if (data != null && articleId != 0) {
                val size = data.articles?.size
                // A full page (20 or more articles) means more may follow, so page goes from 1 to
                // 2; with 13 articles loading stops.
                if (size != null && size >= rows) {
                    page++
                    requestNewsSubject(articleId)
                } else {
                    // Success but no more data, with no delay.
                    it.finishLoadMore(0, true, true)
                }
            } else {
                // No data loaded yet, so it is reported as a failure with nothing more.
                it.finishLoadMore(0, false, true)
            }
        }
}
