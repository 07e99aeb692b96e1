/*
 * Shows a live article detail screen. It binds a click proxy and a pager adapter built for the
 * current article into the layout. Once the view exists, it registers the article detail model as
 * a lifecycle observer and asks the view model to connect live messages for the article. It then
 * copies each observed detail's title and participant count into view-model fields. A paused video
 * is restarted on resume.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.widget.VideoView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveInteractiveFragmentAdapter
import com.raltetix.modulehome.fragment.base.BaseNewsFragment

class DetailLiveFragment : BaseNewsFragment() {

    private var videoView: VideoView? = null

    override fun getBindingParams(): MutableMap<Int, Any>  = mutableMapOf(
        BR.click to ClickProxy(),
        BR.pagerAdapter to LiveInteractiveFragmentAdapter(childFragmentManager, articleId)
    )

    override fun getLayoutResource() = R.layout.fragment_detail_live

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoView = view.findViewById(R.id.video_view)
        lifecycle.addObserver(viewModel.getArticleDetailModel())
        viewModel.connectLiveMessage(articleId)
        viewModel.titleViewBackground.value = resources.getDrawable(R.drawable.bg_gradient_bottom2top_black)
        viewModel.articleDetail.observe(viewLifecycleOwner, { detail ->
            val liveDetail = detail.liveArticleDetail
            viewModel.title.value = detail.title
            // Participants are only updated when the detail carries live data, so a detail without
            // it keeps the previous count.
            if (null != liveDetail) {
                viewModel.liveParticipants.value = liveDetail.participants //更新当前在看人数
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The video view is null before onViewCreated runs, so an early resume skips playback.
        videoView?.let {
            if (it.isPause) {
                it.start()
            }
        }
    }

    override fun getActivityViewModelStore() = true

    /**
     * Each click handler sets the selected live room index in the view model: snippets is 0 and
     * comments is 1.
     */
    inner class ClickProxy {
        fun clickSnippetsRoom() {
            viewModel.currentLiveRoom.value = 0
        }

        fun clickCommentRoom() {
            viewModel.currentLiveRoom.value = 1
        }
    }
}
