/*
 * Shows one demeanor profile, with a header and job description, above two switchable tabs:
 * relevant news and resume introduction. The intent supplies the id and the starting tab.
 * viewModel.selectedIndex drives which tab is shown; it is set both here and by the layout through
 * DemeanorActions. showFragment swaps fragments by tag in R.id.fragment_container. Pull-to-refresh
 * reloads the header through the view model and asks the visible tab's fragment, found by that
 * same tag, to reload its own data.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.DemeanorDetailFragment
import com.raltetix.modulehome.fragment.RelevantNewsFragment
import com.raltetix.modulehome.viewmodel.DemeanorViewModel
import com.raltetix.request.bean.DemeanorListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class DemeanorDetailActivity : BaseMVVMActivity<DemeanorViewModel>() {

    /**
     * Read from the "id" extra, 0 when absent. It is handed to both fragments in their arguments
     * and passed to every load call.
     */
    var demeanorId: Int = 0

    /**
     * A value of 1 opens the resume tab; any other value opens the news tab.
     */
    var currentPage = 0

    /**
     * The fragment showFragment last displayed, hidden before the next one is shown.
     */
    private var currentFragment: Fragment? = null
    private val relevantNewsTag = "TYPE_RELEVANT_NEWS"
    private val resumeTag = "TYPE_RESUME_INTRODUCTION"

    inner class DemeanorActions {
        @JvmName("onFinishClick")
        fun finishPage() {
            this@DemeanorDetailActivity.finish()
        }

        @JvmName("onRelevantNewsClick")
        fun selectRelevantNews() {
            // Index 0 selects the relevant-news tab and 1 the resume tab, matching the observer in
            // onCreate.
            this@DemeanorDetailActivity.viewModel.selectedIndex.value = 0
        }

        @JvmName("onResumeClick")
        fun selectResumeIntroduction() {
            this@DemeanorDetailActivity.viewModel.selectedIndex.value = 1
        }
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val variables: MutableMap<Int, Any> = mutableMapOf()
        variables[BR.actions] = DemeanorActions()
        return variables
    }

    override fun getViewModelClass(): Class<DemeanorViewModel> {
        return DemeanorViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_demeanor_detail
    }

    /**
     * Reuses a fragment already in the manager under the tag, so each tab is created at most once
     * and keeps its state across switches. Selecting the shown tab again hides and shows the same
     * fragment in one transaction.
     */
    private fun showFragment(tag: String) {
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = createFragment(tag)
        }

        currentFragment?.let { transaction.hide(it) }

        if (fragment.isAdded) {
            transaction.show(fragment).commit()
        } else {
            // The tag given here is what findFragmentByTag relies on, both in this method and in
            // the refresh listener.
            transaction.add(R.id.fragment_container, fragment, tag).show(fragment).commit()
        }

        currentFragment = fragment
    }

    private fun createFragment(tag: String): Fragment {
        val bundle = Bundle()
        bundle.putInt("id", demeanorId)

        // Any tag other than relevantNewsTag yields the resume fragment. Both kinds receive the
        // demeanor id as "id".
        val createdFragment: Fragment = when (tag) {
            relevantNewsTag -> RelevantNewsFragment()
            else -> DemeanorDetailFragment()
        }

        createdFragment.arguments = bundle
        return createdFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        if (intent != null) {
            demeanorId = intent.getIntExtra("id", 0)
            currentPage = intent.getIntExtra("currentPage", 0)
        }

        // The view model's page field receives the demeanor id.
        viewModel.page = demeanorId

        // For example, currentPage 1 sets index 1, and the observer below then shows the fragment
        // under resumeTag.
        if (currentPage == 1) {
            viewModel.selectedIndex.value = 1
        } else {
            viewModel.selectedIndex.value = 0
        }

        (findViewCached(R.id.refresh_layout) as SmartRefreshLayout)
            .setOnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(2000)
                // Reloads the header, then only the visible tab. A null or non-zero index counts
                // as the resume tab, the same rule the selectedIndex observer uses.
                // finishRefresh(2000) closes the indicator after two seconds, whether or not these
                // loads are done.
                viewModel.loadDemeanorList(demeanorId)
                val index = viewModel.selectedIndex.value
                if (index == null || index != 0) {
                    val fragment = supportFragmentManager.findFragmentByTag(resumeTag) as DemeanorDetailFragment
                    fragment.loadDemeanor(demeanorId)
                } else {
                    val fragment = supportFragmentManager.findFragmentByTag(relevantNewsTag) as RelevantNewsFragment
                    fragment.loadNews(demeanorId)
                }
            }


        // Null or any non-zero index shows the resume tab; only 0 shows relevant news.
        viewModel.selectedIndex.observe(this) { index: Int? ->
            if (index == null || index != 0) {
                showFragment(resumeTag)
            } else {
                showFragment(relevantNewsTag)
            }
        }

        viewModel.demeanorList.observe(this) { bean: DemeanorListBean ->
            (findViewCached(R.id.tv_job_description) as TextView).text = bean.jobDescription
            // Style 0 uses the first header with a circle-cropped avatar. Style 1 uses the second
            // header with the image uncropped. Any other value leaves both headers' visibility as
            // it was. The job description above is set in every case.
            if (bean.headImageStyle == 0) {
                (findViewCached(R.id.layout_head_style0) as RelativeLayout).visibility = View.VISIBLE
                (findViewCached(R.id.layout_head_style1) as RelativeLayout).visibility = View.GONE
                Glide.with(this@DemeanorDetailActivity)
                    .load(bean.headImage)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.head_placeholder).error(R.drawable.head_placeholder)
                    .into((findViewCached(R.id.iv_head_style0) as ImageView))
                (findViewCached(R.id.tv_name_style0) as TextView).text = bean.displayName
                (findViewCached(R.id.tv_job_style0) as TextView).text = bean.jobName
            } else if (bean.headImageStyle == 1) {
                (findViewCached(R.id.layout_head_style0) as RelativeLayout).visibility = View.GONE
                (findViewCached(R.id.layout_head_style1) as RelativeLayout).visibility = View.VISIBLE
                Glide.with(this@DemeanorDetailActivity)
                    .load(bean.headImage)
                    .placeholder(R.drawable.head_placeholder).error(R.drawable.head_placeholder)
                    .into((findViewCached(R.id.iv_head_style1) as ImageView))
                (findViewCached(R.id.tv_name_style1) as TextView).text = bean.displayName
                (findViewCached(R.id.tv_job_style1) as TextView).text = bean.jobName
            }

            // The description block is toggled independently of the header style.
            if (bean.isShowDescription) {
                (findViewCached(R.id.ll_description) as LinearLayout).visibility = View.VISIBLE
            } else {
                (findViewCached(R.id.ll_description) as LinearLayout).visibility = View.GONE
            }

        }

        // Initial header load. The demeanorList observer registered above renders the result.
        viewModel.loadDemeanorList(demeanorId)

    }

    /**
     * Views are cached by id, and only non-null lookups are stored, so a missing id is queried
     * again each time.
     */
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
