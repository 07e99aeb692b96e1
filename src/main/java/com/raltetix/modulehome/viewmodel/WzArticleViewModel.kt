/*
 * Supplies the question-type tabs and paged article queries. loadColumns puts a fixed entry with
 * id 0 in front of the server's types. loadArticles builds a filter from its arguments plus the
 * current wzStatus and returns a new LiveData on every call, so each page request has its own
 * result stream.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZHomeColumnItem
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WzArticleViewModel : BaseViewModel() {
    /**
     * This class never writes loading or totalCount; other code sets them.
     */
    val loading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val wzStatus: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val columns: MutableLiveData<List<WZHomeColumnItem>> = MutableLiveData<List<WZHomeColumnItem>>()
    val totalCount: MutableLiveData<Int> = MutableLiveData<Int>()

    fun loadColumns() {
        HttpClient.getInstance().createService(ApiService::class.java).getWZQuestionTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<List<WZHomeColumnItem>>() {
            override fun onSuccess(data: List<WZHomeColumnItem>) {
                val all: MutableList<WZHomeColumnItem> = ArrayList<WZHomeColumnItem>()
                // The synthetic first column with id 0 comes before the server's types, so the
                // list has at least one entry even if the server returns none.
                all.add(WZHomeColumnItem("全部", 0))
                all.addAll(data)
                columns.value = all
            }
        })
    }

    /**
     * Example: departmentId 0, type 3 and page 2, with wzStatus unset, send {sourceType=2, type=3,
     * page=2, rows=20}. With departmentId 5 and wzStatus 1, departmentId is added first and status
     * last.
     */
    fun loadArticles(departmentId: Int, type: Int, page: Int): LiveData<WZListBean?> {
        val result = MutableLiveData<WZListBean?>()
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (departmentId != 0) {
            params.put("departmentId", departmentId)
        }
        params.put("sourceType", 2)
        params.put("type", type)
        params.put("page", page)
        params.put("rows", 20)
        // wzStatus is read when the call is made, so a change to it affects only later requests.
        if (wzStatus.value != null) {
            params.put("status", wzStatus.value!!)
        }
        HttpClient.getInstance().createService(ApiService::class.java).getWZQuestions(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<WZListBean?>() {
            override fun onSuccess(bean: WZListBean?) {
                // A null reply is still posted, so observers must handle null.
                result.value = bean
            }
        })
        return result
    }
}
