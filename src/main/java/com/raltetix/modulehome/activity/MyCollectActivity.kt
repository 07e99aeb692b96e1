/*
 * Shows two tabs that share one fragment container: the first always holds an ArticleListFragment,
 * and the second holds a fragment created by reflection when its class loads. onCreate must build
 * both fragments before the layout's listener, a TabClickHandler, can swap them in. Each swap also
 * writes the tab index into the view model's totalPages.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.ArticleListFragment
import com.raltetix.modulehome.viewmodel.ArticleListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/CollectActivity")
class MyCollectActivity:BaseMVVMActivity<ArticleListViewModel>() {

    override fun getBindingVariables(): MutableMap<Int, Any>? {
        return mutableMapOf(BR.listener to TabClickHandler())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_collect
    }

    override fun getViewModelClass(): Class<ArticleListViewModel> {
        return ArticleListViewModel::class.java
    }

    private var firstFragment: Fragment? = null
    private var secondFragment: Fragment? = null

    /**
     * replace removes whatever fragment is in the container, so switching tabs never stacks
     * fragments.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer,fragment).commit()
    }

    inner class TabClickHandler {
        fun showFirstTab() {
            viewModel.totalPages.value = 0
            showFragment(firstFragment!!)
        }

        /**
         * secondFragment is non-null only if the reflective lookup in onCreate succeeded.
         */
        fun showSecondTab() {
            viewModel.totalPages.value = 1
            showFragment(secondFragment!!)
        }

        fun close() {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        viewModel.loadArticles()
        // The second tab's fragment lives in another module and is only present when that module is bundled
        try {
            val clazz = Class.forName("com.raltetix.qcmedia.ui.fragment.CollectFragment")
            secondFragment = (clazz.newInstance() as Fragment)
            LogUtils.log("MyCollectActivity",secondFragment.toString())
            // pageState 1 marks the second tab's fragment as available, and the catch sets 0
            // instead.
            viewModel.pageState.value = 1
        } catch (e: ClassNotFoundException) {
            LogUtils.log("MyCollectActivity",e.exception?.message+" ClassNotFoundException")
            viewModel.pageState.value = 0
        }
        firstFragment = ArticleListFragment()
        // The first tab is shown on start, whether or not the second fragment loaded.
        showFragment(firstFragment!!)
    }
}
