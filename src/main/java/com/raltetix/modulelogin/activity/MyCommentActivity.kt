/*
 * Hosts two comment lists in one container and switches between them by fragment tag. Each switch
 * first records 0 or 1 in viewModel.listState. showFragment then looks the fragment up by tag,
 * creating it only on first use, and hides currentFragment. In the same transaction it adds or
 * shows the target. Fragments are hidden, never removed, so each list keeps its state while the
 * other is visible.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.MyCommentFragment
import com.raltetix.modulelogin.fragment.MyCommentOtherFragment
import com.raltetix.modulelogin.viewmodel.CommentListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @Description 我的评论页面
 */
@Route(path = "/user/MyCommentActivity")
class MyCommentActivity : BaseMVVMActivity<CommentListViewModel>() {

    /** Fragment标签 */
    private val myCommentTag = "my_comment"
    private val mineCommentTag = "comment_mine"
    /**
     * The fragment last shown, which showFragment hides before showing the next one. It is null
     * only before the first call.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId() = R.layout.activity_my_comment

    override fun initVariables() = mapOf(
        BR.handler to MyCommentActions()
    )

    override fun getViewModelClass(): Class<CommentListViewModel> = CommentListViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // The same selection as showMyComments: listState is set before the fragment is shown.
        viewModel.listState.value = 0
        showFragment(myCommentTag)
    }

    /**
     * 页面点击事件处理
     */
    inner class MyCommentActions {

        fun closeActivity() = finish()

        fun showMyComments() {
            viewModel.listState.value = 0
            showFragment(myCommentTag)
        }

        fun showMineComments() {
            viewModel.listState.value = 1
            showFragment(mineCommentTag)
        }

    }

    /**
     * The click proxy of the vm/click form of this screen's binding (ActivityMyCommentBinding).
     */
    inner class ClickProxy {
        private val actions = MyCommentActions()

        fun closeActivity() = actions.closeActivity()

        fun showMyComments() = actions.showMyComments()

        fun showMineComments() = actions.showMineComments()
    }

    // ---------------------------------------- 以下是Fragment处理逻辑

    /**
     * 显示指定标签
     */
    private fun showFragment(tag: String) {
        // A fragment already registered under this tag is reused, so switching back never creates
        // a second instance.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)

        val transaction = supportFragmentManager.beginTransaction()

        // 如果没有则创建
        if (fragment == null) {
            fragment = createFragment(tag)
        }
        // 隐藏当前的fragment，add下一个到Activity中
        detachCurrentFragment(transaction)
        // 需要判断一下是否已经添加过，否则报错
        transaction.apply {
            // Requesting the visible tag again hides and shows the same fragment in one
            // transaction, which leaves it visible.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fragment_container, fragment, tag).show(
                    fragment
                )
            }
        }.commit()

        // 赋值给记录变量
        currentFragment = fragment
    }

    /**
     * 隐藏当前fragment
     */
    private fun detachCurrentFragment(transaction: FragmentTransaction) {
        // On the first call nothing is hidden, because no fragment has been shown yet.
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }
    }

    private fun createFragment(tag: String): Fragment {
        // myCommentTag yields MyCommentOtherFragment and any other tag yields MyCommentFragment,
        // so the class shown for each tab is decided here.
        return if (tag == myCommentTag) {
            MyCommentOtherFragment()
        } else {
            MyCommentFragment()
        }
    }


}
