/*
 * Shows the user's points through a bound IntegralAdapter, loads them via PointViewModel on
 * creation, and links to the point mall route. The status bar is drawn over the content
 * (fitsSystemWindows false), so onCreate pushes the top bar down by the status-bar height itself.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.IntegralAdapter
import com.raltetix.modulelogin.viewmodel.PointViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description 我的积分页面
 */
@Route(path = "/user/MyPointActivity")
class MyPointActivity : BaseMVVMActivity<PointViewModel>() {

    override fun getLayoutId() = R.layout.activity_my_point

    override fun initVariables() = mapOf(
        BR.adapter to IntegralAdapter(),
        BR.handler to MyPointActions()
    )

    override fun getViewModelClass(): Class<PointViewModel> = PointViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.status_bar)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        viewModel.loadPointInfo()
        // The cast requires top_bar's parent to be a ConstraintLayout. The params are edited and
        // set back so the view lays out again; for example, a 24px status bar gives a 24px top
        // margin.
        val layoutParams1: ViewGroup.MarginLayoutParams = findViewById<ConstraintLayout>(R.id.top_bar).layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.topMargin = ScreenUtils.getStatusBarHeight(this)
        findViewById<ConstraintLayout>(R.id.top_bar).layoutParams = layoutParams1
    }

    /**
     * 页面点击事件处理
     */
    inner class MyPointActions {

        fun closeActivity() = finish()

        fun openPointMall() {
            ARouter.getInstance().build("/user/PointMallActivity").navigation()
        }

    }

    /**
     * The click proxy of the vm/click form of this screen's binding (ActivityMyPointBinding).
     */
    inner class ClickProxy {
        /**
         * MyPointActions is stateless, so calls through this proxy reach the same finish and
         * navigation as the bound handler.
         */
        private val actions = MyPointActions()

        fun closeActivity() = actions.closeActivity()

        fun openPointMall() = actions.openPointMall()
    }

}
