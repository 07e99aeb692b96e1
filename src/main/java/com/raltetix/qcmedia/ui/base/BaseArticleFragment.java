package com.raltetix.qcmedia.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;

/**
 * Body of a media article (text, gallery, audio, video, link): inflates getLayoutId(), hands the
 * view to initViews, and then shows the article given to bindArticle. The arguments may hold the
 * text scale under "KEY_CACHE_DETAIL_CONTENT_SIZE".
 */
public abstract class BaseArticleFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    /** Scales the texts, 1.0 being the normal size. */
    public abstract void setTextScale(float scale);

    /** Shows the article; the views exist by then. */
    public abstract void bindArticle(ArticleDetail article);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
