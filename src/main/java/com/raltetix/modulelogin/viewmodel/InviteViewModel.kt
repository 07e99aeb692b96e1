/*
 * Handles the invite screen: it shows the signed-in user's own invite code, fetches invite info
 * into inviteInfo, and submits a code to bind. Both requests run on the IO scheduler and return on
 * the main thread. The fetch result goes to LiveData, while InviteResultCallback only shows the
 * bind result as a toast.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

class InviteViewModel : BaseViewModel() {

    val inviteInfo = MutableLiveData<InviteBean>()
    val inviteCode = MutableLiveData<String>()

    init {
        // Without a signed-in user, the code stays unset and the title binding reads null.
        if (LoginManager.userInfo != null) {
            inviteCode.value = LoginManager.userInfo!!.inviteCode
        }
    }

    /** Names the invite binding reads: the invite info, and the user's invite code as the title. */
    fun getInvite() = inviteInfo

    fun getTitle() = inviteCode

    /**
     * Sends a JSON body whose only key is inviteCode. No LiveData changes, so the screen learns
     * the outcome only from the toast.
     */
    fun bindInviteCode(code: String) {
        val json = JSONObject()
        json.put("inviteCode", code)
        HttpClient.instance.createService(ApiService::class.java)
            .submitInvite(HttpClient.toJsonBody(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InviteResultCallback())
    }

    fun loadInviteInfo() {
        HttpClient.instance.createService(ApiService::class.java)
            .getInviteInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<InviteBean>() {

                override fun onSuccess(bean: InviteBean?) {
                    // A null body is posted as it is.
                    inviteInfo.value = bean
                }
            })
    }

    /**
     * On a non-2xx response, the toast shows the raw text of the error body.
     */
    class InviteResultCallback : ResponseCallback<Response<Void?>>() {

        override fun onSuccess(t: Response<Void?>?) {
            // Any 2xx status counts as success; other codes fall into the error branch.
            if (t != null && t.isSuccessful) {
                PermissionUtils.showToast(BaseApplication.instance, "成功")
            } else {
                PermissionUtils.showToast(
                    BaseApplication.instance,
                    t?.errorBody()!!.string()
                )
            }
        }
    }
}
