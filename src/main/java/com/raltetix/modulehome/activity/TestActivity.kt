/*
 * Bare activity that supplies only its activity_test layout and the NewsListViewModel class to
 * BaseMVVMActivity.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter2
import com.raltetix.modulehome.viewmodel.NewsListViewModel

class TestActivity : BaseMVVMActivity<NewsListViewModel>() {
    private var adapter: NewsListAdapter2? = null

    protected override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras
    }

    /**
     * Returning null gives the layout no data-binding variables.
     */
    protected override fun getBindingVariables(): Map<Int, Any>? {
        return null
    }

    protected override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }
}
