/*
 * Acts as an invisible trampoline for a tapped push notification. onCreate reads the PushDataBean
 * extra, routes through ARouter and then finishes at once, so no layout is ever shown. A small
 * view cache sits alongside it, but onCreate does not use it.
 */
package com.raltetix.core.push

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.raltetix.core.bean.PushDataBean
import com.alibaba.android.arouter.launcher.ARouter

class PushActivity : Activity() {

    val views: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present and must be a PushDataBean. If it is missing, the cast throws
        // before any routing happens.
        val data = intent.getSerializableExtra("INTENT_PUSH_DATA") as PushDataBean
        // Only type 2 navigates. Any other type just closes the activity.
        if (data.type == 2) {
            if (data.articleType == 16) {
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", data.id)
                    .withBoolean(
                        "isContainClassify", data.isContainClassify
                    ).navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", data.id)
                    .navigation()
            }
        }
        finish()
    }


    fun clearViews() {
        views.clear()
    }

    /**
     * A successful lookup is cached by id. A miss is not stored, so findViewById runs again on the
     * next call.
     */
    fun getCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }
}
