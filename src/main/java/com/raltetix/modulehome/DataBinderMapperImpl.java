/*
 * Maps this module's Android layout resources to their generated data binding classes, for the
 * data binding library to call. A layout resource id is first turned into a dense internal id
 * through a static table. getDataBinder splits that id into groups of 50 and hands it to one of
 * two switch methods. Each switch method checks the root view's tag string and either builds the
 * matching binding or throws. getLayoutId works the other way, from a tag string to a resource id,
 * and convertBrIdToString turns a numeric property id into its name; both of those tables sit in
 * holder classes that are built on first use.
 */
package com.raltetix.modulehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.databinding.AboutUsBinding2;
import com.raltetix.modulehome.databinding.ActivityWebViewBinding2;
import com.raltetix.modulehome.databinding.ActivityWzCreateBinding;
import com.raltetix.modulehome.databinding.ActivityWzDepartmentListBinding;
import com.raltetix.modulehome.databinding.FragmentDetailLiveBindingImpl;
import com.raltetix.modulehome.databinding.ArticleDetailBinding2;
import com.raltetix.modulehome.databinding.ArticleDetailBinding4;
import com.raltetix.modulehome.databinding.ArticleListBinding;
import com.raltetix.modulehome.databinding.ArticleListBinding3;
import com.raltetix.modulehome.databinding.ArticleListBinding5;
import com.raltetix.modulehome.databinding.ArticleListBinding6;
import com.raltetix.modulehome.databinding.ArticleSearchItemBinding2;
import com.raltetix.modulehome.databinding.ArticleWebBinding;
import com.raltetix.modulehome.databinding.ArticleWebBinding2;
import com.raltetix.modulehome.databinding.AssistantBinding2;
import com.raltetix.modulehome.databinding.CategoryItemBinding;
import com.raltetix.modulehome.databinding.CategoryItemBinding2;
import com.raltetix.modulehome.databinding.CategoryItemBinding3;
import com.raltetix.modulehome.databinding.ColumnFragmentBinding;
import com.raltetix.modulehome.databinding.FragmentChengshiHomeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentNewsListBindingImpl;
import com.raltetix.modulehome.databinding.ItemColumnBindingImpl;
import com.raltetix.modulehome.databinding.FragmentNewsHomeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSecondColumnBindingImpl;
import com.raltetix.modulehome.databinding.ColumnPageBinding3;
import com.raltetix.modulehome.databinding.CollectBindingImpl;
import com.raltetix.modulehome.databinding.CommentBindingImpl;
import com.raltetix.modulehome.databinding.CommentItemBinding2;
import com.raltetix.modulehome.databinding.CommentListBinding2;
import com.raltetix.modulehome.databinding.CommentReplyItemBinding;
import com.raltetix.modulehome.databinding.ConstraintItemBindingImpl;
import com.raltetix.modulehome.databinding.ConstraintPanelBindingImpl;
import com.raltetix.modulehome.databinding.ContentRefreshBinding;
import com.raltetix.modulehome.databinding.DemeanorDetailBinding2;
import com.raltetix.modulehome.databinding.ElegantColumnItemBinding;
import com.raltetix.modulehome.databinding.FragmentArticleBinding;
import com.raltetix.modulehome.databinding.FragmentArticleBinding2;
import com.raltetix.modulehome.databinding.FragmentServeBindingImpl;
import com.raltetix.modulehome.databinding.FrameLayoutBinding;
import com.raltetix.modulehome.databinding.FragmentMineBindingImpl;
import com.raltetix.modulehome.databinding.HotSearchItemBinding;
import com.raltetix.modulehome.databinding.ImageArticleBinding;
import com.raltetix.modulehome.databinding.IndicatorPagerBinding;
import com.raltetix.modulehome.databinding.ItemBinding;
import com.raltetix.modulehome.databinding.ItemSubjectMoreColumnBindingImpl;
import com.raltetix.modulehome.databinding.LiveCommentItemBinding2;
import com.raltetix.modulehome.databinding.LiveCommentListBinding;
import com.raltetix.modulehome.databinding.LiveSnippetsBinding;
import com.raltetix.modulehome.databinding.LiveSnippetsItemBinding;
import com.raltetix.modulehome.databinding.FragmentSingleColumnBindingImpl;
import com.raltetix.modulehome.databinding.NewsDetailBinding;
import com.raltetix.modulehome.databinding.NewsDetailBindingImpl;
import com.raltetix.modulehome.databinding.RecyclerRefreshBinding3;
import com.raltetix.modulehome.databinding.RefreshListBinding2;
import com.raltetix.modulehome.databinding.RefreshListBinding5;
import com.raltetix.modulehome.databinding.RefreshListBinding7;
import com.raltetix.modulehome.databinding.RefreshRecyclerBinding;
import com.raltetix.modulehome.databinding.RelateSubjectBinding2;
import com.raltetix.modulehome.databinding.SearchResultBinding;
import com.raltetix.modulehome.databinding.ServeItemBinding;
import com.raltetix.modulehome.databinding.ServeSettingBinding2;
import com.raltetix.modulehome.databinding.SettingActivityBinding2;
import com.raltetix.modulehome.databinding.SingleImageBinding;
import com.raltetix.modulehome.databinding.SubjectArticleBinding;
import com.raltetix.modulehome.databinding.SubjectItemBinding;
import com.raltetix.modulehome.databinding.TwoListBindingImpl;
import com.raltetix.modulehome.databinding.VerificationDetailBinding2;
import com.raltetix.modulehome.databinding.VerificationListBinding2;
import com.raltetix.modulehome.databinding.VerificationSearchBinding;
import com.raltetix.modulehome.databinding.VerticalMenuBindingImpl;
import com.raltetix.modulehome.databinding.ViewPagerBinding;
import com.raltetix.modulehome.databinding.WZRankDetailBindingImpl;
import com.raltetix.modulehome.databinding.WebDetailFragmentBinding;
import com.raltetix.modulehome.databinding.WzDetailBinding2;
import com.raltetix.modulehome.databinding.WzRankListBinding2;
import com.raltetix.modulehome.databinding.WzSearchBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, so all instances share them, and the static
 * block below fills LAYOUT_ID_BY_VIEW_ID once, when the class initializes, rather than on the
 * first lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 76 and are declared out of order. Each value must stay
   * unique and inside that range. 0 is never used, because the lookups in createBinding and
   * createBindings read 0 as "layout not handled here".
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_AUDIO = 27;

  /**
   * First group, since (28 - 1) / 50 = 0; a view with tag layout/fragment_detail_image_0 yields
   * ImageArticleBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_IMAGE = 28;

  /**
   * (29 - 1) / 50 = 0 sends this to the first group, where the fragment_detail_live tag yields
   * FragmentDetailLiveBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_LIVE = 29;

  /**
   * First group; the fragment_detail_text tag yields NewsDetailBinding, a different class from the
   * NewsDetailBindingImpl built for id 8.
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_TEXT = 30;

  /**
   * (31 - 1) / 50 = 0, first group; its matching tag yields ArticleDetailBinding2.
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_VIDEO = 31;

  /**
   * First group; the fragment_detail_webview tag yields ArticleWebBinding2, while id 43 yields the
   * related class ArticleWebBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_DETAIL_WEBVIEW = 32;

  /**
   * First group, 32 / 50 = 0; the fragment_double_column tag yields ColumnPageBinding3.
   */
  private static final int LAYOUT_ID_FRAGMENT_DOUBLE_COLUMN = 33;

  /**
   * First group; the fragment_elegant_demeanor tag yields FragmentArticleBinding2, while id 27
   * yields FragmentArticleBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_ELEGANT_DEMEANOR = 34;

  /**
   * (35 - 1) / 50 = 0; the fragment_live_comment_room tag yields LiveCommentListBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_LIVE_COMMENT_ROOM = 35;

  /**
   * First group; the fragment_live_list tag yields ConstraintItemBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_LIVE_LIST = 36;

  /**
   * First group, 36 / 50 = 0; the fragment_live_snippets_room tag yields LiveSnippetsBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_LIVE_SNIPPETS_ROOM = 37;

  /**
   * First group; the fragment_mine tag yields FragmentMineBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_MINE = 38;

  /**
   * (39 - 1) / 50 = 0; the fragment_my_collect tag yields ArticleListBinding6, unlike id 7, which
   * yields CollectBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_MY_COLLECT = 39;

  /**
   * First group; the fragment_news_home tag yields FragmentNewsHomeBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_NEWS_HOME = 40;

  /**
   * The only internal id reached from two resource layouts, fragment_news_list and
   * fragment_news_list3; it is first group, since 40 / 50 = 0, and yields RefreshRecyclerBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_NEWS_LIST = 41;

  /**
   * First group; the fragment_relevant_news tag yields ArticleListBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_RELEVANT_NEWS = 42;

  /**
   * (43 - 1) / 50 = 0; it is reached from resource fragment_demeanor_detail and yields
   * ArticleWebBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_RESUME_INTRODUCTION = 43;

  /**
   * First group; the fragment_second_column tag yields FragmentSecondColumnBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_SECOND_COLUMN = 44;

  /**
   * First group, 44 / 50 = 0; the fragment_serve tag yields FragmentServeBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_SERVE = 45;

  /**
   * First group; the fragment_single_column tag yields FragmentSingleColumnBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_SINGLE_COLUMN = 46;

  /**
   * (47 - 1) / 50 = 0; the fragment_subject_news tag yields SubjectItemBinding, while id 48
   * differs by one letter and yields SubjectArticleBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_SUBJECT_NEWS = 47;

  /**
   * First group; the fragment_subjects_news tag yields SubjectArticleBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_SUBJECTS_NEWS = 48;

  /**
   * First group, 48 / 50 = 0; the fragment_subscribe tag yields ConstraintPanelBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_SUBSCRIBE = 49;

  /**
   * The highest id the first group can hold, since (50 - 1) / 50 = 0; the fragment_verification
   * tag yields ContentRefreshBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_VERIFICATION = 50;

  /**
   * The first id routed to createBindingSecondGroup; the fragment_webview tag yields
   * WebDetailFragmentBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_WEBVIEW = 51;

  /**
   * Second group, since (52 - 1) / 50 = 1; the fragment_wz_home tag yields IndicatorPagerBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_WZ_HOME = 52;

  /**
   * Second group; the fragment_wz_list tag yields RefreshListBinding2.
   */
  private static final int LAYOUT_ID_FRAGMENT_WZ_LIST = 53;

  /**
   * The lowest id in use, since 0 stays free; (1 - 1) / 50 = 0 puts it in the first group, where
   * the activity_about_us tag yields AboutUsBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_ABOUT_US = 1;

  /**
   * Second group, 53 / 50 = 1; the item_article_search tag yields ArticleSearchItemBinding2.
   */
  private static final int LAYOUT_ID_ITEM_ARTICLE_SEARCH = 54;

  /**
   * First group; the activity_assistant tag yields AssistantBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_ASSISTANT = 2;

  /**
   * Second group; the item_column tag yields ItemColumnBindingImpl.
   */
  private static final int LAYOUT_ID_ITEM_COLUMN = 55;

  /**
   * First group, 2 / 50 = 0; the activity_comments tag yields CommentBindingImpl.
   */
  private static final int LAYOUT_ID_ACTIVITY_COMMENTS = 3;

  /**
   * (56 - 1) / 50 = 1, second group; the item_comment_reply tag yields CommentReplyItemBinding.
   */
  private static final int LAYOUT_ID_ITEM_COMMENT_REPLY = 56;

  /**
   * First group; the activity_demeanor_detail tag yields DemeanorDetailBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_DEMEANOR_DETAIL = 4;

  /**
   * Second group; the item_comments tag yields CommentItemBinding2.
   */
  private static final int LAYOUT_ID_ITEM_COMMENTS = 57;

  /**
   * First group; the activity_fragment tag yields FrameLayoutBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_FRAGMENT = 5;

  /**
   * Second group, 57 / 50 = 1; the item_elegant_column tag yields ElegantColumnItemBinding.
   */
  private static final int LAYOUT_ID_ITEM_ELEGANT_COLUMN = 58;

  /**
   * First group; the activity_main tag yields ViewPagerBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_MAIN = 6;

  /**
   * Second group; the item_hot_search tag yields HotSearchItemBinding.
   */
  private static final int LAYOUT_ID_ITEM_HOT_SEARCH = 59;

  /**
   * First group, 6 / 50 = 0; the activity_my_collect tag yields CollectBindingImpl.
   */
  private static final int LAYOUT_ID_ACTIVITY_MY_COLLECT = 7;

  /**
   * Second group; the item_live_comment tag yields LiveCommentItemBinding2.
   */
  private static final int LAYOUT_ID_ITEM_LIVE_COMMENT = 60;

  /**
   * First group; it is reached from resource news_detail_layout and yields NewsDetailBindingImpl.
   */
  private static final int LAYOUT_ID_ACTIVITY_NEWS_DETAIL = 8;

  /**
   * Second group, 60 / 50 = 1; the item_live_snippets tag yields LiveSnippetsItemBinding.
   */
  private static final int LAYOUT_ID_ITEM_LIVE_SNIPPETS = 61;

  /**
   * First group; the activity_search tag yields SearchResultBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_SEARCH = 9;

  /**
   * Second group; the item_mine_function tag yields VerticalMenuBindingImpl.
   */
  private static final int LAYOUT_ID_ITEM_MINE_FUNCTION = 62;

  /**
   * First group, 9 / 50 = 0; the activity_setting tag yields SettingActivityBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_SETTING = 10;

  /**
   * Second group; the item_serve tag yields ServeSettingBinding2.
   */
  private static final int LAYOUT_ID_ITEM_SERVE = 63;

  /**
   * First group; the activity_verification_detail tag yields VerificationDetailBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_VERIFICATION_DETAIL = 11;

  /**
   * Second group, 63 / 50 = 1; the item_serve_item tag yields ServeItemBinding.
   */
  private static final int LAYOUT_ID_ITEM_SERVE_ITEM = 64;

  /**
   * First group; the activity_verification_list tag yields VerificationListBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_VERIFICATION_LIST = 12;

  /**
   * Second group; the item_snippets_image tag yields SingleImageBinding.
   */
  private static final int LAYOUT_ID_ITEM_SNIPPETS_IMAGE = 65;

  /**
   * First group, 12 / 50 = 0; the activity_verification_search tag yields
   * VerificationSearchBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_VERIFICATION_SEARCH = 13;

  /**
   * Second group; the item_specials_column_newslist tag yields CategoryItemBinding, the first of
   * three CategoryItemBinding classes with ids 66 to 68.
   */
  private static final int LAYOUT_ID_ITEM_SPECIALS_COLUMN_NEWSLIST = 66;

  /**
   * First group; the activity_webview tag yields ActivityWebViewBinding2, not the
   * WebDetailFragmentBinding built for id 51.
   */
  private static final int LAYOUT_ID_ACTIVITY_WEBVIEW = 14;

  /**
   * Second group, 66 / 50 = 1; the item_subject_column tag yields CategoryItemBinding2.
   */
  private static final int LAYOUT_ID_ITEM_SUBJECT_COLUMN = 67;

  /**
   * First group; the activity_wz_create tag yields ActivityWzCreateBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_CREATE = 15;

  /**
   * Second group; the item_subject_column_newslist tag yields CategoryItemBinding3.
   */
  private static final int LAYOUT_ID_ITEM_SUBJECT_COLUMN_NEWSLIST = 68;

  /**
   * First group, 15 / 50 = 0; the activity_wz_department_list tag yields
   * ActivityWzDepartmentListBinding.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_DEPARTMENT_LIST = 16;

  /**
   * Second group; the item_subject_more_column tag yields ItemSubjectMoreColumnBindingImpl.
   */
  private static final int LAYOUT_ID_ITEM_SUBJECT_MORE_COLUMN = 69;

  /**
   * First group; it is reached from resource wz_detail_activity and yields WzDetailBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_DETAIL = 17;

  /**
   * Second group, 69 / 50 = 1; the view_hot_recommend tag yields ArticleListBinding3.
   */
  private static final int LAYOUT_ID_VIEW_HOT_RECOMMEND = 70;

  /**
   * First group; it is reached from resource wz_hot_activity and yields RefreshListBinding5.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_HOT = 18;

  /**
   * Second group; the view_news_detail tag yields ArticleDetailBinding4.
   */
  private static final int LAYOUT_ID_VIEW_NEWS_DETAIL = 71;

  /**
   * First group, 18 / 50 = 0; it is reached from resource wz_mine_activity and yields
   * RecyclerRefreshBinding3.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_MINE = 19;

  /**
   * Second group; the view_news_detail_comments tag yields CommentListBinding2.
   */
  private static final int LAYOUT_ID_VIEW_NEWS_DETAIL_COMMENTS = 72;

  /**
   * First group; it is reached from resource wz_organization_select_activity and yields
   * TwoListBindingImpl.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_ORGANIZATION_SELECT = 20;

  /**
   * Second group, 72 / 50 = 1; the view_news_detail_relate_subject tag yields
   * RelateSubjectBinding2.
   */
  private static final int LAYOUT_ID_VIEW_NEWS_DETAIL_RELATE_SUBJECT = 73;

  /**
   * First group; the activity_wz_search tag yields WzSearchBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZ_SEARCH = 21;

  /**
   * Second group; the view_related_news tag yields ArticleListBinding5.
   */
  private static final int LAYOUT_ID_VIEW_RELATED_NEWS = 74;

  /**
   * Second group, 74 / 50 = 1; the fragment_chengshi_home_slide tag yields
   * FragmentChengshiHomeBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_SLIDE = 75;

  /**
   * The highest id in use, giving 75 / 50 = 1; the fragment_chengshi_home_list tag yields
   * FragmentNewsListBindingImpl.
   */
  private static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_LIST = 76;

  /**
   * First group, 21 / 50 = 0; the activity_wzlist tag yields WzRankListBinding2.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZLIST = 22;

  /**
   * First group; the activity_wzrank_detail tag yields WZRankDetailBindingImpl.
   */
  private static final int LAYOUT_ID_ACTIVITY_WZRANK_DETAIL = 23;

  /**
   * First group; the fragment_chengshi_home tag yields ColumnFragmentBinding, while ids 75 and 76
   * cover the slide and list variants in the second group.
   */
  private static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME = 24;

  /**
   * First group, 24 / 50 = 0; the fragment_confirm tag yields RefreshListBinding7.
   */
  private static final int LAYOUT_ID_FRAGMENT_CONFIRM = 25;

  /**
   * First group; the fragment_demeanor tag yields ItemBinding.
   */
  private static final int LAYOUT_ID_FRAGMENT_DEMEANOR = 26;

  /**
   * Keyed by resource layout id, valued by internal id. The capacity of 77 equals the number of
   * put calls below. A layout missing from this table falls through to a null result in
   * createBinding rather than an error.
   */
  private static final SparseIntArray LAYOUT_ID_BY_VIEW_ID = new SparseIntArray(77);

  static {
    // Entries run in ascending internal id, from 1 here to 76 at the end, with one extra entry for
    // fragment_news_list3, which shares id 41.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_about_us, LAYOUT_ID_ACTIVITY_ABOUT_US);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_assistant, LAYOUT_ID_ACTIVITY_ASSISTANT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_comments, LAYOUT_ID_ACTIVITY_COMMENTS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_demeanor_detail, LAYOUT_ID_ACTIVITY_DEMEANOR_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_fragment, LAYOUT_ID_ACTIVITY_FRAGMENT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_main, LAYOUT_ID_ACTIVITY_MAIN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_my_collect, LAYOUT_ID_ACTIVITY_MY_COLLECT);
    // The resource name and the tag differ here: this resource is news_detail_layout, but the tag
    // accepted for id 8 is layout/activity_news_detail_0.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.news_detail_layout, LAYOUT_ID_ACTIVITY_NEWS_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_search, LAYOUT_ID_ACTIVITY_SEARCH);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_setting, LAYOUT_ID_ACTIVITY_SETTING);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_verification_detail, LAYOUT_ID_ACTIVITY_VERIFICATION_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_verification_list, LAYOUT_ID_ACTIVITY_VERIFICATION_LIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_verification_search, LAYOUT_ID_ACTIVITY_VERIFICATION_SEARCH);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_webview, LAYOUT_ID_ACTIVITY_WEBVIEW);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wz_create, LAYOUT_ID_ACTIVITY_WZ_CREATE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wz_department_list, LAYOUT_ID_ACTIVITY_WZ_DEPARTMENT_LIST);
    // This entry and the next three use resource names that put activity last, while the tags
    // their cases accept put it first, for example layout/activity_wz_detail_0.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.wz_detail_activity, LAYOUT_ID_ACTIVITY_WZ_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.wz_hot_activity, LAYOUT_ID_ACTIVITY_WZ_HOT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.wz_mine_activity, LAYOUT_ID_ACTIVITY_WZ_MINE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.wz_organization_select_activity, LAYOUT_ID_ACTIVITY_WZ_ORGANIZATION_SELECT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wz_search, LAYOUT_ID_ACTIVITY_WZ_SEARCH);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wzlist, LAYOUT_ID_ACTIVITY_WZLIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.activity_wzrank_detail, LAYOUT_ID_ACTIVITY_WZRANK_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_chengshi_home, LAYOUT_ID_FRAGMENT_CHENGSHI_HOME);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_confirm, LAYOUT_ID_FRAGMENT_CONFIRM);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_demeanor, LAYOUT_ID_FRAGMENT_DEMEANOR);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_audio, LAYOUT_ID_FRAGMENT_DETAIL_AUDIO);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_image, LAYOUT_ID_FRAGMENT_DETAIL_IMAGE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_live, LAYOUT_ID_FRAGMENT_DETAIL_LIVE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_text, LAYOUT_ID_FRAGMENT_DETAIL_TEXT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_video, LAYOUT_ID_FRAGMENT_DETAIL_VIDEO);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_detail_webview, LAYOUT_ID_FRAGMENT_DETAIL_WEBVIEW);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_double_column, LAYOUT_ID_FRAGMENT_DOUBLE_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_elegant_demeanor, LAYOUT_ID_FRAGMENT_ELEGANT_DEMEANOR);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_comment_room, LAYOUT_ID_FRAGMENT_LIVE_COMMENT_ROOM);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_list, LAYOUT_ID_FRAGMENT_LIVE_LIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_live_snippets_room, LAYOUT_ID_FRAGMENT_LIVE_SNIPPETS_ROOM);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_mine, LAYOUT_ID_FRAGMENT_MINE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_my_collect, LAYOUT_ID_FRAGMENT_MY_COLLECT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_news_home, LAYOUT_ID_FRAGMENT_NEWS_HOME);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_news_list, LAYOUT_ID_FRAGMENT_NEWS_LIST);
    // A second key for id 41. Internal ids must be unique across constants but not across keys of
    // this table, so both resources route to the same case.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_news_list3, LAYOUT_ID_FRAGMENT_NEWS_LIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_relevant_news, LAYOUT_ID_FRAGMENT_RELEVANT_NEWS);
    // Resource fragment_demeanor_detail maps to id 43, whose case checks the tag
    // layout/fragment_resume_introduction_0 rather than a tag built from this resource's name.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_demeanor_detail, LAYOUT_ID_FRAGMENT_RESUME_INTRODUCTION);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_second_column, LAYOUT_ID_FRAGMENT_SECOND_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_serve, LAYOUT_ID_FRAGMENT_SERVE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_single_column, LAYOUT_ID_FRAGMENT_SINGLE_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_subject_news, LAYOUT_ID_FRAGMENT_SUBJECT_NEWS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_subjects_news, LAYOUT_ID_FRAGMENT_SUBJECTS_NEWS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_subscribe, LAYOUT_ID_FRAGMENT_SUBSCRIBE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_verification, LAYOUT_ID_FRAGMENT_VERIFICATION);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_webview, LAYOUT_ID_FRAGMENT_WEBVIEW);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_wz_home, LAYOUT_ID_FRAGMENT_WZ_HOME);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_wz_list, LAYOUT_ID_FRAGMENT_WZ_LIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_article_search, LAYOUT_ID_ITEM_ARTICLE_SEARCH);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_column, LAYOUT_ID_ITEM_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_comment_reply, LAYOUT_ID_ITEM_COMMENT_REPLY);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_comments, LAYOUT_ID_ITEM_COMMENTS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_elegant_column, LAYOUT_ID_ITEM_ELEGANT_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_hot_search, LAYOUT_ID_ITEM_HOT_SEARCH);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_comment, LAYOUT_ID_ITEM_LIVE_COMMENT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_live_snippets, LAYOUT_ID_ITEM_LIVE_SNIPPETS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_mine_function, LAYOUT_ID_ITEM_MINE_FUNCTION);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_serve, LAYOUT_ID_ITEM_SERVE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_serve_item, LAYOUT_ID_ITEM_SERVE_ITEM);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_snippets_image, LAYOUT_ID_ITEM_SNIPPETS_IMAGE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_specials_column_newslist, LAYOUT_ID_ITEM_SPECIALS_COLUMN_NEWSLIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_subject_column, LAYOUT_ID_ITEM_SUBJECT_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_subject_column_newslist, LAYOUT_ID_ITEM_SUBJECT_COLUMN_NEWSLIST);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.item_subject_more_column, LAYOUT_ID_ITEM_SUBJECT_MORE_COLUMN);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.view_hot_recommend, LAYOUT_ID_VIEW_HOT_RECOMMEND);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.view_news_detail, LAYOUT_ID_VIEW_NEWS_DETAIL);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.view_news_detail_comments, LAYOUT_ID_VIEW_NEWS_DETAIL_COMMENTS);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.view_news_detail_relate_subject, LAYOUT_ID_VIEW_NEWS_DETAIL_RELATE_SUBJECT);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.view_related_news, LAYOUT_ID_VIEW_RELATED_NEWS);
    // The last two entries carry ids 75 and 76 and so are routed to the second group.
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_chengshi_home_slide, LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_SLIDE);
    LAYOUT_ID_BY_VIEW_ID.put(R.layout.fragment_chengshi_home_list, LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_LIST);
  }

  /**
   * Builds bindings for internal ids 1 to 50, which getDataBinder sends here because (id - 1) / 50
   * is 0; for example, 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0. Each case accepts one exact
   * tag string and throws IllegalArgumentException for anything else, including a tag of another
   * type.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the constants above, so two constants that share a value and both have
    // cases here would not compile. Moving an id across the 50 boundary also means moving its case
    // into the other method.
    switch(internalId) {
      case  LAYOUT_ID_ACTIVITY_ABOUT_US: {
        // equals is called on the literal, so a tag that is not a String fails the match instead
        // of raising ClassCastException. getDataBinder has already rejected a null tag before this
        // point.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBinding2(component, view);
        }
        // The message includes the received tag through string concatenation, so a failure shows
        // which tag the view actually carried. Every case below follows the same accept-or-throw
        // pattern.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_ASSISTANT: {
        if ("layout/activity_assistant_0".equals(tag)) {
          return new AssistantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_COMMENTS: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new CommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_DEMEANOR_DETAIL: {
        if ("layout/activity_demeanor_detail_0".equals(tag)) {
          return new DemeanorDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demeanor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_FRAGMENT: {
        if ("layout/activity_fragment_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MY_COLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new CollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_NEWS_DETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_VERIFICATION_DETAIL: {
        if ("layout/activity_verification_detail_0".equals(tag)) {
          return new VerificationDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_VERIFICATION_LIST: {
        if ("layout/activity_verification_list_0".equals(tag)) {
          return new VerificationListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_VERIFICATION_SEARCH: {
        if ("layout/activity_verification_search_0".equals(tag)) {
          return new VerificationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_CREATE: {
        if ("layout/activity_wz_create_0".equals(tag)) {
          return new ActivityWzCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_DEPARTMENT_LIST: {
        if ("layout/activity_wz_department_list_0".equals(tag)) {
          return new ActivityWzDepartmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_department_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_DETAIL: {
        if ("layout/activity_wz_detail_0".equals(tag)) {
          return new WzDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_HOT: {
        if ("layout/activity_wz_hot_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_MINE: {
        if ("layout/activity_wz_mine_0".equals(tag)) {
          return new RecyclerRefreshBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_ORGANIZATION_SELECT: {
        if ("layout/activity_wz_organization_select_0".equals(tag)) {
          return new TwoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_organization_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZ_SEARCH: {
        if ("layout/activity_wz_search_0".equals(tag)) {
          return new WzSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZLIST: {
        if ("layout/activity_wzlist_0".equals(tag)) {
          return new WzRankListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wzlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_WZRANK_DETAIL: {
        if ("layout/activity_wzrank_detail_0".equals(tag)) {
          return new WZRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wzrank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_CHENGSHI_HOME: {
        if ("layout/fragment_chengshi_home_0".equals(tag)) {
          return new ColumnFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chengshi_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_CONFIRM: {
        if ("layout/fragment_confirm_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DEMEANOR: {
        if ("layout/fragment_demeanor_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demeanor is invalid. Received: " + tag);
      }
      // Id 27 is the first constant declared, and (27 - 1) / 50 = 0 routes it here, where the
      // fragment_detail_audio tag yields FragmentArticleBinding.
      case  LAYOUT_ID_FRAGMENT_DETAIL_AUDIO: {
        if ("layout/fragment_detail_audio_0".equals(tag)) {
          return new FragmentArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DETAIL_IMAGE: {
        if ("layout/fragment_detail_image_0".equals(tag)) {
          return new ImageArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DETAIL_LIVE: {
        if ("layout/fragment_detail_live_0".equals(tag)) {
          return new FragmentDetailLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DETAIL_TEXT: {
        if ("layout/fragment_detail_text_0".equals(tag)) {
          return new NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DETAIL_VIDEO: {
        if ("layout/fragment_detail_video_0".equals(tag)) {
          return new ArticleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DETAIL_WEBVIEW: {
        if ("layout/fragment_detail_webview_0".equals(tag)) {
          return new ArticleWebBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DOUBLE_COLUMN: {
        if ("layout/fragment_double_column_0".equals(tag)) {
          return new ColumnPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_double_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_ELEGANT_DEMEANOR: {
        if ("layout/fragment_elegant_demeanor_0".equals(tag)) {
          return new FragmentArticleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elegant_demeanor is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_LIVE_COMMENT_ROOM: {
        if ("layout/fragment_live_comment_room_0".equals(tag)) {
          return new LiveCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_comment_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_LIVE_LIST: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new ConstraintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_LIVE_SNIPPETS_ROOM: {
        if ("layout/fragment_live_snippets_room_0".equals(tag)) {
          return new LiveSnippetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_snippets_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_MINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_MY_COLLECT: {
        if ("layout/fragment_my_collect_0".equals(tag)) {
          return new ArticleListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_NEWS_HOME: {
        if ("layout/fragment_news_home_0".equals(tag)) {
          return new FragmentNewsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
      }
      // Reached for both fragment_news_list and fragment_news_list3, since they share id 41.
      // Whichever resource was inflated, only the tag layout/fragment_news_list_0 produces
      // RefreshRecyclerBinding; any other tag throws.
      case  LAYOUT_ID_FRAGMENT_NEWS_LIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_RELEVANT_NEWS: {
        if ("layout/fragment_relevant_news_0".equals(tag)) {
          return new ArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevant_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_RESUME_INTRODUCTION: {
        if ("layout/fragment_resume_introduction_0".equals(tag)) {
          return new ArticleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SECOND_COLUMN: {
        if ("layout/fragment_second_column_0".equals(tag)) {
          return new FragmentSecondColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SERVE: {
        if ("layout/fragment_serve_0".equals(tag)) {
          return new FragmentServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SINGLE_COLUMN: {
        if ("layout/fragment_single_column_0".equals(tag)) {
          return new FragmentSingleColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SUBJECT_NEWS: {
        if ("layout/fragment_subject_news_0".equals(tag)) {
          return new SubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SUBJECTS_NEWS: {
        if ("layout/fragment_subjects_news_0".equals(tag)) {
          return new SubjectArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subjects_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SUBSCRIBE: {
        if ("layout/fragment_subscribe_0".equals(tag)) {
          return new ConstraintPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_VERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new ContentRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. Every id from 1 to 50 has a case, and
    // getDataBinder only passes ids taken from LAYOUT_ID_BY_VIEW_ID, so this line is hit only if
    // that table and the cases fall out of step.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 76. For example, 51 gives (51 - 1) / 50 = 1, and 76
   * gives 75 / 50 = 1.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Uses the same accept-or-throw pattern as the first group, with the ids for this half of the
    // range as labels.
    switch(internalId) {
      case  LAYOUT_ID_FRAGMENT_WEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_WZ_HOME: {
        if ("layout/fragment_wz_home_0".equals(tag)) {
          return new IndicatorPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wz_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_WZ_LIST: {
        if ("layout/fragment_wz_list_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_ARTICLE_SEARCH: {
        if ("layout/item_article_search_0".equals(tag)) {
          return new ArticleSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_COLUMN: {
        if ("layout/item_column_0".equals(tag)) {
          return new ItemColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_COMMENT_REPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new CommentReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_COMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_ELEGANT_COLUMN: {
        if ("layout/item_elegant_column_0".equals(tag)) {
          return new ElegantColumnItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elegant_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_HOT_SEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new HotSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_LIVE_COMMENT: {
        if ("layout/item_live_comment_0".equals(tag)) {
          return new LiveCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_LIVE_SNIPPETS: {
        if ("layout/item_live_snippets_0".equals(tag)) {
          return new LiveSnippetsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_snippets is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MINE_FUNCTION: {
        if ("layout/item_mine_function_0".equals(tag)) {
          return new VerticalMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SERVE: {
        if ("layout/item_serve_0".equals(tag)) {
          return new ServeSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SERVE_ITEM: {
        if ("layout/item_serve_item_0".equals(tag)) {
          return new ServeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SNIPPETS_IMAGE: {
        if ("layout/item_snippets_image_0".equals(tag)) {
          return new SingleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_snippets_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SPECIALS_COLUMN_NEWSLIST: {
        if ("layout/item_specials_column_newslist_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specials_column_newslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT_COLUMN: {
        if ("layout/item_subject_column_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT_COLUMN_NEWSLIST: {
        if ("layout/item_subject_column_newslist_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_column_newslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT_MORE_COLUMN: {
        if ("layout/item_subject_more_column_0".equals(tag)) {
          return new ItemSubjectMoreColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_more_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIEW_HOT_RECOMMEND: {
        if ("layout/view_hot_recommend_0".equals(tag)) {
          return new ArticleListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIEW_NEWS_DETAIL: {
        if ("layout/view_news_detail_0".equals(tag)) {
          return new ArticleDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIEW_NEWS_DETAIL_COMMENTS: {
        if ("layout/view_news_detail_comments_0".equals(tag)) {
          return new CommentListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_detail_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIEW_NEWS_DETAIL_RELATE_SUBJECT: {
        if ("layout/view_news_detail_relate_subject_0".equals(tag)) {
          return new RelateSubjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_detail_relate_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIEW_RELATED_NEWS: {
        if ("layout/view_related_news_0".equals(tag)) {
          return new ArticleListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_related_news is invalid. Received: " + tag);
      }
      // Ids 75 and 76 are the highest in use. A new id 77 would still land in this method, since
      // (77 - 1) / 50 = 1, and it needs a case here as well as a put in both static tables.
      case  LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_SLIDE: {
        if ("layout/fragment_chengshi_home_slide_0".equals(tag)) {
          return new FragmentChengshiHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chengshi_home_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_LIST: {
        if ("layout/fragment_chengshi_home_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chengshi_home_list is invalid. Received: " + tag);
      }
    }
    // Reached for ids in 51 to 100 that have no case, for example 77 to 100 if new ids are added
    // without cases here.
    return null;
  }

  /**
   * Lists two other mappers: the androidx base adapters mapper and the one in com.raltetix.core.
   * The data binding library consults them alongside this one for layouts and property ids this
   * mapper does not handle. A new list and new mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in PropertyNameLookup. Ids 0 to 42 have names, and any other id, negative ones
   * included, gives null because SparseArray.get returns null for a missing key. For example, 40
   * gives vm and 43 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Reading the field loads the holder class, so the 43 puts run on the first call only.
    return PropertyNameLookup.PROPERTY_NAME_BY_ID.get(id);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id becomes an internal
   * id; an unknown layout returns null, and a known layout whose view has no tag throws
   * RuntimeException. The tag's exact value is checked later, inside the group methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.wz_hot_activity gives 18, while a layout from another package is
    // absent and gives 0, the SparseIntArray default.
    int internalId = LAYOUT_ID_BY_VIEW_ID.get(layoutId);
    if (internalId > 0) {
      // The tag is read only once the layout is known, so views from layouts this mapper does not
      // handle are never inspected.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Layouts are split into groups of 50 per factory method
        switch ((internalId - 1) / 50) {
          // Ids 1 to 50; for example, 24 gives 23 / 50 = 0.
          case 0: {
            return createBindingFirstGroup(bindingComponent, view, internalId, tag);
          }
          // Ids 51 to 100; for example, 76 gives 75 / 50 = 1. Ids above 100 match neither case and
          // fall through to the null below.
          case 1: {
            return createBindingSecondGroup(bindingComponent, view, internalId, tag);
          }
        }
      }
    }
    // Reached for an unknown layout and for any id beyond the two groups.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array gives null at once. For a
   * known layout, only the first view's tag is read, and a null tag throws; every other path,
   * including unknown layouts, ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, and 0 again means the layout is not handled
    // here.
    int internalId = LAYOUT_ID_BY_VIEW_ID.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is examined; the tags on the other roots are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in reverse of the tag check, turning a tag string into the resource layout id rather
   * than the internal id. For example, layout/activity_wz_hot_0 gives R.layout.wz_hot_activity,
   * which getDataBinder then maps to internal id 18.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never loads the holder class.
    if (tag == null) {
      return 0;
    }
    // An exact string match is required, so a tag with a different suffix or prefix gives null
    // here.
    Integer tmpVal = LayoutNameLookup.LAYOUT_ID_BY_NAME.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static holder class, so the table is only built the first time convertBrIdToString runs. Index 0,
   * "_all", is a reserved entry, and the remaining names are listed alphabetically with
   * consecutive ids.
   */
  private static class PropertyNameLookup {
    /**
     * The capacity of 43 matches ids 0 to 42.
     */
    static final SparseArray<String> PROPERTY_NAME_BY_ID = new SparseArray<String>(43);
    static {
      PROPERTY_NAME_BY_ID.put(0, "_all");
      // Because names follow alphabetical order with consecutive ids, adding a name between two
      // existing ones would shift the id of every later name, and each later put would need its
      // number changed.
      PROPERTY_NAME_BY_ID.put(1, "adapter");
      PROPERTY_NAME_BY_ID.put(2, "articleSearchAdapter");
      PROPERTY_NAME_BY_ID.put(3, "cAdapter");
      PROPERTY_NAME_BY_ID.put(4, "click");
      PROPERTY_NAME_BY_ID.put(5, "columnAdapter");
      PROPERTY_NAME_BY_ID.put(6, "comment");
      PROPERTY_NAME_BY_ID.put(7, "commentAdapter");
      PROPERTY_NAME_BY_ID.put(8, "contentSize");
      PROPERTY_NAME_BY_ID.put(9, "data");
      PROPERTY_NAME_BY_ID.put(10, "dataInterface");
      PROPERTY_NAME_BY_ID.put(11, "globalVM");
      PROPERTY_NAME_BY_ID.put(12, "highlight");
      PROPERTY_NAME_BY_ID.put(13, "horizontalMenuAdapter");
      PROPERTY_NAME_BY_ID.put(14, "hotSearchAdapter");
      PROPERTY_NAME_BY_ID.put(15, "isFocused");
      PROPERTY_NAME_BY_ID.put(16, "isRounded");
      PROPERTY_NAME_BY_ID.put(17, "itemClickListener");
      PROPERTY_NAME_BY_ID.put(18, "itemDecoration");
      PROPERTY_NAME_BY_ID.put(19, "linearLayoutManager");
      PROPERTY_NAME_BY_ID.put(20, "lists");
      PROPERTY_NAME_BY_ID.put(21, "loadMoreListener");
      PROPERTY_NAME_BY_ID.put(22, "moreColumnAdapter");
      PROPERTY_NAME_BY_ID.put(23, "onScrollListener");
      PROPERTY_NAME_BY_ID.put(24, "pagerListener");
      PROPERTY_NAME_BY_ID.put(25, "position");
      PROPERTY_NAME_BY_ID.put(26, "recommendAdapter");
      PROPERTY_NAME_BY_ID.put(27, "recycleAdapter");
      PROPERTY_NAME_BY_ID.put(28, "refreshListener");
      PROPERTY_NAME_BY_ID.put(29, "relateSubjectAdapter");
      PROPERTY_NAME_BY_ID.put(30, "relatedAdapter");
      PROPERTY_NAME_BY_ID.put(31, "reply");
      PROPERTY_NAME_BY_ID.put(32, "seekBarChangeListener");
      PROPERTY_NAME_BY_ID.put(33, "showBackArrows");
      PROPERTY_NAME_BY_ID.put(34, "showHidefloor");
      PROPERTY_NAME_BY_ID.put(35, "textChangedListener");
      PROPERTY_NAME_BY_ID.put(36, "themeVM");
      PROPERTY_NAME_BY_ID.put(37, "title");
      PROPERTY_NAME_BY_ID.put(38, "titleBarItemClickListener");
      PROPERTY_NAME_BY_ID.put(39, "visibleLine");
      PROPERTY_NAME_BY_ID.put(40, "vm");
      PROPERTY_NAME_BY_ID.put(41, "webChromeClient");
      PROPERTY_NAME_BY_ID.put(42, "webViewClient");
    }
  }

  /**
   * Static holder class, so the map is built on the first getLayoutId call. Keys must be exactly
   * the tag strings checked in the create methods; a key that differs by a character returns 0 for
   * that layout. The capacity of 76 matches the number of entries, one per layout.
   */
  private static class LayoutNameLookup {
    /**
     * Only getLayoutId reads this map. fragment_news_list3 appears nowhere in it as a value, so no
     * tag leads back to that resource; the same gap explains why this map has 76 entries against
     * 77 in LAYOUT_ID_BY_VIEW_ID.
     */
    static final HashMap<String, Integer> LAYOUT_ID_BY_NAME = new HashMap<String, Integer>(76);
    static {
      LAYOUT_ID_BY_NAME.put("layout/activity_about_us_0", R.layout.activity_about_us);
      LAYOUT_ID_BY_NAME.put("layout/activity_assistant_0", R.layout.activity_assistant);
      LAYOUT_ID_BY_NAME.put("layout/activity_comments_0", R.layout.activity_comments);
      LAYOUT_ID_BY_NAME.put("layout/activity_demeanor_detail_0", R.layout.activity_demeanor_detail);
      LAYOUT_ID_BY_NAME.put("layout/activity_fragment_0", R.layout.activity_fragment);
      LAYOUT_ID_BY_NAME.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_ID_BY_NAME.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      // For the activity_news_detail tag, getLayoutId therefore returns
      // R.layout.news_detail_layout, which LAYOUT_ID_BY_VIEW_ID then maps to id 8.
      LAYOUT_ID_BY_NAME.put("layout/activity_news_detail_0", R.layout.news_detail_layout);
      LAYOUT_ID_BY_NAME.put("layout/activity_search_0", R.layout.activity_search);
      LAYOUT_ID_BY_NAME.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_ID_BY_NAME.put("layout/activity_verification_detail_0", R.layout.activity_verification_detail);
      LAYOUT_ID_BY_NAME.put("layout/activity_verification_list_0", R.layout.activity_verification_list);
      LAYOUT_ID_BY_NAME.put("layout/activity_verification_search_0", R.layout.activity_verification_search);
      LAYOUT_ID_BY_NAME.put("layout/activity_webview_0", R.layout.activity_webview);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_create_0", R.layout.activity_wz_create);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_department_list_0", R.layout.activity_wz_department_list);
      // This entry and the next three pair an activity-first tag with an activity-last resource
      // name, mirroring the puts for ids 17 to 20.
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_detail_0", R.layout.wz_detail_activity);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_hot_0", R.layout.wz_hot_activity);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_mine_0", R.layout.wz_mine_activity);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_organization_select_0", R.layout.wz_organization_select_activity);
      LAYOUT_ID_BY_NAME.put("layout/activity_wz_search_0", R.layout.activity_wz_search);
      LAYOUT_ID_BY_NAME.put("layout/activity_wzlist_0", R.layout.activity_wzlist);
      LAYOUT_ID_BY_NAME.put("layout/activity_wzrank_detail_0", R.layout.activity_wzrank_detail);
      LAYOUT_ID_BY_NAME.put("layout/fragment_chengshi_home_0", R.layout.fragment_chengshi_home);
      LAYOUT_ID_BY_NAME.put("layout/fragment_confirm_0", R.layout.fragment_confirm);
      LAYOUT_ID_BY_NAME.put("layout/fragment_demeanor_0", R.layout.fragment_demeanor);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_audio_0", R.layout.fragment_detail_audio);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_image_0", R.layout.fragment_detail_image);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_live_0", R.layout.fragment_detail_live);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_text_0", R.layout.fragment_detail_text);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_video_0", R.layout.fragment_detail_video);
      LAYOUT_ID_BY_NAME.put("layout/fragment_detail_webview_0", R.layout.fragment_detail_webview);
      LAYOUT_ID_BY_NAME.put("layout/fragment_double_column_0", R.layout.fragment_double_column);
      LAYOUT_ID_BY_NAME.put("layout/fragment_elegant_demeanor_0", R.layout.fragment_elegant_demeanor);
      LAYOUT_ID_BY_NAME.put("layout/fragment_live_comment_room_0", R.layout.fragment_live_comment_room);
      LAYOUT_ID_BY_NAME.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      LAYOUT_ID_BY_NAME.put("layout/fragment_live_snippets_room_0", R.layout.fragment_live_snippets_room);
      LAYOUT_ID_BY_NAME.put("layout/fragment_mine_0", R.layout.fragment_mine);
      LAYOUT_ID_BY_NAME.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      LAYOUT_ID_BY_NAME.put("layout/fragment_news_home_0", R.layout.fragment_news_home);
      // Only fragment_news_list is the target here; fragment_news_list3 shares the internal id but
      // has no key of its own.
      LAYOUT_ID_BY_NAME.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      LAYOUT_ID_BY_NAME.put("layout/fragment_relevant_news_0", R.layout.fragment_relevant_news);
      // The tag names fragment_resume_introduction, while the value is
      // R.layout.fragment_demeanor_detail, which maps to id 43.
      LAYOUT_ID_BY_NAME.put("layout/fragment_resume_introduction_0", R.layout.fragment_demeanor_detail);
      LAYOUT_ID_BY_NAME.put("layout/fragment_second_column_0", R.layout.fragment_second_column);
      LAYOUT_ID_BY_NAME.put("layout/fragment_serve_0", R.layout.fragment_serve);
      LAYOUT_ID_BY_NAME.put("layout/fragment_single_column_0", R.layout.fragment_single_column);
      LAYOUT_ID_BY_NAME.put("layout/fragment_subject_news_0", R.layout.fragment_subject_news);
      LAYOUT_ID_BY_NAME.put("layout/fragment_subjects_news_0", R.layout.fragment_subjects_news);
      LAYOUT_ID_BY_NAME.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      LAYOUT_ID_BY_NAME.put("layout/fragment_verification_0", R.layout.fragment_verification);
      LAYOUT_ID_BY_NAME.put("layout/fragment_webview_0", R.layout.fragment_webview);
      LAYOUT_ID_BY_NAME.put("layout/fragment_wz_home_0", R.layout.fragment_wz_home);
      LAYOUT_ID_BY_NAME.put("layout/fragment_wz_list_0", R.layout.fragment_wz_list);
      LAYOUT_ID_BY_NAME.put("layout/item_article_search_0", R.layout.item_article_search);
      LAYOUT_ID_BY_NAME.put("layout/item_column_0", R.layout.item_column);
      LAYOUT_ID_BY_NAME.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      LAYOUT_ID_BY_NAME.put("layout/item_comments_0", R.layout.item_comments);
      LAYOUT_ID_BY_NAME.put("layout/item_elegant_column_0", R.layout.item_elegant_column);
      LAYOUT_ID_BY_NAME.put("layout/item_hot_search_0", R.layout.item_hot_search);
      LAYOUT_ID_BY_NAME.put("layout/item_live_comment_0", R.layout.item_live_comment);
      LAYOUT_ID_BY_NAME.put("layout/item_live_snippets_0", R.layout.item_live_snippets);
      LAYOUT_ID_BY_NAME.put("layout/item_mine_function_0", R.layout.item_mine_function);
      LAYOUT_ID_BY_NAME.put("layout/item_serve_0", R.layout.item_serve);
      LAYOUT_ID_BY_NAME.put("layout/item_serve_item_0", R.layout.item_serve_item);
      LAYOUT_ID_BY_NAME.put("layout/item_snippets_image_0", R.layout.item_snippets_image);
      LAYOUT_ID_BY_NAME.put("layout/item_specials_column_newslist_0", R.layout.item_specials_column_newslist);
      LAYOUT_ID_BY_NAME.put("layout/item_subject_column_0", R.layout.item_subject_column);
      LAYOUT_ID_BY_NAME.put("layout/item_subject_column_newslist_0", R.layout.item_subject_column_newslist);
      LAYOUT_ID_BY_NAME.put("layout/item_subject_more_column_0", R.layout.item_subject_more_column);
      LAYOUT_ID_BY_NAME.put("layout/view_hot_recommend_0", R.layout.view_hot_recommend);
      LAYOUT_ID_BY_NAME.put("layout/view_news_detail_0", R.layout.view_news_detail);
      LAYOUT_ID_BY_NAME.put("layout/view_news_detail_comments_0", R.layout.view_news_detail_comments);
      LAYOUT_ID_BY_NAME.put("layout/view_news_detail_relate_subject_0", R.layout.view_news_detail_relate_subject);
      LAYOUT_ID_BY_NAME.put("layout/view_related_news_0", R.layout.view_related_news);
      LAYOUT_ID_BY_NAME.put("layout/fragment_chengshi_home_slide_0", R.layout.fragment_chengshi_home_slide);
      // The last entry; its tag matches the case for id 76 in the second group.
      LAYOUT_ID_BY_NAME.put("layout/fragment_chengshi_home_list_0", R.layout.fragment_chengshi_home_list);
    }
  }
}
