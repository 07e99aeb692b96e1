/*
 * Backs a column page shown as a single or a double column. The double-column path makes two
 * separate requests through ColumnFragmentModel: the top tabs go into doubleColumnData and the
 * second-level columns for the non-first tabs go into columeDatas. The other fields are set by
 * callers.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.ColumnFragmentModel
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem

class ColumnFragmentViewModel : BaseViewModel() {

    /**
     * Created lazily on the first request.
     */
    private val controller by lazy { ColumnFragmentModel() }

    /**
     * 是否显示标题栏返回箭头
     */
    val showBackArrow = MutableLiveData<Boolean>()

    /**
     * 单栏目
     */
    val singleColumnData = MutableLiveData<DoubleColumnItem>()

    /**
     * 双栏顶部Tab
     */
    val doubleColumnData = MutableLiveData<DoubleColumnBean>()

    /**
     * 双栏中非首页Tab，对应栏目信息
     */
    val columeDatas = MutableLiveData<List<ColumnItem>>()

    /**
     * 双栏当前选中Tab
     */
    val currentTab = MutableLiveData<Int>()

    /**
     * 列表页码
     */
    val currentPage = MutableLiveData<Int>()

    /**
     * 请求双栏顶部Tab
     */
    fun requestDoubleColumnSettting(pageId: Int) {
        controller.requestDoubleColumnSettting(pageId, doubleColumnData)
    }

    /**
     * 请求双栏各Tab二级栏目信息
     */
    fun reqeustSecondColumnSetting(pageId: Int) {
        controller.reqeustSecondColumnSetting(pageId, columeDatas)
    }
}
