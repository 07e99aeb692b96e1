/*
 * Change-password screen, reachable through the router path. changePassWord checks that the old,
 * new and confirm fields are non-empty and that new and confirm match, stopping with a toast at
 * the first failure. It then sends the old and new passwords as a JSON body to updatePassword. The
 * request is subscribed on the io scheduler and observed on the main thread, so the callback can
 * show a toast and finish the activity.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserInfoViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.net.ResponseCallback
import app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response
import java.util.HashMap

@Route(path = "/user/ChangePasswordActivity")
class ChangePasswordActivity : BaseMVVMActivity<UserInfoViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun getViewModelClass(): Class<UserInfoViewModel> = UserInfoViewModel::class.java

    override fun getBindingVariables(): MutableMap<Int, Any> =
        mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
    }

    override fun onPause() {
        super.onPause()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * FLAG_SECURE is set while the screen is in front, which blocks screenshots and the recents
     * thumbnail; onPause keeps it set so the recents snapshot stays blocked.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    }


    /**
     * Takes a View so it can act as a click handler. The view argument is ignored.
     */
    fun back(view: View) {
        finish()
    }

    /**
     * Reads the text directly from the EditText views on every check rather than from the view
     * model.
     */
    fun changePassWord(view: View) {
        //原密码
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_passWord).text)) {
            PermissionUtils.showToast(
                this,
                "原密码不能为空"
            )
            return
        }
        //新密码
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_new_passWord).text)) {
            PermissionUtils.showToast(
                this,
                "新密码不能为空"
            )
            return
        }
        //确认密码
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_true_passWord).text)) {
            PermissionUtils.showToast(
                this,
                "确认密码不能为空"
            )
            return
        }
        // Compares trimmed text, so "abc " and "abc" count as equal. The emptiness checks above
        // use untrimmed text, so a field holding only spaces passes them.
        if (findViewById<EditText>(R.id.et_new_passWord).text
                .trim().toString() != findViewById<EditText>(R.id.et_true_passWord).text.trim().toString()
        ) {
            PermissionUtils.showToast(
                this,
                "新密码请保持一致"
            )
            return
        }
        val map = HashMap<String, Any>()
        map.put("password", findViewById<EditText>(R.id.et_passWord).text)
        map.put("newPassword", findViewById<EditText>(R.id.et_new_passWord).text)
        val jsonObject = JSONObject()
        // The raw, untrimmed field text is sent. Spaces around the new password are therefore
        // kept, even though the match check ignored them.
        jsonObject.put("password", findViewById<EditText>(R.id.et_passWord).text)
        jsonObject.put("newPassword", findViewById<EditText>(R.id.et_new_passWord).text)
        HttpClient
            .instance.createService(ApiService::class.java)
            .updatePassword(
                HttpClient.toJsonBody(
                    jsonObject.toString()
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(result: Response<Void?>?) {
                    // Only HTTP 200 counts as success. Any other status leaves the screen open
                    // without a message from this method.
                    if (result?.code() == 200) {
                        PermissionUtils.showToast(
                            this@ChangePasswordActivity,
                            "密码修改成功"
                        )
                        finish()
                    }
                }
            })
    }
}
