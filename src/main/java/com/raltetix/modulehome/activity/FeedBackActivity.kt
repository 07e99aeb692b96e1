/*
 * Minimal BaseActivity subclass. onCreate defers to the base class, and findViewCached keeps a
 * per-id map of views from findViewById that stores only non-null results.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseActivity

class FeedBackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getIntExtra("INTENT_KEY_TYPE", 0)
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
