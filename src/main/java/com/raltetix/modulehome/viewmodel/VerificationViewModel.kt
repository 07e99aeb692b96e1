/*
 * Requests verification entries filtered by title and conclusion and publishes them in
 * verificationDetails. It also holds LiveData for loading, options, the empty state and the chosen
 * conclusion, which init starts at false and 0.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.VerificationDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VerificationViewModel : BaseViewModel() {

    var title: String? = null
    fun loadVerifications(page: Int, rows: Int, title: String, conclusion: Int) {
        // page, rows, title and conclusion go into one map passed to getProves; the title
        // parameter shadows the title property, which this method leaves unchanged.
        val args = HashMap<String, Any>()
        args["page"] = page
        args["rows"] = rows
        args["title"] = title
        args["conclusion"] = conclusion
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getProves(args)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<VerificationDetailBean>>() {
                override fun onSuccess(bean: List<VerificationDetailBean>?) {
                    // A null response keeps the previous list.
                    bean?.let {
                        verificationDetails.value = bean
                    }
                }
            })
    }

    /**
     * 是否正在请求数据
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * 辟谣列表
     */
    val verificationDetails = MutableLiveData<List<VerificationDetailBean>>()
    val options = MutableLiveData<List<String>>()
    val emptyState = MutableLiveData<Boolean>()

    var conclusionFilter = MutableLiveData<Int>()
    /**
     * getHasKeyword returns emptyState and getUiState returns conclusionFilter, as the same
     * objects.
     */
    fun getHasKeyword() = emptyState
    fun getUiState() = conclusionFilter
    init {
        conclusionFilter.value = 0
        loadingState.value = false
    }

}
