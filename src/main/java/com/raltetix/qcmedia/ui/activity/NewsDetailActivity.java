package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.raltetix.qcmedia.ui.fragment.ArticleTextFragment;
import com.raltetix.qcmedia.ui.fragment.AudioDetailFragment;
import com.raltetix.qcmedia.ui.fragment.ImageDetailFragment;
import com.raltetix.qcmedia.ui.fragment.LinkArticleFragment;
import com.raltetix.qcmedia.ui.fragment.VideoArticleFragment;

/**
 * A media-account article: loads the article of the extras (article, column and account id) and
 * shows it in the body fragment of its type: 2 gallery, 8 audio, 32 video, 64 link, any other
 * text.
 */
public class NewsDetailActivity extends BaseActivity {

    public static void start(Context context, int articleId, int columnId, int haoId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(IntentConstants.articleIdKey, articleId);
        intent.putExtra(IntentConstants.columnIdKey, columnId);
        intent.putExtra(IntentConstants.haoIdKey, haoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        int articleId = getIntent().getIntExtra(IntentConstants.articleIdKey, 0);
        int columnId = getIntent().getIntExtra(IntentConstants.columnIdKey, 0);
        int haoId = getIntent().getIntExtra(IntentConstants.haoIdKey, 0);
        QcMediaSdk.getService(ArticleService.class).fetchArticleDetail(articleId, columnId, haoId,
                new Callback<ArticleDetail>() {
                    @Override
                    public void onSuccess(ArticleDetail article) {
                        if (article != null && !isFinishing()) {
                            showArticle(article);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    private void showArticle(ArticleDetail article) {
        BaseArticleFragment fragment;
        switch (article.getType()) {
            case 2:
                fragment = new ImageDetailFragment();
                break;
            case 8:
                fragment = new AudioDetailFragment();
                break;
            case 32:
                fragment = new VideoArticleFragment();
                break;
            case 64:
                fragment = new LinkArticleFragment();
                break;
            default:
                fragment = new ArticleTextFragment();
                break;
        }
        fragment.setArguments(new Bundle());
        // Added at once, so the body's views exist when it gets the article.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        fragment.bindArticle(article);
        if (fragment instanceof ArticleTextFragment && article.isEnabledVoice()) {
            showVoiceIcon((ArticleTextFragment) fragment);
        }
    }

    /**
     * The read-aloud icon over a text article: a tap starts or pauses the body's reading, and the
     * icon shows pause while it reads.
     */
    private void showVoiceIcon(ArticleTextFragment body) {
        ImageView voice = new ImageView(this);
        voice.setId(R.id.voiceIcon);
        voice.setImageResource(R.drawable.voice_play_icon);
        voice.setOnClickListener(v -> body.togglePlay());
        body.playing.observe(this, playing -> voice.setImageResource(playing ? R.drawable.voice_pause_icon : R.drawable.voice_play_icon));
        addContentView(voice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
