/*
 * Turns a FuncSetting into an ARouter navigation chosen by its type. Type 1 opens the common
 * fragment page with the title and the setting. Type 3 opens the web page at func.value. Type 2
 * goes through intentPlugn, which matches func.value against fixed route strings. A null setting
 * or any other type does nothing.
 */
package com.raltetix.core.manager

import com.raltetix.core.bean.FuncSetting
import com.alibaba.android.arouter.launcher.ARouter

object FuncSettingManager {

    fun intent(func: FuncSetting?, title: String?) {
        if (func == null) return
        when(func.type) {
            1 -> {
                ARouter.getInstance()
                    .build("/home/CommonFragmentActivity")
                    .withString("INTENT_PAGE_TITLE", title)
                    .withSerializable("KEY_INTENT_FUNC_SETTING", func)
                    .navigation()
            }
            2 -> {
                intentPlugn(func)
            }
            3 -> {
                ARouter.getInstance()
                    .build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", func.value)
                    .navigation()
            }
        }
    }

    /**
     * Some targets open only when LoginManager.checkLogin returns true. Any value that matches no
     * route falls back to the common fragment page, and unlike type 1 it adds no title extra.
     */
    private fun intentPlugn(func: FuncSetting) {
        when(func.value) {
            "Aheading://Default/Setting" -> {
                ARouter.getInstance().build("/home/SettingActivity").navigation()
            }
            "Aheading://Default/MyCollection" -> {
                // When checkLogin returns false, this branch navigates nowhere.
                if (LoginManager.checkLogin())
                    ARouter.getInstance().build("/home/CollectActivity").navigation()
            }
            "Aheading://Default/RecommendCourteous" -> {
                if (LoginManager.checkLogin())
                    ARouter.getInstance().build("/user/InviteRecommendActivity").navigation()
            }
            "Aheading://Default/MyComment" -> {
                if (LoginManager.checkLogin())
                    ARouter.getInstance().build("/user/MyCommentActivity").navigation()
            }
            "Aheading://Default/MustLogin" -> {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            }
            else -> {
                ARouter.getInstance()
                    .build("/home/CommonFragmentActivity")
                    .withSerializable("KEY_INTENT_FUNC_SETTING", func)
                    .navigation()
            }
        }
    }
}
