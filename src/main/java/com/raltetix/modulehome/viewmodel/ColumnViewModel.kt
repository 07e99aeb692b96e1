/*
 * Holds a home column screen's state. loadColumns passes the column id and nav id to ColumnModel2,
 * which fills columnBean and whichever item LiveData the caller supplies, and that need not be
 * columnItems.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.model.ColumnModel2
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem

class ColumnViewModel : BaseViewModel() {
    var columnIndex = 0
    val model: ColumnModel2 by lazy { ColumnModel2() }
    val columnBean = MutableLiveData<ColumnBean>()
    val columnItems = MutableLiveData<List<ColumnItem>>()
    val selectedPosition = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val suspension: MutableLiveData<SuspensionBean> = MutableLiveData()
    fun getCheckedPosition() = selectedPosition
    fun getColumnList() = columnItems

    init {
        // The cached suspension is copied once, at construction, so later changes to AppCache do
        // not reach this LiveData.
        if (AppCache.suspension != null) {
            suspension.value = AppCache.suspension
        }
    }

    fun loadColumns(id: Int, navId: String?, itemsData: MutableLiveData<List<ColumnItem>>?) {
        model.loadColumns(id, navId, columnBean, itemsData)
    }
}
