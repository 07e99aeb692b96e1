/*
 * Network operations for the user settings screen: uploading an avatar and then saving profile
 * fields, binding and unbinding third-party accounts, and closing the account. Each request runs
 * on the IO scheduler and delivers its result on the main thread. The profile and binding calls
 * write their change into the caller's LiveData only on an HTTP 200, while unsubscribeAccount
 * passes on the raw response. The avatar flow chains two steps: the upload must succeed before
 * requestChangeUserInfo is sent with the returned image path and the current nick name and gender.
 */
package com.raltetix.modulelogin.model

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.UploadManager
import com.raltetix.request.UploadManager.OnUploadListener
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.Response

class UserSettingModel {

    /**
     * userInfoData must already hold a user, since the success path reads it with !! and would
     * throw otherwise. A failed upload is only logged, and no profile request is sent.
     */
    fun uploadHeadImg(path:String, userInfoData:MutableLiveData<UserInfoBean>){
        UploadManager().upload(path,object : OnUploadListener{
            override fun onCompletion(isSuccess: Boolean, imagePath: String) {
                LogUtils.i("UploadManager.onCompletion"+" $isSuccess")
                if (isSuccess){
                    val bean = userInfoData.value!!
                    requestChangeUserInfo(imagePath,bean.nickName,bean.gender,userInfoData)
                }
            }

            override fun onProgress(progress: Double) {
            }
        })
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded, so the
     * caller cannot cancel the request.
     */
    @SuppressLint("CheckResult")
    fun requestChangeUserInfo(headImg:String,nickName:String,gender:Int,userInfoData:MutableLiveData<UserInfoBean>){
        JSONObject().apply {
            put("headImage",headImg)
            put("nickName",nickName)
            put("gender",gender)

            RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .putUserInfo(RetrofitFactory.conversionBody(this.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void>>(){
                    override fun onSuccees(data: Response<Void>?) {
                        if(data?.code() == 200){
                            // The same UserInfoBean is edited in place. Assigning it back to value
                            // is what notifies observers of the change.
                            userInfoData.value?.headImage = headImg
                            userInfoData.value?.nickName = nickName
                            userInfoData.value?.gender = gender
                            userInfoData.value = userInfoData.value

                            ToastUtils.showToast(BaseApplication.instance,"修改用户信息成功")
                        }
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    fun bindThirdAppTask(platform: Int,accessToken:String,openId:String,appId:String,userInfoData:MutableLiveData<UserInfoBean>){
        val map = hashMapOf<String,Any>()
        map["platformType"] = platform
        map["accessToken"] = accessToken
        map["openId"] = openId
        map["appId"] = appId

        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .putBindThirdParty(RetrofitFactory.conversionBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>?) {
                    if(data?.code() == 200){
                        // userInfoData must hold a value here, or !! throws inside the success
                        // callback.
                        var userBean = userInfoData.value!!
                        when(platform){
                            1 ->{
                                userBean.isBoundQQ = true
                                ToastUtils.showToast(BaseApplication.instance,"QQ绑定成功")
                            }
                            2 ->{
                                userBean.isBoundWeChat = true
                                ToastUtils.showToast(BaseApplication.instance,"微信绑定成功")
                            }
                            4 ->{
                                userBean.isBoundWeiBo = true
                                ToastUtils.showToast(BaseApplication.instance,"微博绑定成功")
                            }
                        }
                        userInfoData.value = userBean
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    fun unBindThirdParty(platformType: Int,userInfoData: MutableLiveData<UserInfoBean>){
        val map = hashMapOf<String,Any>()
        map["platformType"] = platformType

        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .putUnBindThirdParty(RetrofitFactory.conversionBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>?) {
                    if(data?.code() == 200){
                        val userBean = userInfoData.value!!
                        when(platformType){
                            1 ->{
                                userBean.isBoundQQ = false
                                ToastUtils.showToast(BaseApplication.instance,"QQ解绑成功")
                            }
                            2 ->{
                                userBean.isBoundWeChat = false
                                ToastUtils.showToast(BaseApplication.instance,"微信解绑成功")
                            }
                            4 ->{
                                userBean.isBoundWeiBo = false
                                ToastUtils.showToast(BaseApplication.instance,"微博解绑成功")
                            }
                        }
                        // Reassigning the mutated bean re-emits it so observers refresh.
                        userInfoData.value = userBean
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    fun unsubscribeAccount(unsubscribeAccount: MutableLiveData<Response<Void>>){
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .unsubscribeAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>) {
                    unsubscribeAccount.value = data
                }
            })
    }

}
