/*
 * Lets the user edit a nickname: the field is prefilled from the "name" intent extra, and on
 * submit the current user info is sent to the server with only the nickname replaced. On a 200
 * response the callback writes the new values into the view model's live data, which this activity
 * observes and mirrors into the shared view model, then returns the name to the caller and closes.
 * viewModel.userInfoData must already hold a value before changeName runs, because both it and the
 * callback read it with !!.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserInfoViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.net.ResponseCallback
import app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import org.json.JSONObject

@Route(path = "/user/UserNameActivity")
class UserNameActivity : BaseMVVMActivity<UserInfoViewModel>() {
    /**
     * Each access looks the view up again, so it only resolves once the layout has been set.
     */
    private val et_nick_name get() = findViewById<EditText>(R.id.et_name)

    override fun getLayoutId(): Int {
        return R.layout.activity_user_name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        val userName = intent.getStringExtra("name")
        // A missing extra leaves the field empty instead of failing.
        et_nick_name.text = Editable.Factory.getInstance().newEditable(userName ?: "")
        // Every value set here, including the one written by UpdateCallback, is copied to
        // sharedViewModel.userInfo.
        viewModel.userInfoData.observe(this, Observer {
            postUserInfo(this, it)
        })
    }

    // Forwards every change of the user info to the shared view model
    private fun postUserInfo(activity: UserNameActivity, it: UserInfoBean?) {
        activity.sharedViewModel.userInfo.value = it
    }

    fun back(view: View) {
        this.finish()
    }

    fun changeName(view: View) {
        val name = et_nick_name.text
        // Throws if no user info has been loaded yet.
        val userInfo = viewModel.userInfoData.value!!
        // Only an empty field is rejected; text of spaces still passes and is sent.
        if(!TextUtils.isEmpty(name)) {
            updateUserInfo(userInfo.headImage, name.toString(), userInfo.gender, viewModel.userInfoData)
        } else {
            PermissionUtils.showToast(this, "昵称不能为空")
        }
    }

    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf()
    }

    /**
     * The request runs on the io scheduler and the callback on the main thread, which the live
     * data assignment in UpdateCallback relies on.
     */
    fun updateUserInfo(headImg: String, nickName: String, gender: Int, userInfoData: MutableLiveData<UserInfoBean>) {
        val jsonObject = JSONObject()
        jsonObject.put("headImage", headImg)
        jsonObject.put("nickName", nickName)
        jsonObject.put("gender", gender)
        HttpClient.getInstance().createService(ApiService::class.java)
                .updateUserInfo(HttpClient.toJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateCallback(userInfoData, headImg, nickName, gender, this))
    }

    /**
     * Keeps the sent values so they are applied locally only after the server accepts them.
     */
    class UpdateCallback(private val userInfoData: MutableLiveData<UserInfoBean>, private val headImg: String, private val nickName: String, private val gender: Int,
                         private val activity: UserNameActivity)
        : ResponseCallback<Response<Void?>>() {
        override fun onSuccess(response: Response<Void?>?) {
            // A null response or any other code does nothing: no toast, and the screen stays open.
            if(response != null && response.code() == 200) {
                val userInfo = userInfoData.value!!
                userInfo.headImage = headImg
                userInfo.nickName = nickName
                userInfo.gender = gender
                // Reassigning the same object still notifies observers, which triggers the shared
                // view model update.
                userInfoData.value = userInfo
                PermissionUtils.showToast(BaseApplication.instance, "修改用户信息成功")

                val data = Intent()
                // Uses the same "name" key that onCreate reads.
                data.putExtra("name", nickName)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
