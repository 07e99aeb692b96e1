/*
 * Routed through ARouter at "/home/ExchangeRecordActivity". It only fills in the BaseMVVMActivity
 * hooks: no binding variables, EmptyViewModel, and the activity_fragment layout. Everything on
 * screen comes from that layout and the base class.
 */
package com.raltetix.modulehome.activity

import android.view.View
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/ExchangeRecordActivity")
class ExchangeRecordActivity : BaseMVVMActivity<EmptyViewModel>() {

    /**
     * 绑定条目
     */
    override fun getBindingVariables(): Map<Int, Any> {
        // No data-binding variables are set for this layout.
        return mutableMapOf()
    }

    /**
     * 需要的AndroidViewModel
     */
    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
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
