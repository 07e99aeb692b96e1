package com.dm.mdstream.ui;

import android.os.Bundle;

import com.dm.mdstream.internal.models.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of StreamSearchResultActivity: the contents of the stream of "recKey" whose
 * titles hold the keyword. The feed service offers no search by keyword in this SDK, so the
 * stream is paged through and filtered here.
 */
public class StreamSearchResultFragment extends StreamListFragment {

    public static StreamSearchResultFragment newInstance(String recKey, String keyword) {
        StreamSearchResultFragment fragment = new StreamSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("recKey", recKey);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Article> select(List<Article> page) {
        String keyword = getArguments() == null ? null : getArguments().getString("keyword");
        List<Article> found = new ArrayList<>();
        for (Article article : page) {
            if (keyword != null && article.title != null && article.title.contains(keyword)) {
                found.add(article);
            }
        }
        return found;
    }
}
