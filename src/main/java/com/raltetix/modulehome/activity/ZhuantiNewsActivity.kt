/*
 * Shows a subject page whose id arrives through ARouter. The view model requests that subject's
 * articles, and the first articleData value decides which fragment fills the container. A read
 * statistic is reported on each creation, and activity results are passed on to UMShareAPI.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.BackArrowFragment
import com.raltetix.modulehome.fragment.SubjectDetailFragment
import com.raltetix.modulehome.fragment.SubjectFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel
import com.raltetix.request.bean.SubjectArticleBean
import com.umeng.socialize.UMShareAPI

/**
 * Description:
 * 专题稿件页面
 */
@Route(path = "/home/ZhuantiNewsActivity")
class ZhuantiNewsActivity : BaseMVVMActivity<SubjectArticleViewModel>() {

    /**
     * Defaults to 0 when the extra is absent; it is injected in onCreate before being used.
     */
    @JvmField
    @Autowired(name = "INTENT_KEY_ZHUANTI_ID")
    var subjectId: Int = 0

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    override fun getViewModelClass(): Class<SubjectArticleViewModel> {
        return SubjectArticleViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //ARouter 注入
        ARouter.getInstance().inject(this)
        resetStatusBar()
        viewModel.categoryId = subjectId
        viewModel.requestArticles(subjectId)
        // The observer is removed after its first delivery in showSubjectContent, so later updates
        // do not swap the fragment again.
        viewModel.articleData.observe(this, Observer {
            showSubjectContent(it)
        })
        StatisticsHelper.requestStatistics(subjectId, StatisticsHelper.TYPE_STATISTICS_READ)
    }

    private fun showSubjectContent(data: SubjectArticleBean) {
        // The type chooses the fragment: 1 gives SubjectDetailFragment, 2 gives SubjectFragment,
        // and 3 gives a WebFragment loading linkUrl with a title, a back arrow and the share image
        // from subjectInfo. Any other value gives BackArrowFragment.
        val f = when (data.type) {
            1 -> SubjectDetailFragment()
            2 -> SubjectFragment()
            3 -> {
                val args = Bundle()
                args.putString("INTENT_PAGE_URL", data.linkUrl)
                args.putBoolean("INTENT_SHOW_TITLE", true)
                args.putString("INTENT_PAGE_TITLE", data.subjectInfo.title)
                args.putBoolean("INTENT_SHOW_BACK_ARROWS", true)
                args.putString("INTENT_IMAGE_URL", data.subjectInfo.shareImage)
                var fragment = WebFragment()
                fragment.arguments = args
                fragment
            }
            else -> BackArrowFragment()
        }
        // Using replace rather than add means any fragment already in the container is removed.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, f).commit()
        viewModel.articleData.removeObservers(this)
    }
}
