/*
 * Shows a subject: a title, an optional cover and digest, a left column of categories, a content
 * list and a share button. onViewCreated binds the views, reads the ids from the arguments and
 * calls loadSubject. Its callback fills the header, builds the left category adapter through
 * initCategories, picks a content adapter by display mode and fills the expanded category grid.
 * The left column and the content list stay in step both ways: tapping a category scrolls the
 * content to the same position, and scrolling the content selects that position on the left. This
 * works only because all three lists are built from the same categories list, so an index means
 * the same category in each.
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

import com.raltetix.core.dialog.ShareDialog;
import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.SubjectInfo;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.ArticleSectionAdapter;
import com.raltetix.qcmedia.ui.adapter.CategoryTabAdapter;
import com.raltetix.qcmedia.ui.adapter.CategoryTitleAdapter;
import com.raltetix.qcmedia.ui.adapter.SubjectCategoryAdapter;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.raltetix.qcmedia.ui.widget.ColumnLayoutManager;
import com.bumptech.glide.Glide;
import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;

/**
 * 包含左侧文章栏目的专题
 */
public class SubjectFragment2 extends Fragment implements View.OnClickListener{

    private TextView titleView; //专题标题
    private ConstraintLayout headerLayout;  //封面和摘要
    private ImageView coverImage;   //封面图
    private TextView digestView;    //摘要
    private RecyclerView categoryList; //左边栏目列表
    private ImageView toggleButton;   //展开按钮
    private RecyclerView contentList;   //内容列表
    private RecyclerView categoryTabList; //展开后的栏目列表

    /**
     * Stays null until the first successful load; the toggle and grid-click paths check for this.
     */
    private CategoryTabAdapter categoryAdapter;   //左边栏目列表适配器
    private int subjectId = 0;   //专题id
    private int columnId = 0;  //栏目id
    private int haoId = 0;  //号id
    private SubjectInfo subjectInfo;
    /**
     * Holds the last first-visible content position the scroll listener acted on. Starting at 0
     * means scrolling that keeps row 0 on top changes nothing.
     */
    private int scrollPosition = 0; //滚动位置
    private boolean expanded = false;   //栏目列表展开状态

