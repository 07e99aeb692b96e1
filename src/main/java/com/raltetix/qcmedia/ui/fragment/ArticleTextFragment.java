/*
 * Shows a text article: header views, an HTML body in a WebView, a short comment list and
 * read-aloud playback. bindArticle fills the views and loads the HTML with network images blocked
 * until the page finishes. A script is then injected so that taps on unlinked images reach the
 * JSInterface bridge, which opens an image browser over the URLs parsed from the same HTML.
 * togglePlay drives speech: the first press fetches a token, then the trimmed text is cut into
 * 260-character segments, each played by a freshly created IjkMediaPlayer, with the playing
 * LiveData and the paused flag tracking the state. initViews must run before setTextScale and
 * bindArticle, because they use the views and the player it creates.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.dialog.ImageBrowserFragment;
import com.raltetix.core.dialog.LoadingDialog;
import com.raltetix.core.utils.DoubleClickUtil;
import com.raltetix.core.utils.HtmlImageParser;
import com.raltetix.core.utils.LinkHandler;
import com.raltetix.core.widget.webview.WebViewJsBridge;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.BaiDuYuYinBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.utils.AppConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.CommentsActivity;
import com.raltetix.qcmedia.ui.adapter.CommentAdapter;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.raltetix.qcmedia.ui.helper.GlideOptions;
import com.raltetix.core.widget.RoundImageView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.Callback;
import app.resources.QcMediaSdk;
import api.service.ArticleService;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 类说明：图文详情
 */
public class ArticleTextFragment extends BaseArticleFragment {

    private TextView titleView;//标题
    private TextView sourceView;//来源
    private TextView publishTimeView;//发布时间
    private RoundImageView avatarView;//头像
    private TextView editorView;//责任编辑
    private TextView commentView;//加入评论
    private TextView readCountView;//阅读量

    private WebView webView = null;//富文本展示
    private ArticleDetail article;//文章详情
    /**
     * Last token returned by fetchTextToSpeech; it is put into the URL of every segment request
     * until the next fetch replaces it.
     */
    private String token;//百度语音播放合成Token
    /**
     * Trimmed plain text of the article, set in bindArticle; segments are cut from it, and reading
     * aloud does nothing while it is null or empty.
     */
    private String textContent;
    /**
     * Created in initViews and replaced for every segment in playSegment, so at most one player is
     * alive at a time; stopped and released in onDestroy.
     */
    private IjkMediaPlayer player;
    /**
     * True after onPause or togglePlay paused the audio, so the next togglePlay resumes the
     * current player instead of fetching a new token.
     */
    private boolean paused = false;
    /**
     * These four settings are sent as spd, pit, vol and per in every segment request.
     */
    private String speed = "5";//语速
    private String pitch = "5";//语调
    private String volume = "5";//音量
    private String voice = "0";//发音人
    //正文中的图片地址
    private String[] imageUrls;

    /**
     * 播放状态
     */
    public MutableLiveData<Boolean> playing = new MutableLiveData<>();


    /**
     * 拆分文字，每段最多260个字符
     *
     * @param text 当前要拆分的文字
     */

    private List<String> splitText(String text) {
        // Null input gives null rather than an empty list; speakText only calls this after
        // checking that textContent is not empty.
        if (text == null) {
            return null;
        }
        List<String> textList = new ArrayList<>();
        // Cuts the text into consecutive chunks of at most 260 chars, the last one shorter; for
        // example 600 chars give [0,260), [260,520) and [520,600), three segments.
        for (int i = 0; i < text.length(); ) {
            int endIndex = i + 260;
            if (endIndex > text.length()) {
                endIndex = text.length();
            }
            textList.add(text.substring(i, endIndex));
            i = endIndex;
        }
        return textList;
    }

    /**
     * 打开评论
     */
    private void openComments() {
        // Does nothing when the user is not logged in; the article must already be bound, since
        // its id and column id go into the intent.
        if (!LoginHelper.isLoggedIn(getContext()))
            return;
        Intent intent = new Intent();
        intent.setClass(getContext(), CommentsActivity.class);
        intent.putExtra(CommentsActivity.articleIdExtraKey, article.getId());
        intent.putExtra(CommentsActivity.columnIdExtraKey, article.getColumnId());
        // The hao id extra is added only when the article has hao info.
        if (article.getHaoInfo() != null)
            intent.putExtra(CommentsActivity.haoIdExtraKey, article.getHaoInfo().getId());
        startActivity(intent);
    }

    /**
     * 朗读文章
     */
    private void speakText(String token) {
        if (TextUtils.isEmpty(textContent))
            return;
        // Repeated taps in quick succession are dropped here, so one press starts only one
        // playback chain.
        if (!DoubleClickUtil.canClick()) {
            return;
        }
        List<String> stringList = splitText(textContent);
        // Playback always starts at segment 0; the chain stops by comparing the index with the
        // list length, not by the size argument.
        playSegment(stringList.size(), token, 0);
    }

