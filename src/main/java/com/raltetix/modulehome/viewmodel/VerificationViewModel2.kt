/*
 * Backs a verification screen with three data sets: an index summary, a single detail and a
 * searched list. Each is fetched on an IO thread and published to its own LiveData on the main
 * thread. The three loads are independent, may run in any order, and each overwrites only its own
 * field. Null replies are dropped, so a field keeps its last value.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.VerificationBean
import com.raltetix.request.bean.VerificationDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VerificationViewModel2 : BaseViewModel() {
    val verification: MutableLiveData<VerificationBean> = MutableLiveData<VerificationBean>()
    val verificationDetail: MutableLiveData<VerificationDetailBean> = MutableLiveData<VerificationDetailBean>()
    val verificationDetails: MutableLiveData<List<VerificationDetailBean>> = MutableLiveData<List<VerificationDetailBean>>()
    // The title bar LiveData under the names the verification list binding reads.
    @JvmField val loading: MutableLiveData<Boolean> = showTitle
    @JvmField val finished: MutableLiveData<Boolean> = showBackArrows

    fun loadVerification() {
        HttpClient.getInstance().createService(ApiService::class.java).getProveIndex().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<VerificationBean?>() {
            override fun onSuccess(bean: VerificationBean?) {
                if(bean==null){
                    return
                }
                verification.value = bean
            }


        })
    }

    fun loadVerificationDetail(id: Int) {
        HttpClient.getInstance().createService(ApiService::class.java).getProveDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<VerificationDetailBean?>() {
            override fun onSuccess(bean: VerificationDetailBean?) {
                if(bean==null){
                    return
                }
                verificationDetail.value = bean
            }


        })
    }

    /**
     * The filter is sent exactly as given, with no defaults or omissions. For example, page 1,
     * rows 10, title "" and conclusion 0 send all four keys with those values.
     */
    fun searchVerifications(page: Int, rows: Int, title: String, conclusion: Int) {
        var bodyMap = HashMap<String, Any>()
        bodyMap["page"] = page
        bodyMap["rows"] = rows
        bodyMap["title"] = title
        bodyMap["conclusion"] = conclusion
        HttpClient.getInstance().createService(ApiService::class.java).getProves(bodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ResponseCallback<List<VerificationDetailBean>?>() {
            override fun onSuccess(list: List<VerificationDetailBean>?) {
                // An empty list is still published, so a search with no matches clears the shown
                // list.
                if(list==null){
                    return
                }
                verificationDetails.value = list
            }

        })
    }
}