    private void loadSubject() {
        // Each successful response creates new adapters for all three lists, so a repeated load
        // replaces their contents.
        QcMediaSdk.getService(ArticleService.class).fetchSubjectArticles(subjectId, 5,new Callback<SubjectArticleBean>() {
            @Override
            public void onSuccess(SubjectArticleBean articleBean) {
                // Returns when the fragment is no longer attached, because Glide and the adapters
                // need a context.
                if (getContext() == null) return;
                if (articleBean.getSubjectInfo() != null) {
                    subjectInfo = articleBean.getSubjectInfo();
                    titleView.setText(articleBean.getSubjectInfo().getTitle());
                    // With no image URL the whole header, digest included, is hidden, though the
                    // image and digest are still bound to it below.
                    if (TextUtils.isEmpty(articleBean.getSubjectInfo().getImageUrl())) {
                        headerLayout.setVisibility(View.GONE);
                    } else {
                        headerLayout.setVisibility(View.VISIBLE);
                    }
                    Glide.with(getContext()).load(articleBean.getSubjectInfo().getImageUrl()).into(coverImage);
                    digestView.setText(articleBean.getSubjectInfo().getDigest());
                }
                initCategories(articleBean);

                // A response without subject info falls back to the section adapter.
                // initCategories has already run by then.
                if (articleBean.getSubjectInfo() != null && articleBean.getSubjectInfo().getDisplayMode() == 2) {
                    contentList.setAdapter(new SubjectCategoryAdapter(getContext(), subjectId, articleBean.getCategories()));
                } else {
                    contentList.setAdapter(new ArticleSectionAdapter(getContext(), subjectId, articleBean.getCategories()));
                }

                // The expanded grid uses the same categories list, so a position in it maps
                // directly to the left column and the content list.
                CategoryTitleAdapter categoryTitleAdapter = new CategoryTitleAdapter(getContext(), articleBean.getCategories());
                categoryTitleAdapter.setOnTitleClickListener(new CategoryTitleAdapter.OnTitleClickListener() {
                    @Override
                    public void onItemClick(int position, CategoriesBean info) {
                        // Picking a category in the grid scrolls both lists to it and then
                        // collapses the grid the same way the expand button does, which keeps
                        // expanded, the arrow icon and the visibilities in agreement.
                        categoryList.smoothScrollToPosition(position);
                        //内容列表滚动到所选栏目
                        if (contentList.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) contentList.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                        toggleButton.setImageResource(R.drawable.qc_ic_arrow_down);
                        if (categoryAdapter != null) categoryAdapter.setSelectable(true);
                        contentList.setVisibility(View.VISIBLE);
                        categoryTabList.setVisibility(View.GONE);
                        expanded = false;
                    }
                });
                categoryTabList.setAdapter(categoryTitleAdapter);
            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }

    /**
     * Builds the left-column adapter from the categories the content adapter also receives. A
     * click scrolls the left list and, when the content list uses a LinearLayoutManager, puts the
     * chosen category at the top of the content list with offset 0.
     */
    private void initCategories(SubjectArticleBean articleBean) {
        categoryAdapter = new CategoryTabAdapter(getContext(), articleBean.getCategories());
        categoryAdapter.setOnCategoryClickListener(new CategoryTabAdapter.OnCategoryClickListener() {
            @Override
            public void onItemClick(int position, CategoriesBean info) {
                categoryList.smoothScrollToPosition(position);
                //内容列表滚动到所选栏目
                if (contentList.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) contentList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        categoryList.setAdapter(categoryAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the share and expand buttons register this listener.
        int id = view.getId();
        if (id == R.id.iv_share) {
            showShareDialog();
        } else if (id == R.id.iv_expand) {
            // Both branches set the arrow, the left adapter's selectable flag, both visibilities
            // and expanded as exact opposites. The grid's title click repeats the collapse branch,
            // so any change here must be made there too.
            if (expanded) {
                toggleButton.setImageResource(R.drawable.qc_ic_arrow_down);
                if (categoryAdapter != null) categoryAdapter.setSelectable(true);
                contentList.setVisibility(View.VISIBLE);
                categoryTabList.setVisibility(View.GONE);
                expanded = false;
            } else {
                toggleButton.setImageResource(R.drawable.qc_ic_arrow_up);
                if (categoryAdapter != null) categoryAdapter.setSelectable(false);
                contentList.setVisibility(View.GONE);
                categoryTabList.setVisibility(View.VISIBLE);
                expanded = true;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_subject_category,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subject id is read under articleIdKey and the column id under columnIdKey. Missing
        // arguments fall back to 0, and getArguments() must be non-null here.
        this.subjectId = getArguments().getInt(IntentConstants.articleIdKey,0);
        this.columnId = getArguments().getInt(IntentConstants.columnIdKey,0);
        // The account id also falls back to 0, and it is used only when a share success is
        // recorded.
        this.haoId = getArguments().getInt(IntentConstants.haoIdKey,0);

        titleView = view.findViewById(R.id.tv_title);
        headerLayout = view.findViewById(R.id.cl_header);
        coverImage = view.findViewById(R.id.iv_cover);
        digestView = view.findViewById(R.id.tv_digest);
        categoryList = view.findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new ColumnLayoutManager(getContext()));
        toggleButton = view.findViewById(R.id.iv_expand);
        contentList = view.findViewById(R.id.rv_content);
        // The listener is attached before any adapter exists. It relies on categoryAdapter being
        // set before the content can scroll, which loadSubject ensures by calling initCategories
        // before it sets the content adapter.
        contentList.addOnScrollListener(scrollListener);
        categoryTabList = view.findViewById(R.id.rv_category_tab);

        view.findViewById(R.id.iv_share).setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        loadSubject();
    }

    /**
     * Maps content scrolling to the left column: whenever the first visible content row changes,
     * the left list scrolls to that same index and selects it. Example: scrolling until row 3 is
     * first moves the selection from 0 to 3, and further scrolling inside row 3 does nothing
     * because scrollPosition is already 3.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (scrollPosition != firstPosition) {
                    LogWrapper.d("Logger", "onScrolled.firstPosition=" + firstPosition);
                    //左边栏目跟随内容列表选中
                    categoryList.smoothScrollToPosition(firstPosition);
                    categoryAdapter.setSelectedPosition(firstPosition);
                    scrollPosition = firstPosition;
                }
            }
        }
    };

    /**
     * Does nothing until loadSubject has stored subjectInfo. A share success records an event with
     * the subject, column and account ids.
     */
    public void showShareDialog() {

        if(this.subjectInfo != null) {
            ShareDialog shareDialog = new ShareDialog.Builder(getActivity())
                    .withLinkContent(subjectInfo.getArticleUrl(),subjectInfo.getTitle(),subjectInfo.getDigest(),subjectInfo.getShareImage())
                    .withListener(new ShareDialog.ShareSuccessListener() {
                        @Override
                        public void onSuccess() {
                            StatisticsHelper.recordShareEvent(subjectId,
                                    StatisticsHelper.shareEventKey,columnId,haoId);
                        }
                    })
                    .getDialog();

            // Poster sharing is offered only when the subject enables it.
            shareDialog.setShowMoreOption(subjectInfo.isEnabledSharePoster());
            shareDialog.setDialogTitle(subjectInfo.getShareSubjectPosterImage());
            shareDialog.setDialogNote(subjectInfo.getAuthor());

            shareDialog.show();
        }
    }
}
