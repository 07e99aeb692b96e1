/*
 * Reports an article interaction to the server. requestStatistics wraps the type code in a JSON
 * body and posts it for the given article on an IO thread, then observes the result on the main
 * thread.
 */
package com.raltetix.modulehome.helper

import com.raltetix.request.RetrofitFactory
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.Response

/**
 * 文章统计上报
 */
object StatisticsHelper{
    /**
     * These are the type codes sent as the "type" field; requestStatistics does not check that a
     * value is one of them.
     */
    const val TYPE_STATISTICS_SHARE = 0x01                             //分享
    const val TYPE_STATISTICS_PRAISE = 0x02                             //点赞
    const val TYPE_STATISTICS_COMMENT = 0X03                             //评论
    const val TYPE_STATISTICS_READ = 0X04                             //阅读
    const val TYPE_STATISTICS_CANCEL_LIKE = 0X05 //取消点赞
    fun requestStatistics(articleId: Int, type: Int){
        var par_json = JSONObject()
        par_json.put("type", type)

        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postStatistics(articleId, RetrofitFactory.conversionBody(par_json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                // Success does nothing, and requestStatistics returns Unit, so callers get no
                // result back.
                override fun onSuccees(data: Response<Void>) {

                }
            })
    }
}
