/*
 * Holds column data, the current page index, city and floating-window data for the news home
 * screen. requestColumns hands the page id, area code and LiveData targets to NewsHomeModel, which
 * fills them.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.model.NewsHomeModel
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem

class NewsHomeViewModel : BaseViewModel() {

    val newsHomeController: NewsHomeModel by lazy { NewsHomeModel() }

    /**
     * 栏目 接口回复的数据设置
     */
    val columnData = MutableLiveData<ColumnBean>()
    val columeDatas = MutableLiveData<List<ColumnItem>>()
    val currentPage = MutableLiveData<Int>()
    val city = MutableLiveData<String>()


    /**
     * 悬浮窗数据
     */
    val suspensionBean = MutableLiveData<SuspensionBean>()

    init {
        currentPage.value = 0
        // Floating-window data is copied only when GlobalConfig already has it; otherwise
        // suspensionBean stays unset.
        if (GlobalConfig.suspension != null) {
            suspensionBean.value = GlobalConfig.suspension
        }
    }

    /**
     * 请求栏目
     */
    fun requestColumns(
        pageId: Int,
        areaCode: String?,
        columeLiveDatas: MutableLiveData<List<ColumnItem>>?
    ) {
        // columnData always receives the response, while the caller's optional LiveData, not
        // columeDatas, is passed as the second target.
        newsHomeController.requestColumn(
            pageId,
            areaCode,
            columnData,
            columeLiveDatas
        )
    }

}
