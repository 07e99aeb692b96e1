/*
 * Shows a video article: a QCVideoView in detail mode with its own title and back button hidden,
 * and below it the digest, title, source, time, author with avatar, and read count. initViews
 * finds the views and applies the starting scale from the arguments. bindArticle sets up the
 * player with the link and title, loads the cover into its thumbnail, starts playback at once,
 * then fills in the texts. onDestroy releases every video through the static QCVideoPlayer call,
 * not only this fragment's player.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetix.core.widget.videoplayer.QCVideoPlayer;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.raltetix.qcmedia.ui.helper.GlideOptions;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

/**
 * 类说明：视频文章
 */
public class VideoArticleFragment extends BaseArticleFragment {

    private TextView digestView;
    private TextView sourceView;
    private TextView publishTimeView;
    private TextView titleView;
    private TextView authorView;
    private TextView commentView;
    private TextView readCountView;
    private RoundImageView avatarView;

    private QCVideoView videoPlayer = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_video;
    }

    @Override
    public void initViews(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        // The player's title is limited to one line with an ellipsis and then hidden, as is its
        // back button; the article title is shown in titleView instead.
        videoPlayer.titleTextView.setMaxLines(1);
        videoPlayer.titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        videoPlayer.titleTextView.setVisibility(View.GONE);
        videoPlayer.backButton.setVisibility(View.GONE);
        videoPlayer.detailMode = true;

        digestView = view.findViewById(R.id.tv_digest);
        avatarView = view.findViewById(R.id.iv_avatar);
        authorView = view.findViewById(R.id.tv_hao_name);
        sourceView = view.findViewById(R.id.tv_source);
        publishTimeView = view.findViewById(R.id.tv_time);
        titleView = view.findViewById(R.id.tv_title);
        readCountView = view.findViewById(R.id.tv_read_count);
        commentView = view.findViewById(R.id.tv_video_comment);

        // Starting scale from the arguments, 1.0 when the key is absent; the arguments bundle must
        // not be null.
        setTextScale(getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f));
    }

    @Override
    public void setTextScale(float scale) {
        // Base sizes are multiplied by the scale: 0.9 gives a 12.6sp digest, source and author, a
        // 14.4sp title and a 10.8sp time, and an avatar 0.9 times its dimen size, truncated to
        // whole pixels.
        digestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * scale);
        authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        publishTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        //头像
        ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
        layoutParams.width = (int) (getResources().getDimension(R.dimen.avatar_size) * scale);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.avatar_size) * scale);
        avatarView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindArticle(ArticleDetail article) {
        // The player is set up with the video link and the article title before the cover is
        // loaded and playback starts.
        videoPlayer.setUp(article.getVideoArticleDetail().getLink(), 0, article.getTitle());
        //给视频播放器设置封面
        Glide.with(getContext()).load(article.getVideoArticleDetail().getCover()).into(videoPlayer.thumbImageView);
        // Playback starts as soon as the article is bound, before the text views are filled.
        videoPlayer.startVideo();//开始播放视频
        digestView.setText(article.getDigest());
        titleView.setText(article.getTitle());
        publishTimeView.setText(article.getPublishTime());
        // Author name and avatar are set only when hao info exists; otherwise those views keep
        // their layout defaults.
        if (article.getHaoInfo() != null) {
            authorView.setText(article.getHaoInfo().getName());
            Glide.with(getContext()).load(article.getHaoInfo().getIcon()).apply(GlideOptions.defaultOptions()).centerCrop().into(avatarView);
        }
        //阅读量显示判断
        if (article.isShowReadCount()) {
            readCountView.setVisibility(View.VISIBLE);
            readCountView.setText("阅读量:" + article.getReadCount());
        } else {
            readCountView.setVisibility(View.GONE);
        }
        sourceView.setText("来源：" + article.getSource());

    }

    /**
     * On destroy, all videos are released through the static QCVideoPlayer call, not only this
     * fragment's player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放所有视频播放
        QCVideoPlayer.releaseAllVideos();
    }
}
