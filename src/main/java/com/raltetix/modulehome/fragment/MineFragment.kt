/*
 * Builds a profile-style page: it binds two adapters and a click handler into the layout, copies
 * the shared user and city data from globalViewModel into MineViewModel, and asks for settings,
 * weather and user info. The ClickProxy login methods store the chosen platform in plat and then
 * start UMShareAPI OAuth. umAuthListener reads plat, not its platform argument, to pick the
 * parameters for checkThreePlatTask. A second login started before the first callback therefore
 * overwrites it.
 */
package com.raltetix.modulehome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.modulehome.adapter.MineFunctionAdapter
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter
import com.raltetix.modulehome.viewmodel.MineViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class MineFragment : BaseFragment<MineViewModel>() {
    /**
     * Sent to requestMineSetting; stays 0 when there are no arguments or no pageId key.
     */
    private var pageId = 0
    /**
     * Written by the ClickProxy login methods just before doOauthVerify and read back in
     * onComplete.
     */
    private var plat: SHARE_MEDIA? = null
    /**
     * Set in onViewCreated; the login methods dereference it with !!, so they must run only after
     * the view exists.
     */
    private var mShareAPI: UMShareAPI? = null
    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
            LogUtils.i("开始授权 $shareMedia")
        }

        override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
            LogUtils.i("授权成功." + share_media)
            // Both key spellings are tried; with neither present the check still runs with an
            // empty token.
            val access_token = if (map.containsKey("access_token")) {
                map["access_token"]!!
            } else if (map.containsKey("accessToken")) {
                map["accessToken"]!!
            } else {
                ""
            }
            // Sina returns the user id under uid, the others under openid; a missing key throws
            // IllegalStateException inside the callback.
            val openid = if (plat == SHARE_MEDIA.SINA) {
                map["uid"] ?: error("")
            } else {
                map["openid"] ?: error("")
            }
            // Each platform sends its own code (QQ 1, WeChat 2, Sina 4) and its own app id
            // constant; any other plat sends nothing.
            if (plat == SHARE_MEDIA.WEIXIN) {
                viewModel.checkThreePlatTask(2, access_token, openid, Constants.APP_ID)
            }
            if (plat == SHARE_MEDIA.QQ) {
                viewModel.checkThreePlatTask(1, access_token, openid, Constants.QQ_APP_ID)
            }
            if (plat == SHARE_MEDIA.SINA) {
                viewModel.checkThreePlatTask(4, access_token, openid, Constants.SINA_APP_KEY)
            }
        }

        override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
            ToastUtils.showToast(BaseApplication.instance, "授权失败")
        }

        override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
            ToastUtils.showToast(BaseApplication.instance, "授权取消")
        }
    }
    private var mineFunctionAdapter: MineFunctionAdapter? = null
    override fun getViewModelClass(): Class<MineViewModel>? {
        return MineViewModel::class.java
    }

    override fun getBindingParams(): Map<Int, Any> {
        val map: MutableMap<Int, Any> = LinkedHashMap()
        // A new adapter is made on each call and kept in the field so the userInfo observer can
        // redraw it.
        mineFunctionAdapter = MineFunctionAdapter()
        map[BR.recycleAdapter] = mineFunctionAdapter!!
        // activity!! throws if the fragment is not attached when the params are built.
        map[BR.horizontalMenuAdapter] =
                MineHorizontalMenuAdapter(
                        activity!!
                )
        map[BR.click] = ClickProxy()
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_mine
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        mShareAPI = UMShareAPI.get(activity)
        if (arguments != null) {
            pageId = arguments!!.getInt("pageId", 0)
        }
        // User data flows from globalViewModel into viewModel.userInfo, whose observer then sets
        // isSignin and redraws the function list.
        globalViewModel.userInfo.observe(
                viewLifecycleOwner,
                Observer { userInfoBean -> viewModel.userInfo.setValue(userInfoBean) })
        viewModel.userInfo.observe(
                viewLifecycleOwner,
                Observer {
                    // A null user keeps the previous isSignin value but still redraws the list.
                    if (it != null) {
                        viewModel.isSignin.value = it.isSignIn
                    }
                    if (mineFunctionAdapter != null) {
                        mineFunctionAdapter!!.notifyDataSetChanged()
                    }
                })
        // Each new city updates the shown location and requests its weather.
        globalViewModel.city.observe(
                viewLifecycleOwner,
                Observer { s ->
                    viewModel.location.value = s
                    viewModel.requestWeather(s)
                })
        viewModel.requestMineSetting(pageId)

        val vLoginOrRegist = view.findViewById<TextView>(R.id.tv_login_or_regist)
        vLoginOrRegist.setOnClickListener {
            ARouter.getInstance().build("/user/LoginActivity").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user on every resume while a token exists, for example after returning from
        // login.
        if (null != LoginManager.token) {
            viewModel.requestUserInfo()
        }
    }

    inner class ClickProxy {
        fun gotoCity() {
            val intent = Intent()
            intent.setClass(context!!, SwitchWeatherCityActivity::class.java)
            if (activity != null) {
                // Started from the host activity, so the result for request code 1001 goes to the
                // activity's onActivityResult, not this fragment's.
                activity!!.startActivityForResult(intent, 1001)
            }
        }

        fun gotoLogin() {
            val loginIntent = Intent()
            // Targets the login screen by class name string rather than by router path.
            loginIntent.setClassName(
                    context!!, "com.raltetix.modulelogin.activity.LoginActivity")
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
        }

        fun gotoUserSetting() {
            ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        }

        //我的积分
        fun gotoMyPoint() {
            ARouter.getInstance().build("/user/MyPointActivity").navigation()
        }

        //签到
        fun signin() {
            viewModel.signin()
        }

        fun loginQQ() {
            if (GlobalConfig.isEnabledQQLogin) {
                plat = SHARE_MEDIA.QQ
                mShareAPI!!.doOauthVerify(activity, plat, umAuthListener)
            }
        }

        fun loginWeChat() {
            if (GlobalConfig.isEnabledWechatLogin) {
                plat = SHARE_MEDIA.WEIXIN
                mShareAPI!!.doOauthVerify(activity, plat, umAuthListener)
            }
        }

        fun loginSina() {
            if (GlobalConfig.isEnabledWeiBoLogin) {
                plat = SHARE_MEDIA.SINA
                mShareAPI!!.doOauthVerify(activity, plat, umAuthListener)
            }
        }
    }

    /**
     * The header actions under the names the other mine-page layout binds; each runs the ClickProxy
     * action of the same control.
     */
    inner class MineActions {
        /**
         * Holds its own ClickProxy; ClickProxy has no fields, so both instances act on the same
         * fragment state.
         */
        private val proxy = ClickProxy()
        fun onAvatarClick() = proxy.gotoLogin()
        fun onTitleClick() = proxy.gotoLogin()
        fun onSettingClick() = proxy.gotoUserSetting()
        fun onHeaderClick() = proxy.gotoMyPoint()
        fun onSignInClick() = proxy.signin()
        /**
         * The three menu entries map in order to the QQ, WeChat and Sina logins.
         */
        fun onMenuOneClick() = proxy.loginQQ()
        fun onMenuTwoClick() = proxy.loginWeChat()
        fun onMenuThreeClick() = proxy.loginSina()
    }
}