    /**
     * 合成播放音频
     */
    private void playSegment(int size, String token, int i) {
        // Splits textContent again on every call and picks segment i, so each segment uses the
        // text bound at that moment.
        List<String> stringList = splitText(textContent);
        // The segment text is URI-encoded before it goes into tex; the token and the four voice
        // settings fill the other query fields.
        String url = AppConfig.ttsAudioUrl + "?lan=zh&ctp=1&cuid=10927888&tok=" + token + "&tex=" + Uri.encode(stringList.get(i)) + "&vol=" + volume + "&per=" + voice + "&spd=" + speed + "&pit=" + pitch;
        try {
            // The previous player is paused and released before the new one is made, so a segment
            // that is still playing stops when the next one is requested.
            player.pause();
            player.release();
            player = null;
            player = new IjkMediaPlayer();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Once the segment is prepared, the loading dialog opened by togglePlay is closed,
                // playing turns true and the audio starts.
                LoadingDialog.Companion.dismiss();
                playing.setValue(true);
                startPlayer();
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // 播放下一段
                if (i < stringList.size() - 1) {
                    // With three segments, finishing segment 0 starts segment 1 and finishing
                    // segment 1 starts segment 2; finishing segment 2 starts nothing and the chain
                    // ends.
                    playSegment(size - 1, token, i + 1);
                }
                // Runs after every segment, including one whose successor was just requested, so
                // playing reads false until the next onPrepared sets it true again.
                paused = false;
                playing.setValue(false);
            }
        });

    }

    /**
     * 播放音频
     */
    private void startPlayer() {
        player.start();
    }

    /**
     * 继续播放音频
     */
    private void resumePlayer() {
        // Resumes the current player only if one exists; togglePlay calls this only when paused is
        // set.
        if (player != null) {
            player.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_text;
    }

    @Override
    public void initViews(View mRootView) {
        titleView = mRootView.findViewById(R.id.tv_title);
        publishTimeView = mRootView.findViewById(R.id.tv_publish_time);
        sourceView = mRootView.findViewById(R.id.tv_hao_name);
        avatarView = mRootView.findViewById(R.id.iv_avatar);
        editorView = mRootView.findViewById(R.id.tv_charge_editor);
        commentView = mRootView.findViewById(R.id.tv_comment);
        readCountView = mRootView.findViewById(R.id.tv_read_count);
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComments();
            }
        });

        // An initial player exists before any speech, so playSegment, onPause and togglePlay
        // always have an instance to pause, release or query.
        player = new IjkMediaPlayer();

        webView = mRootView.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);//不支持放大缩小
        settings.setBuiltInZoomControls(false);//不使用内置缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        // Network images stay blocked during the first load and are unblocked in onPageFinished,
        // so the text is laid out before images are fetched.
        settings.setBlockNetworkImage(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Nested scrolling is turned off only on API 21 and later, where the method is
            // available.
            webView.setNestedScrollingEnabled(false);
        }

        //绑定长按事件
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press counts as handled only when LinkHandler reports that it handled
                // the hit-test result.
                return LinkHandler.INSTANCE.handleLongClick(requireContext(), webView.getHitTestResult());
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);//取消图片阻止
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);//图片自动加载
                }
                // The image click script is injected on every finished load, after images have
                // been allowed, so the img elements it needs are already in the page.
                injectImageClickScript();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // URLs that LinkHandler recognises are handled by it; other http or https URLs
                    // open in a separate WebViewActivity through ARouter; empty URLs and other
                    // schemes get the default handling.
                    if (LinkHandler.INSTANCE.handleUrl(requireContext(), url)) {
                        return true;
                    } else if (url.startsWith("http")) {
                        ARouter.getInstance().build("/home/WebViewActivity").
                                withString("INTENT_PAGE_URL", url).navigation();
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient());

        // The name JSInterface must match the window.JSInterface used by the injected script, or
        // image taps reach nothing.
        webView.addJavascriptInterface(new ImageJsBridge(getActivity(), webView), "JSInterface");

        // The initial scale comes from the fragment arguments and is 1.0 when the key is absent;
        // the arguments bundle must not be null.
        setTextScale(getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f));
    }

    @Override
    public void setTextScale(float scale) {
        WebSettings webSettings = webView.getSettings();
        // Scale multiplies the web text zoom percent and fixed sp sizes: scale 1.2 gives text zoom
        // 120, a 26.4sp title, 16.8sp source and 14.4sp time, and an avatar 1.2 times its dimen
        // size truncated to whole pixels.
        webSettings.setTextZoom((int) (100 * scale));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * scale);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        publishTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        //头像
        ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
        layoutParams.width = (int) (getResources().getDimension(R.dimen.avatar_size) * scale);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.avatar_size) * scale);
        avatarView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindArticle(ArticleDetail article) {
        this.article = article;
        // Trimming makes whitespace-only content count as empty, so reading aloud is skipped for
        // it.
        textContent = article.getTextArticleDetail().getTextContent().trim();
        titleView.setText(article.getTitle());
        publishTimeView.setText(article.getPublishTime());
        if (article.getHaoInfo() != null) {
            sourceView.setText(article.getHaoInfo().getName());
            Glide.with(getContext()).load(article.getHaoInfo().getIcon()).apply(GlideOptions.defaultOptions()).centerCrop().into(avatarView);
        }
        //阅读量显示判断
        if (article.isShowReadCount()) {
            readCountView.setVisibility(View.VISIBLE);
            readCountView.setText("阅读量:" + article.getReadCount());
        } else {
            readCountView.setVisibility(View.GONE);
        }
        //责任编辑
        if (TextUtils.isEmpty(article.getChargeEditor())) {
            editorView.setVisibility(View.GONE);
        } else {
            editorView.setVisibility(View.VISIBLE);
            editorView.setText("责任编辑：" + article.getChargeEditor());
        }

        // The HTML body is loaded with no base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, article.getTextArticleDetail().getContent(), "text/html; charset=utf-8", "UTF-8", null);
        // The comment list is built only when comments exist; the adapter gets the hao id, or 0
        // when the article has no hao info.
        if (article.getComments().size() > 0) {
            RecyclerView commentRecyclerView = getView().findViewById(R.id.rv_comments);
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            CommentAdapter commentAdapter = new CommentAdapter(getContext(), article.getId(), article.getColumnId(), article.getHaoInfo() != null ? article.getHaoInfo().getId() : 0);
            commentRecyclerView.setAdapter(commentAdapter);
            commentAdapter.updateComments(article.getComments(), false);
        }
        // The whole comment section is hidden when commenting is disabled or there are no
        // comments.
        if (!article.isIsEnabledComment() || article.getComments().isEmpty()) {
            getView().findViewById(R.id.layout_comments).setVisibility(View.GONE);
        }
        // Image URLs are parsed from the same HTML, so the browser opened from a tap can page
        // through every image in the body.
        imageUrls = HtmlImageParser.extractSentences(article.getTextArticleDetail().getContent());
    }


    /**
     * 为每一张图片添加点击事件
     */
    private void injectImageClickScript() {
        // Adds an onclick handler to each img whose parent is not an anchor, or is an anchor with
        // an empty href; images inside real links keep their link behaviour, and the others pass
        // their src to openImage.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                " for(var i=0;i<objs.length;i++) " +
                "{     " +
                "var obj = objs[i];     " +
                "if (obj.parentNode.tagName != \"A\" || " +
                "(obj.parentNode.tagName == \"A\" && obj.parentNode.href == \"\")) {         " +
                "obj.onclick=function() " +
                "{            " +
                " window.JSInterface.openImage(this.src);   " +
                "        }       " +
                "} " +
                "}" +
                "})()");
    }

    /**
     * Bridge exposed to the page's JavaScript; openImage opens the image browser over imageUrls,
     * starting at the tapped image.
     */
    public class ImageJsBridge extends WebViewJsBridge {
        public ImageJsBridge(Activity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void openImage(String imgUrl) {
            // The browser is hosted by this fragment's child fragment manager and lists all image
            // URLs parsed in bindArticle.
            ImageBrowserFragment.Builder builder = new ImageBrowserFragment.Builder(getChildFragmentManager()).addImageUrls(Arrays.asList(imageUrls));
            builder.setInitialUrl(imgUrl).build().showPopup();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and released with the fragment, ending any segment that is still
        // playing.
        player.stop();
        player.release();
        player = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the fragment is paused, and paused is set so that togglePlay can
        // resume it; the playing value is left as it was.
        if (player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /**
     * Cases are checked in order: playing is true, so the audio is paused if it is running; audio
     * is running, so it is paused; paused is set, so the current player resumes; otherwise a new
     * token is fetched and playback starts from the first segment.
     */
    public void togglePlay() {
        if (this.playing.getValue() != null && playing.getValue()) {
            if (player.isPlaying()) {
                player.pause();
                paused = true;
            }
            playing.setValue(false);
        } else if (player.isPlaying()) {
            player.pause();
            paused = true;
            playing.setValue(false);
        } else if (paused) {
            resumePlayer();
            paused = false;
            playing.setValue(true);
        } else {
            // The dialog is dismissed in onPrepared of the first segment or in onFailure.
            LoadingDialog.Companion.showAutoDismiss(getContext(), false, true);
            QcMediaSdk.getService(ArticleService.class).fetchTextToSpeech(new Callback<BaiDuYuYinBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    LoadingDialog.Companion.dismiss();
                }

                @Override
                public void onSuccess(BaiDuYuYinBean baiDuYuYinBean) {
                    // A null response leaves the token unchanged and starts no playback.
                    if (baiDuYuYinBean != null) {
                        token = baiDuYuYinBean.getToken();
                        speakText(token);
                    }
                }
            });
        }
    }
}
