/*
 * Fetches subject article data through the Retrofit ApiService on an IO thread and hands each
 * successful result to a MutableLiveData supplied by the caller, on the main thread. The class
 * holds no fields, so the caller owns and observes the LiveData.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsSubjectModel {


    fun requestNewsSubject(
        id: Int,
        page: Int,
        rows:Int,
        liveData: MutableLiveData<SubjectArticleBean>
    ) {
        // Query parameters sent alongside the id; categoryId is fixed at 0 whatever id is passed,
        // so only page and rows change between calls.
        val map = mutableMapOf<String, Int>()
        map["categoryId"] = 0
        map["page"] = page
        map["rows"] = rows
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getNewsSubject(id, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SubjectArticleBean>() {
                override fun onSuccees(t: SubjectArticleBean?) {
                    // Runs on the main thread because of observeOn, which setValue requires; a
                    // null body is forwarded as null.
                    liveData.value = t
                }
            })
    }

    fun requestNewsSubjects(
        id: Int,  liveData: MutableLiveData<SubjectArticleBean>
    ) {
        // Sends the constant 5 with the id instead of paging arguments; the result reaches
        // liveData the same way as above.
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getNewsSubjects(id, 5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SubjectArticleBean>() {
                override fun onSuccees(t: SubjectArticleBean?) {
                    liveData.value = t

                }

            })
    }


}
