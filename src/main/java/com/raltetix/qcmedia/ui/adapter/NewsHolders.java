package com.raltetix.qcmedia.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.helper.ImageOptionsHelper;

import java.util.List;

/**
 * The rows of NewsListAdapter, one holder per layout: title only, one picture on the left or on
 * the right, one big picture, two or three pictures, and a topic. Every row has the title, the
 * info line (source, time, reads, comments as the article allows) and the end-of-list note.
 */
public class NewsHolders {

    private NewsHolders() {
    }

    public static class NewsHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView sourceView;
        private final TextView timeView;
        private final TextView readView;
        private final TextView commentView;
        private final View endView;
        private final ImageView[] thumbnailViews;

        public NewsHolder(@NonNull View itemView, int... thumbnailIds) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_news_title);
            sourceView = itemView.findViewById(R.id.tv_news_source);
            timeView = itemView.findViewById(R.id.tv_news_time);
            readView = itemView.findViewById(R.id.tv_news_read);
            commentView = itemView.findViewById(R.id.tv_news_comment);
            endView = itemView.findViewById(R.id.tv_news_end);
            thumbnailViews = new ImageView[thumbnailIds.length];
            for (int i = 0; i < thumbnailIds.length; i++) {
                thumbnailViews[i] = itemView.findViewById(thumbnailIds[i]);
            }
        }

        /**
         * showSubtitle says whether the source (the account) shows; noMoreData marks the list
         * as complete, so its last row (the adapter position) carries the end note.
         */
        public void bind(ArticleItem article, boolean noMoreData, boolean showSubtitle, int position) {
            titleView.setText(article.getTitle());
            String source = article.getHaoInfo() != null ? article.getHaoInfo().getName() : article.getSource();
            showText(sourceView, showSubtitle && article.isShowSource() ? source : null);
            showText(timeView, article.isShowPublishTime() ? article.getPublishTime() : null);
            showText(readView, article.isShowReadCount() ? "阅读 " + article.getReadCount() : null);
            showText(commentView, article.isShowCommentCount() ? "评论 " + article.getCommentCount() : null);
            RecyclerView.Adapter<?> adapter = getBindingAdapter();
            boolean last = adapter != null && position == adapter.getItemCount() - 1;
            endView.setVisibility(noMoreData && last ? View.VISIBLE : View.GONE);

            List<String> thumbnails = article.getThumbnails();
            for (int i = 0; i < thumbnailViews.length; i++) {
                if (thumbnails != null && i < thumbnails.size()) {
                    thumbnailViews[i].setVisibility(View.VISIBLE);
                    Glide.with(itemView).load(thumbnails.get(i)).apply(ImageOptionsHelper.defaultOptions()).into(thumbnailViews[i]);
                } else {
                    thumbnailViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }

        private static void showText(TextView view, String text) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            }
        }
    }

    /** Title only. */
    public static class DefaultHolder extends NewsHolder {
        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** One picture on the left of the title. */
    public static class ThumbAHolder extends NewsHolder {
        public ThumbAHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1);
        }
    }

    /** One picture on the right of the title. */
    public static class ThumbBHolder extends NewsHolder {
        public ThumbBHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1);
        }
    }

    /** One big picture under the title. */
    public static class ThumbCHolder extends NewsHolder {
        public ThumbCHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1);
        }
    }

    /** Two pictures under the title. */
    public static class ThumbDHolder extends NewsHolder {
        public ThumbDHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1, R.id.iv_news_image2);
        }
    }

    /** Three pictures under the title. */
    public static class ThumbEHolder extends NewsHolder {
        public ThumbEHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1, R.id.iv_news_image2, R.id.iv_news_image3);
        }
    }

    /** A topic: its cover under the title, with the topic mark. */
    public static class SubjectHolder extends NewsHolder {
        public SubjectHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_news_image1);
        }
    }
}
