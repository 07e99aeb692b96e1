/*
 * Turns FuncSetting entries and URLs into ARouter navigation. navigate switches on setting.type: 1
 * and 4 open the common fragment screen, 2 goes to navigateByValue, 3 to navigateUrl and 5 to
 * navigateSubject. The two matchers compare scheme, host and path and ignore the query string.
 * navigateUrl opens a web view for URLs without the "Aheading" prefix and launches a WeChat mini
 * program for the wxapplet route. Many routes are gated by LoginManager.checkLogin, which opens
 * the login screen itself when it returns false.
 */
package com.raltetix.core.manager

import android.net.Uri
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.dialog.LoadingDialog
import com.raltetix.core.utils.Constants
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object RouteManager {
    /**
     * Only the two subject routes act, and they differ only in the isContainClassify flag; any
     * other protocolValue does nothing. setting.value must be numeric, or toInt throws
     * NumberFormatException.
     */
    private fun navigateSubject(setting: FuncSetting) {
        var uri = Uri.parse(setting.protocolValue)
        var url = uri.scheme + "://" + uri.host + uri.path
        if (url == "Aheading://Page/Subject") {
            ARouter.getInstance().build("/home/ZhuantiNewsActivity").withInt(
                "INTENT_KEY_ZHUANTI_ID", setting.value.toInt()
            ).withBoolean("isContainClassify", false).navigation()
        } else if (url == "Aheading://Page/SubjectWithCategory") {
            ARouter.getInstance().build("/home/ZhuantiNewsActivity").withInt(
                "INTENT_KEY_ZHUANTI_ID", setting.value.toInt()
            ).withBoolean("isContainClassify", true).navigation()
        }
    }

    private fun navigateByValue(setting: FuncSetting, title: String?) {
        var uri = Uri.parse(setting.value)
        // The key comes from setting.value, while the Page/Link and wxapplet branches navigate
        // using protocolValue instead.
        when (uri.scheme + "://" + uri.host + uri.path) {
            "Aheading://Default/MyCollection" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/home/CollectActivity").navigation()
                }
            }
            "Aheading://Plug-In/Link" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/home/CommonFragmentActivity").withSerializable(
                        "KEY_INTENT_FUNC_SETTING", setting
                    ).navigation()
                }
            }
            "Aheading://Default/MyComment" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/user/MyCommentActivity").navigation()
                }
            }
            "Aheading://Default/RecommendCourteous" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/user/InviteRecommendActivity").navigation()
                }
            }
            "Aheading://Plug-In/Address/Mine" -> {
                // Unlike most of its neighbours, this route opens without a login check.
                ARouter.getInstance().build("/login/ShippingAddressActivity").navigation()
            }
            "Aheading://Plug-In/Question/Mine" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/question/WZMineActivity").navigation()
                }
            }
            "Aheading://Plug-In/MyCircleConcerns" -> {
                if (LoginManager.checkLogin()) {
                    var url = setting.value.replace("Aheading://Plug-In/MyCircleConcerns?url=", "")
                    url += "?id=" + LoginManager.getUserInfo()!!.id + "&active=2"
                    LogUtils.logWithTag("QCQuanFragment", "value=" + setting.value + " , url=" + url)
                    ARouter.getInstance().build("/home/WebViewActivity").withString(
                        "INTENT_PAGE_URL", url
                    ).navigation()
                }
            }
            "Aheading://Plug-In/MyHaoSubscribes" -> {
                if (LoginManager.checkLogin()) {
                    ARouter.getInstance().build("/qcmedia/MySubscribeActivity").navigation()
                }
            }
            "Aheading://Page/Link" -> {
                navigateUrl(setting.protocolValue)
            }
            "Aheading://Page/Template.SingleColumn" -> {
                ARouter.getInstance().build("/home/CommonFragmentActivity")
                    .withString("INTENT_PAGE_TITLE", title)
                    .withSerializable("KEY_INTENT_FUNC_SETTING", setting)
                    .navigation()
            }
            "Aheading://Default/Setting" -> {
                ARouter.getInstance().build("/home/SettingActivity").navigation()
            }
            "Aheading://Default/MustLogin" -> {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            }
            "Aheading://wxapplet" -> navigateUrl(setting.protocolValue)
            else -> ARouter.getInstance().build("/home/CommonFragmentActivity")
                .withSerializable("KEY_INTENT_FUNC_SETTING", setting)
                .withString("INTENT_PAGE_TITLE", title)
                .navigation()
        }
    }

    /**
     * A null setting, or any type outside 1 to 5, results in no navigation.
     */
    fun navigate(setting: FuncSetting?, title: String?) {
        if (setting == null) return
        when (setting.type) {
            1 -> {
                ARouter.getInstance().build("/home/CommonFragmentActivity")
                    .withString("INTENT_PAGE_TITLE", title)
                    .withSerializable("KEY_INTENT_FUNC_SETTING", setting)
                    .navigation()
            }
            2 -> {
                navigateByValue(setting, title)
            }
            3 -> {
                navigateUrl(setting.value)
            }
            4 -> {
                navigateFragment(setting, title)
            }
            5 -> {
                navigateSubject(setting)
            }
        }
    }

    fun navigateColumn(columnId: String, title: String?) {
        // Builds a synthetic setting from the column id and routes it through navigate like any
        // other entry.
        navigate(FuncSetting(1, columnId, "1"), title)
    }

    fun navigateFragment(func: FuncSetting, name: String?) {
        ARouter.getInstance().build("/home/CommonFragmentActivity")
            .withSerializable("KEY_INTENT_FUNC_SETTING", func)
            .withString("INTENT_PAGE_TITLE", name)
            .navigation()
    }

    fun navigateArticle(type: Int, id: Int, isContainClassify: Boolean) {
        // Type 16 opens the subject screen with the flag passed in; every other type opens article
        // detail with the id.
        if (type == 16) {
            ARouter.getInstance().build("/home/ZhuantiNewsActivity").withInt(
                "INTENT_KEY_ZHUANTI_ID", id
            ).withBoolean("isContainClassify", isContainClassify).navigation()
        } else {
            ARouter.getInstance().build("/home/NewsDetailActivity").withInt(
                "INTENT_KEY_ARTICLE_ID", id
            ).navigation()
        }
    }

    fun navigateUrl(url: String) {
        // The prefix test is case-sensitive; everything else, including http and https links,
        // opens in the web view.
        if (url.startsWith("Aheading")) {
            // The loading dialog appears for every "Aheading" URL, even one that matches no branch
            // below. peek()!! requires an activity on the manager's stack, or it throws.
            LoadingDialog.showAutoDismiss(ActivityManager.getManager().peek()!!, true, true)
            var uri = Uri.parse(url)
            when (uri.scheme + "://" + uri.host + uri.path) {
                "Aheading://wxapplet" -> {
                    // Both values come from the query string; a missing id leaves userName null,
                    // and the path is set only when present and non-empty, after URL-decoding.
                    val to = uri.getQueryParameter("id")
                    val path = uri.getQueryParameter("path")
                    // A new API object is created on each call, using the app id from Constants.
                    var wxapi: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.instance,
                        Constants.getWxAppId(BaseApplication.instance))
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = to // 填小程序原始id
                    if (!path.isNullOrEmpty()) {
                        req.path = Uri.decode(path) // 拉起小程序页面的可带参路径
                    }
                    req.miniprogramType = 0
                    wxapi.sendReq(req)
                }
            }
        } else {
            ARouter.getInstance().build("/home/WebViewActivity").withString(
                "INTENT_PAGE_URL", url
            ).navigation()
        }
    }
}
