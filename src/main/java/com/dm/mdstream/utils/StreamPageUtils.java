package com.dm.mdstream.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dm.mdstream.ui.StreamFragment;
import com.dm.mdstream.ui.StreamListFragment;
import com.raltetix.modulehome.activity.PartyMediaDetailActivity;

/**
 * The stream SDK's entry to its pages: the stream list of a stream id, the details page of one
 * content (an H5 page, hosted by the app's PartyMediaDetailActivity) and the fragment that shows
 * such a page with what is needed to share it.
 */
public final class StreamPageUtils {

    /** Page of one content on the feed service, for contents opened without a details URL. */
    private static final String CONTENT_PAGE = "https://api-m.feedservice.example/content/";

    private StreamPageUtils() {
    }

    public static StreamFragment createStreamListFragment(String streamId) {
        return StreamListFragment.newInstance(streamId);
    }

    public static StreamDetailsFragment createStreamDetailsFragment(@Nullable String detailsH5Url) {
        StreamDetailsFragment fragment = new StreamDetailsFragment();
        Bundle args = new Bundle();
        args.putString("detailsH5Url", detailsH5Url);
        fragment.setArguments(args);
        return fragment;
    }

    /** Opens the details page of the content [compositeId], at [detailsH5Url] when one is given. */
    public static void openStreamDetailsPage(Activity activity, String compositeId, @Nullable String detailsH5Url) {
        String url = TextUtils.isEmpty(detailsH5Url) ? CONTENT_PAGE + compositeId : detailsH5Url;
        Intent intent = new Intent(activity, PartyMediaDetailActivity.class);
        intent.putExtra("detailsH5Url", url);
        activity.startActivity(intent);
    }

    /** What a details page is shared as. */
    public static final class ShareInfo {
        public final String shareWebUrl;
        public final String shareTitle;
        public final String shareContent;
        public final String shareImageUrl;

        ShareInfo(String shareWebUrl, String shareTitle, String shareContent, String shareImageUrl) {
            this.shareWebUrl = shareWebUrl;
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.shareImageUrl = shareImageUrl;
        }
    }

    /**
     * The H5 details page of a content ("detailsH5Url"). Once the page has loaded,
     * {@link #getShareInfo()} gives its address and title; before that it is null.
     */
    public static class StreamDetailsFragment extends Fragment {
        @Nullable
        private ShareInfo shareInfo;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title = view.getTitle() == null ? "" : view.getTitle();
                    shareInfo = new ShareInfo(url, title, "", "");
                }
            });
            String url = getArguments() == null ? null : getArguments().getString("detailsH5Url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            return webView;
        }

        @Nullable
        public ShareInfo getShareInfo() {
            return shareInfo;
        }
    }
}
