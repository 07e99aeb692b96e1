/*
 * Loads column data for the home module. Each method issues an ApiService request on the IO
 * scheduler, observes on the main thread and writes the outcome into LiveData. Only loadColumnId
 * uses state held by the model: the columnId LiveData, which is returned at once and filled when
 * the response arrives. The other methods write into the caller's LiveData through small callbacks
 * that pass the response bean through unchanged, including null.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CategoryBean
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ColumnModel {
    /**
     * This single instance is shared by loadColumnId and getColumnId. Every call returns the same
     * object, so if several requests overlap, the response that arrives last sets the value.
     */
    private val columnId = MutableLiveData<String>()
    /**
     * Returns before the request completes; observers receive appColumnId only after onSuccess
     * writes it on the main thread.
     */
    fun loadColumnId(siteId: Int, categoryId: Int): LiveData<String> {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getCategory(siteId, categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<CategoryBean>() {
                override fun onSuccess(data: CategoryBean) {
                    getColumnId().value = data.appColumnId
                }

            })

        return columnId
    }

    fun getColumnId(): MutableLiveData<String> {
        return columnId
    }

    /**
     * The second getColumns argument is always null here, so only siteId and type select the
     * columns.
     */
    fun loadColumns(siteId: Int, type: Int, columeDatas: MutableLiveData<List<ColumnItem>>) {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getColumns(siteId, null, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ColumnsCallback(columeDatas))
    }

    /**
     * Page size comes from Constants.pageSize; the caller chooses the page, and the whole
     * DoubleColumnBean is published.
     */
    fun loadDoubleColumns(
        siteId: Int,
        page: Int,
        doubleColumnData: MutableLiveData<DoubleColumnBean>
    ) {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getDoubleColumnPage(siteId, page, Constants.pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DoubleColumnCallback(doubleColumnData))
    }

    class ColumnsCallback(private val columeDatas: MutableLiveData<List<ColumnItem>>) :
        ResponseCallback<ColumnBean>() {
        override fun onSuccess(bean: ColumnBean?) {
            columeDatas.value = bean?.columns
        }
    }

    class DoubleColumnCallback(private val doubleColumnData: MutableLiveData<DoubleColumnBean>) :
        ResponseCallback<DoubleColumnBean>() {
        override fun onSuccess(bean: DoubleColumnBean?) {
            doubleColumnData.value = bean
        }
    }

    /**
     * Unlike loadDoubleColumns, no page number is passed, only siteId and Constants.pageSize.
     */
    fun loadSingleColumn(
        siteId: Int, singleColumnData: MutableLiveData<DoubleColumnItem>
    ) {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getSinglePage(siteId, Constants.pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DoubleColumnItemCallback(singleColumnData))
    }

    class DoubleColumnItemCallback(
        private val singleColumnData: MutableLiveData<DoubleColumnItem>
    ) : ResponseCallback<DoubleColumnItem>() {
        override fun onSuccess(item: DoubleColumnItem?) {
            singleColumnData.value = item
        }
    }
}
