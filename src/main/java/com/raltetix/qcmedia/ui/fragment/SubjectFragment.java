/*
 * Shows a subject page: a header with title, cover image and digest, then a paged article list.
 * loadSubject serves pull-to-refresh, load-more and the first load alike. It reads the page field
 * instead of taking a parameter, and it fills the header from whatever subject info the response
 * carries. The display mode in the response decides which of the two list adapters is attached.
 * The subject info is kept so that the share button can open a ShareDialog built from it and
 * record a statistics event when sharing succeeds.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;
import com.raltetix.core.dialog.ShareDialog;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.SubjectInfo;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter2;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SubjectFragment extends Fragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter articleAdapter;
    /**
     * Used only while displayMode is 2. Otherwise articleAdapter is attached.
     */
    private NewsListAdapter2 subjectArticleAdapter;
    private int subjectId = 0;
    private int columnId = 0;
    private int haoId = 0;
    private int page = 1;
    private ConstraintLayout headerLayout;
    private ImageView coverImage;
    /**
     * Starts at 1 and is updated only by responses that carry subject info, so a response without
     * it keeps the previous mode.
     */
    private int displayMode = 1;
    private TextView digestView;
    private TextView titleView;
    /**
     * Holds the last non-null subject info and stays null until the first such response, so
     * sharing does nothing before then.
     */
    private SubjectInfo subjectInfo;

    /**
     * The page field is read when the request is sent and again when the callback runs. Those two
     * values differ if a refresh or load-more changes the field while a request is pending.
     */
    private void loadSubject() {
        QcMediaSdk.getService(ArticleService.class).fetchSubjectArticlesPage(subjectId, 0, page, 20,
                new Callback<SubjectArticleBean>() {
                    @Override
                    public void onSuccess(SubjectArticleBean bean) {
                        // Called on every success, whichever trigger started the load, so a
                        // pending refresh header is always closed.
                        refreshLayout.finishRefresh();
                        if (bean.getSubjectInfo() != null){
                            subjectInfo = bean.getSubjectInfo();
                            titleView.setText(bean.getSubjectInfo().getTitle());
                            // TextUtils.isEmpty treats null and "" alike. In either case the
                            // header layout is hidden, while the title and digest are still set.
                            if (TextUtils.isEmpty(bean.getSubjectInfo().getImageUrl())){
                                headerLayout.setVisibility(View.GONE);
                            }else {
                                headerLayout.setVisibility(View.VISIBLE);
                            }
                            Glide.with(getContext()).load(bean.getSubjectInfo().getImageUrl()).into(coverImage);
                            digestView.setText(bean.getSubjectInfo().getDigest());
                            displayMode = bean.getSubjectInfo().getDisplayMode();
                        }
                        // A new adapter is created and attached for the first page, or when the
                        // attached adapter does not match the display mode; later pages append to
                        // the attached adapter.
                        if (displayMode == 2){
                            // Also covers a mode change between pages. If page 2 arrives with mode
                            // 2 while articleAdapter is attached, a fresh NewsListAdapter2 is
                            // attached and page 2's items are appended to it, since page > 1.
                            if (page == 1 || subjectArticleAdapter == null || recyclerView.getAdapter() != subjectArticleAdapter){
                                subjectArticleAdapter = new NewsListAdapter2(getContext());
                                recyclerView.setAdapter(subjectArticleAdapter);
                            }
                            subjectArticleAdapter.setArticles(bean.getArticle().getItems(), page > 1);
                        }else {
                            if (page == 1 || articleAdapter == null || recyclerView.getAdapter() != articleAdapter){
                                articleAdapter = new NewsListAdapter(getContext());
                                recyclerView.setAdapter(articleAdapter);
                            }
                            articleAdapter.setList(bean.getArticle().getItems(), page > 1);
                        }
                        // a short page means there is nothing more to load
                        refreshLayout.finishLoadMore(0, true, bean.getArticle().getItems().size() < 20);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // This one method serves both refresh and load-more, so both indicators
                        // are closed as failed. The field moves back so that the same page is
                        // asked for again.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_subject, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subjectId comes from the argument stored under articleIdKey. getArguments() is
        // dereferenced directly, so arguments must be supplied.
        subjectId = getArguments().getInt(IntentConstants.articleIdKey, 0);
        columnId = getArguments().getInt(IntentConstants.columnIdKey, 0);
        haoId = getArguments().getInt(IntentConstants.haoIdKey, 0);
        titleView = view.findViewById(R.id.tv_title);
        headerLayout = view.findViewById(R.id.cl_header);
        coverImage = view.findViewById(R.id.iv_cover);
        digestView = view.findViewById(R.id.tv_digest);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Unlike the other list screens, pull-to-refresh stays enabled here, with a header to show
        // it.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView =  view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success path create and attach a new adapter, which
                // drops the old items.
                page = 1;
                loadSubject();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is advanced before the request and stepped back if the load fails.
                page++;
                loadSubject();
            }
        });
        view.findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // The first load uses the current page field, which starts at 1.
        loadSubject();
    }

    /**
     * Takes the link, title, digest, image, poster option, subtitle and note all from subjectInfo.
     * A successful share records a subject event with the subject, column and hao ids taken from
     * the arguments.
     */
    public void showShareDialog(){
        if (subjectInfo == null){
            return;
        }
        ShareDialog shareDialog = new ShareDialog.Builder(getActivity()).withLinkContent(subjectInfo.getArticleUrl(), subjectInfo.getTitle(),
                subjectInfo.getDigest(), subjectInfo.getShareImage()).withListener(new ShareDialog.ShareSuccessListener() {
            @Override
            public void onSuccess() {
                StatisticsHelper.recordEvent(subjectId, StatisticsHelper.subjectEvent, columnId, haoId);
            }
        }).getDialog();
        shareDialog.setShowMoreOption(subjectInfo.isEnabledSharePoster());
        shareDialog.setDialogSubtitle(subjectInfo.getShareSubjectPosterImage());
        shareDialog.setDialogNote(subjectInfo.getAuthor());
        shareDialog.show();
    }
}
