package com.raltetix.modulehome;

/**
 * Stands for this module's R under the names the code reads; every field takes R's value. The
 * group names do not always tell the resource type: each field's type is decided from its use.
 */
public final class ModuleHomeResources {

    private ModuleHomeResources() {
    }

    /** View ids. */
    public static final class Id {
        private Id() {
        }

        public static final int A5 = R.id.A5;
        public static final int CONTAINER = R.id.container;
        public static final int Dh = R.id.Dh;
        public static final int H5 = R.id.H5;
        public static final int Ph = R.id.Ph;
        public static final int RECYCLER_VIEW = R.id.recyclerView;
        public static final int Rc = R.id.Rc;
        public static final int Rh = R.id.Rh;
        public static final int Sg = R.id.Sg;
        public static final int T8 = R.id.T8;
        public static final int Xi = R.id.Xi;
        public static final int Zi = R.id.Zi;
        public static final int about_us_image = R.id.about_us_image;
        public static final int articleImage = R.id.articleImage;
        public static final int articleLink = R.id.articleLink;
        public static final int articleList = R.id.articleList;
        public static final int articleTitle = R.id.articleTitle;
        public static final int auto_gallery = R.id.auto_gallery;
        public static final int backArrow = R.id.backArrow;
        public static final int bannerIndicator = R.id.bannerIndicator;
        public static final int bannerPager = R.id.bannerPager;
        public static final int city_list = R.id.city_list;
        public static final int city_name = R.id.city_name;
        public static final int clAllTab = R.id.clAllTab;
        public static final int clLocalTab = R.id.clLocalTab;
        public static final int clMoreTab = R.id.clMoreTab;
        public static final int closeButton = R.id.closeButton;
        public static final int close_button = R.id.close_button;
        public static final int columnList = R.id.columnList;
        public static final int columnPager = R.id.columnPager;
        public static final int column_scroll_view2 = R.id.column_scroll_view2;
        public static final int commentContent = R.id.commentContent;
        public static final int commentTime = R.id.commentTime;
        public static final int constraint_layout = R.id.constraint_layout;
        public static final int container = R.id.container;
        public static final int contentContainer = R.id.contentContainer;
        public static final int contentLayout = R.id.contentLayout;
        public static final int contentPager = R.id.contentPager;
        public static final int contentText = R.id.contentText;
        public static final int detailContentText = R.id.detailContentText;
        public static final int detailDivider = R.id.detailDivider;
        public static final int detailImage = R.id.detailImage;
        public static final int detailStatusText = R.id.detailStatusText;
        public static final int detailTimeText = R.id.detailTimeText;
        public static final int detailTitleText = R.id.detailTitleText;
        public static final int detail_view = R.id.detail_view;
        public static final int digestDivider = R.id.digestDivider;
        public static final int digestLine = R.id.digestLine;
        public static final int digestText = R.id.digestText;
        public static final int divider = R.id.divider;
        public static final int dividerView = R.id.dividerView;
        public static final int downloadButton = R.id.downloadButton;
        public static final int emptyLayout = R.id.emptyLayout;
        public static final int empty_layout = R.id.empty_layout;
        public static final int entryButtonOne = R.id.entryButtonOne;
        public static final int entryButtonTwo = R.id.entryButtonTwo;
        public static final int entryLayout = R.id.entryLayout;
        public static final int fifthDivider = R.id.fifthDivider;
        public static final int firstDivider = R.id.firstDivider;
        public static final int firstList = R.id.firstList;
        public static final int firstSwitchButton = R.id.firstSwitchButton;
        public static final int firstSwitchLayout = R.id.firstSwitchLayout;
        public static final int fj = R.id.fj;
        public static final int flow_layout = R.id.flow_layout;
        public static final int fourthDivider = R.id.fourthDivider;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int fragment_container = R.id.fragment_container;
        public static final int funcContainer = R.id.funcContainer;
        public static final int funcIndicator = R.id.funcIndicator;
        public static final int galleryPager = R.id.galleryPager;
        public static final int grid_recycler_view = R.id.grid_recycler_view;
        public static final int headerContainer = R.id.headerContainer;
        public static final int headerImage = R.id.headerImage;
        public static final int headerImageView = R.id.headerImageView;
        public static final int headerItem = R.id.headerItem;
        public static final int headerLayout = R.id.headerLayout;
        public static final int header_layout = R.id.header_layout;
        public static final int historyFlowLayout = R.id.historyFlowLayout;
        public static final int historyHeaderLayout = R.id.historyHeaderLayout;
        public static final int historyPanel = R.id.historyPanel;
        public static final int iconImage = R.id.iconImage;
        public static final int iconIndicator = R.id.iconIndicator;
        public static final int iconLayout = R.id.iconLayout;
        public static final int iconPager = R.id.iconPager;
        public static final int icon_image = R.id.icon_image;
        public static final int image1 = R.id.image1;
        public static final int image2 = R.id.image2;
        public static final int image3 = R.id.image3;
        public static final int image4 = R.id.image4;
        public static final int image5 = R.id.image5;
        public static final int indicatorAll = R.id.indicatorAll;
        public static final int indicatorLocal = R.id.indicatorLocal;
        public static final int indicatorMore = R.id.indicatorMore;
        public static final int infoLayout = R.id.infoLayout;
        public static final int infoText = R.id.infoText;
        public static final int itemCover = R.id.itemCover;
        public static final int itemRoot = R.id.itemRoot;
        public static final int item_grid_desc = R.id.item_grid_desc;
        public static final int item_grid_icon = R.id.item_grid_icon;
        public static final int ivClose = R.id.ivClose;
        public static final int iv_column_icon = R.id.iv_column_icon;
        public static final int iv_file_icon = R.id.iv_file_icon;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_head_image = R.id.iv_head_image;
        public static final int iv_hot_rank_icon = R.id.iv_hot_rank_icon;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_play = R.id.iv_play;
        public static final int iv_slide_background = R.id.iv_slide_background;
        public static final int iv_slide_icon = R.id.iv_slide_icon;
        public static final int iv_thumbnail = R.id.iv_thumbnail;
        public static final int iv_thumbnail_first = R.id.iv_thumbnail_first;
        public static final int iv_thumbnail_second = R.id.iv_thumbnail_second;
        public static final int leaderGroupNameText = R.id.leaderGroupNameText;
        public static final int leaderHeadImage1 = R.id.leaderHeadImage1;
        public static final int leaderHeadImage2 = R.id.leaderHeadImage2;
        public static final int leaderJobText1 = R.id.leaderJobText1;
        public static final int leaderJobText2 = R.id.leaderJobText2;
        public static final int leaderLayout1 = R.id.leaderLayout1;
        public static final int leaderLayout2 = R.id.leaderLayout2;
        public static final int leaderList = R.id.leaderList;
        public static final int leaderLogoImage = R.id.leaderLogoImage;
        public static final int leaderMoreText = R.id.leaderMoreText;
        public static final int leaderNameText1 = R.id.leaderNameText1;
        public static final int leaderNameText2 = R.id.leaderNameText2;
        public static final int leaderRootLayout = R.id.leaderRootLayout;
        public static final int letter_index_list = R.id.letter_index_list;
        public static final int letter_toast = R.id.letter_toast;
        public static final int line_tab_four = R.id.line_tab_four;
        public static final int line_tab_one = R.id.line_tab_one;
        public static final int line_tab_three = R.id.line_tab_three;
        public static final int line_tab_two = R.id.line_tab_two;
        public static final int list_layout = R.id.list_layout;
        public static final int ll_audio = R.id.ll_audio;
        public static final int ll_file = R.id.ll_file;
        public static final int logo = R.id.logo;
        public static final int logoImage = R.id.logoImage;
        public static final int memberAvatar = R.id.memberAvatar;
        public static final int memberName = R.id.memberName;
        public static final int menuLayout = R.id.menuLayout;
        public static final int more = R.id.more;
        public static final int moreText = R.id.moreText;
        public static final int nameText = R.id.nameText;
        public static final int newsRecyclerView = R.id.newsRecyclerView;
        public static final int pj = R.id.pj;
        public static final int r7 = R.id.r7;
        public static final int rankDetailImage = R.id.rankDetailImage;
        public static final int rankDetailText10 = R.id.rankDetailText10;
        public static final int rankDetailText11 = R.id.rankDetailText11;
        public static final int rankDetailText12 = R.id.rankDetailText12;
        public static final int rankDetailText13 = R.id.rankDetailText13;
        public static final int rankDetailText14 = R.id.rankDetailText14;
        public static final int rankDetailText5 = R.id.rankDetailText5;
        public static final int rankDetailText6 = R.id.rankDetailText6;
        public static final int rankDetailText7 = R.id.rankDetailText7;
        public static final int rankDetailText8 = R.id.rankDetailText8;
        public static final int rankDetailText9 = R.id.rankDetailText9;
        public static final int rankList = R.id.rankList;
        public static final int recyclerView = R.id.recyclerView;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refreshRecyclerView = R.id.refreshRecyclerView;
        public static final int refreshTopView = R.id.refreshTopView;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int replyAvatar = R.id.replyAvatar;
        public static final int replyContent = R.id.replyContent;
        public static final int replyLayout = R.id.replyLayout;
        public static final int replyName = R.id.replyName;
        public static final int replyTime = R.id.replyTime;
        public static final int resultContainer = R.id.resultContainer;
        public static final int rotationContainer = R.id.rotationContainer;
        public static final int rotationLayoutOne = R.id.rotationLayoutOne;
        public static final int rotationLayoutThree = R.id.rotationLayoutThree;
        public static final int rotationLayoutTwo = R.id.rotationLayoutTwo;
        public static final int rotationNumberOne = R.id.rotationNumberOne;
        public static final int rotationNumberThree = R.id.rotationNumberThree;
        public static final int rotationNumberTwo = R.id.rotationNumberTwo;
        public static final int rotationTitleOne = R.id.rotationTitleOne;
        public static final int rotationTitleThree = R.id.rotationTitleThree;
        public static final int rotationTitleTwo = R.id.rotationTitleTwo;
        public static final int round_video_layout = R.id.round_video_layout;
        public static final int rvAvailableColumns = R.id.rvAvailableColumns;
        public static final int rvSelectedColumns = R.id.rvSelectedColumns;
        public static final int rv_article_list = R.id.rv_article_list;
        public static final int rv_rank = R.id.rv_rank;
        public static final int s7 = R.id.s7;
        public static final int search_layout = R.id.search_layout;
        public static final int secondDivider = R.id.secondDivider;
        public static final int secondList = R.id.secondList;
        public static final int secondSwitchButton = R.id.secondSwitchButton;
        public static final int secondSwitchLayout = R.id.secondSwitchLayout;
        public static final int seventhDivider = R.id.seventhDivider;
        public static final int sixthDivider = R.id.sixthDivider;
        public static final int slideImage = R.id.slideImage;
        public static final int slideMask = R.id.slideMask;
        public static final int slideTitle = R.id.slideTitle;
        public static final int statusBar = R.id.statusBar;
        public static final int statusBarView = R.id.statusBarView;
        public static final int status_bar = R.id.status_bar;
        public static final int subjectImageLayout = R.id.subjectImageLayout;
        public static final int subtitle = R.id.subtitle;
        public static final int switchGroupLayout = R.id.switchGroupLayout;
        public static final int switch_button = R.id.switch_button;
        public static final int t7 = R.id.t7;
        public static final int tabIndicator = R.id.tabIndicator;
        public static final int tabLineFour = R.id.tabLineFour;
        public static final int tabLineOne = R.id.tabLineOne;
        public static final int tabLineThree = R.id.tabLineThree;
        public static final int tabLineTwo = R.id.tabLineTwo;
        public static final int tabRecycler = R.id.tabRecycler;
        public static final int tabTitleFour = R.id.tabTitleFour;
        public static final int tabTitleOne = R.id.tabTitleOne;
        public static final int tabTitleThree = R.id.tabTitleThree;
        public static final int tabTitleTwo = R.id.tabTitleTwo;
        public static final int tabsLayout = R.id.tabsLayout;
        public static final int thirdDivider = R.id.thirdDivider;
        public static final int thirdSwitchButton = R.id.thirdSwitchButton;
        public static final int thirdSwitchLayout = R.id.thirdSwitchLayout;
        public static final int thumbnailImage = R.id.thumbnailImage;
        public static final int title = R.id.title;
        public static final int titleBar = R.id.titleBar;
        public static final int titleIcon = R.id.titleIcon;
        public static final int titleText = R.id.titleText;
        public static final int titleView = R.id.titleView;
        public static final int topLayout = R.id.topLayout;
        public static final int topView = R.id.topView;
        public static final int tvAllTab = R.id.tvAllTab;
        public static final int tvEdit = R.id.tvEdit;
        public static final int tvLocalTab = R.id.tvLocalTab;
        public static final int tvMoreTab = R.id.tvMoreTab;
        public static final int tv_article_title = R.id.tv_article_title;
        public static final int tv_audio_duration = R.id.tv_audio_duration;
        public static final int tv_column_name = R.id.tv_column_name;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_department_name = R.id.tv_department_name;
        public static final int tv_file_name = R.id.tv_file_name;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_hot_rank_title = R.id.tv_hot_rank_title;
        public static final int tv_image_count = R.id.tv_image_count;
        public static final int tv_label = R.id.tv_label;
        public static final int tv_month_title = R.id.tv_month_title;
        public static final int tv_more = R.id.tv_more;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_no_satisfied_percent = R.id.tv_no_satisfied_percent;
        public static final int tv_no_timely_percent = R.id.tv_no_timely_percent;
        public static final int tv_publish_time = R.id.tv_publish_time;
        public static final int tv_rank = R.id.tv_rank;
        public static final int tv_rank_value = R.id.tv_rank_value;
        public static final int tv_read_count = R.id.tv_read_count;
        public static final int tv_reply_count = R.id.tv_reply_count;
        public static final int tv_reply_percent = R.id.tv_reply_percent;
        public static final int tv_report = R.id.tv_report;
        public static final int tv_satisfied_percent = R.id.tv_satisfied_percent;
        public static final int tv_tab_four = R.id.tv_tab_four;
        public static final int tv_tab_one = R.id.tv_tab_one;
        public static final int tv_tab_three = R.id.tv_tab_three;
        public static final int tv_tab_two = R.id.tv_tab_two;
        public static final int tv_timely_percent = R.id.tv_timely_percent;
        public static final int tv_title = R.id.tv_title;
        public static final int typeLabelText = R.id.typeLabelText;
        public static final int u7 = R.id.u7;
        public static final int v7 = R.id.v7;
        public static final int versionText = R.id.versionText;
        public static final int videoView = R.id.videoView;
        public static final int video_view = R.id.video_view;
        public static final int viewPager = R.id.viewPager;
        public static final int view_flipper = R.id.view_flipper;
        public static final int view_pager = R.id.view_pager;
        public static final int webView = R.id.webView;
        public static final int web_container = R.id.web_container;
        public static final int web_view = R.id.web_view;
        public static final int wzProcessIcon = R.id.wzProcessIcon;
        public static final int wzProcessText = R.id.wzProcessText;
        public static final int wzStatusText = R.id.wzStatusText;
        public static final int wzTitleText = R.id.wzTitleText;
        public static final int wzTypeText = R.id.wzTypeText;
        public static final int x7 = R.id.x7;
    }

    /** View ids (R-style group name). */
    public static final class id {
        private id() {
        }

        public static final int container = R.id.container;
        public static final int et_content = R.id.et_content;
        public static final int fl_container = R.id.fl_container;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rv_images = R.id.rv_images;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_focus = R.id.tv_focus;
    }

    /** View ids. */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int RECYCLER_VIEW = R.id.recyclerView;
    }

    /** Layouts. A binding layout is named here by the file the mapper knows it by (its root tag is the layout/<name>_0 the mapper checks). */
    public static final class LayoutIds2 {
        private LayoutIds2() {
        }

        public static final int ARTICLE_LIST = R.layout.view_hot_recommend;
        public static final int ARTICLE_SEARCH_ITEM = R.layout.item_article_search;
        public static final int ASSISTANT = R.layout.activity_assistant;
        public static final int CATEGORIES = R.layout.item_subject_column_newslist;
        public static final int CATEGORIES_ITEM = R.layout.item_subject_column;
        public static final int COLUMN_ITEM = R.layout.item_column;
        public static final int COLUMN_PANEL = R.layout.activity_comments;
        public static final int COMMENT_ITEM = R.layout.item_comments;
        public static final int COMMENT_LIST = R.layout.view_news_detail_comments;
        public static final int DEMEANOR_DETAIL = R.layout.activity_demeanor_detail;
        public static final int FRAME_CONTAINER = R.layout.activity_fragment;
        public static final int HOME_TABS = R.layout.fragment_second_column;
        public static final int HOT_SEARCH = R.layout.item_hot_search;
        public static final int LAYOUT_ID_ACTIVITY_ABOUT_US = R.layout.activity_about_us;
        public static final int LAYOUT_ID_ASSISTANT = R.layout.activity_assistant;
        public static final int LAYOUT_ID_COMMENTS = R.layout.activity_comments;
        public static final int LAYOUT_ID_DEMEANOR_DETAIL = R.layout.activity_demeanor_detail;
        public static final int LAYOUT_ID_FRAGMENT = R.layout.activity_fragment;
        public static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME = R.layout.fragment_chengshi_home;
        public static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_SLIDE = R.layout.fragment_chengshi_home_slide;
        public static final int LAYOUT_ID_FRAGMENT_CHENGSHI_HOME_LIST = R.layout.fragment_chengshi_home_list;
        public static final int LAYOUT_ID_FRAGMENT_CONFIRM = R.layout.fragment_confirm;
        public static final int LAYOUT_ID_FRAGMENT_DEMEANOR = R.layout.fragment_demeanor;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_AUDIO = R.layout.fragment_detail_audio;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_IMAGE = R.layout.fragment_detail_image;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_LIVE = R.layout.fragment_detail_live;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_TEXT = R.layout.fragment_detail_text;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_VIDEO = R.layout.fragment_detail_video;
        public static final int LAYOUT_ID_FRAGMENT_DETAIL_WEBVIEW = R.layout.fragment_detail_webview;
        public static final int LAYOUT_ID_FRAGMENT_DOUBLE_COLUMN = R.layout.fragment_double_column;
        public static final int LAYOUT_ID_FRAGMENT_ELEGANT_DEMEANOR = R.layout.fragment_elegant_demeanor;
        public static final int LAYOUT_ID_FRAGMENT_LIVE_COMMENT_ROOM = R.layout.fragment_live_comment_room;
        public static final int LAYOUT_ID_FRAGMENT_LIVE_LIST = R.layout.fragment_live_list;
        public static final int LAYOUT_ID_FRAGMENT_LIVE_SNIPPETS_ROOM = R.layout.fragment_live_snippets_room;
        public static final int LAYOUT_ID_FRAGMENT_MINE = R.layout.fragment_mine;
        public static final int LAYOUT_ID_FRAGMENT_MY_COLLECT = R.layout.fragment_my_collect;
        public static final int LAYOUT_ID_FRAGMENT_NEWS_HOME = R.layout.fragment_news_home;
        public static final int LAYOUT_ID_FRAGMENT_NEWS_LIST = R.layout.fragment_news_list;
        public static final int LAYOUT_ID_FRAGMENT_RELEVANT_NEWS = R.layout.fragment_relevant_news;
        public static final int LAYOUT_ID_FRAGMENT_RESUME_INTRODUCTION = R.layout.fragment_demeanor_detail;
        public static final int LAYOUT_ID_FRAGMENT_SECOND_COLUMN = R.layout.fragment_second_column;
        public static final int LAYOUT_ID_FRAGMENT_SERVE = R.layout.fragment_serve;
        public static final int LAYOUT_ID_FRAGMENT_SINGLE_COLUMN = R.layout.fragment_single_column;
        public static final int LAYOUT_ID_FRAGMENT_SUBJECTS_NEWS = R.layout.fragment_subjects_news;
        public static final int LAYOUT_ID_FRAGMENT_SUBJECT_NEWS = R.layout.fragment_subject_news;
        public static final int LAYOUT_ID_FRAGMENT_SUBSCRIBE = R.layout.fragment_subscribe;
        public static final int LAYOUT_ID_FRAGMENT_VERIFICATION = R.layout.fragment_verification;
        public static final int LAYOUT_ID_FRAGMENT_WEBVIEW = R.layout.fragment_webview;
        public static final int LAYOUT_ID_FRAGMENT_WZ_HOME = R.layout.fragment_wz_home;
        public static final int LAYOUT_ID_FRAGMENT_WZ_LIST = R.layout.fragment_wz_list;
        public static final int LAYOUT_ID_ITEM_ARTICLE_SEARCH = R.layout.item_article_search;
        public static final int LAYOUT_ID_ITEM_COLUMN = R.layout.item_column;
        public static final int LAYOUT_ID_ITEM_COMMENTS = R.layout.item_comments;
        public static final int LAYOUT_ID_ITEM_COMMENT_REPLY = R.layout.item_comment_reply;
        public static final int LAYOUT_ID_ITEM_ELEGANT_COLUMN = R.layout.item_elegant_column;
        public static final int LAYOUT_ID_ITEM_HOT_SEARCH = R.layout.item_hot_search;
        public static final int LAYOUT_ID_ITEM_LIVE_COMMENT = R.layout.item_live_comment;
        public static final int LAYOUT_ID_ITEM_LIVE_SNIPPETS = R.layout.item_live_snippets;
        public static final int LAYOUT_ID_ITEM_MINE_FUNCTION = R.layout.item_mine_function;
        public static final int LAYOUT_ID_ITEM_SERVE = R.layout.item_serve;
        public static final int LAYOUT_ID_ITEM_SERVE_ITEM = R.layout.item_serve_item;
        public static final int LAYOUT_ID_ITEM_SNIPPETS_IMAGE = R.layout.item_snippets_image;
        public static final int LAYOUT_ID_ITEM_SPECIALS_COLUMN_NEWSLIST = R.layout.item_specials_column_newslist;
        public static final int LAYOUT_ID_ITEM_SUBJECT_COLUMN = R.layout.item_subject_column;
        public static final int LAYOUT_ID_ITEM_SUBJECT_COLUMN_NEWSLIST = R.layout.item_subject_column_newslist;
        public static final int LAYOUT_ID_ITEM_SUBJECT_MORE_COLUMN = R.layout.item_subject_more_column;
        public static final int LAYOUT_ID_MAIN = R.layout.activity_main;
        public static final int LAYOUT_ID_MY_COLLECT = R.layout.activity_my_collect;
        public static final int LAYOUT_ID_NEWS_DETAIL = R.layout.news_detail_layout;
        public static final int LAYOUT_ID_SEARCH = R.layout.activity_search;
        public static final int LAYOUT_ID_SETTING = R.layout.activity_setting;
        public static final int LAYOUT_ID_VERIFICATION_DETAIL = R.layout.activity_verification_detail;
        public static final int LAYOUT_ID_VERIFICATION_LIST = R.layout.activity_verification_list;
        public static final int LAYOUT_ID_VERIFICATION_SEARCH = R.layout.activity_verification_search;
        public static final int LAYOUT_ID_VIEW_HOT_RECOMMEND = R.layout.view_hot_recommend;
        public static final int LAYOUT_ID_VIEW_NEWS_DETAIL = R.layout.view_news_detail;
        public static final int LAYOUT_ID_VIEW_NEWS_DETAIL_COMMENTS = R.layout.view_news_detail_comments;
        public static final int LAYOUT_ID_VIEW_NEWS_DETAIL_RELATE_SUBJECT = R.layout.view_news_detail_relate_subject;
        public static final int LAYOUT_ID_VIEW_RELATED_NEWS = R.layout.view_related_news;
        public static final int LAYOUT_ID_WEBVIEW = R.layout.activity_webview;
        public static final int LAYOUT_ID_WZLIST = R.layout.activity_wzlist;
        public static final int LAYOUT_ID_WZRANK_DETAIL = R.layout.activity_wzrank_detail;
        public static final int LAYOUT_ID_WZ_CREATE = R.layout.activity_wz_create;
        public static final int LAYOUT_ID_WZ_DEPARTMENT_LIST = R.layout.activity_wz_department_list;
        public static final int LAYOUT_ID_WZ_DETAIL = R.layout.wz_detail_activity;
        public static final int LAYOUT_ID_WZ_HOT = R.layout.wz_hot_activity;
        public static final int LAYOUT_ID_WZ_MINE = R.layout.wz_mine_activity;
        public static final int LAYOUT_ID_WZ_ORGANIZATION_SELECT = R.layout.wz_organization_select_activity;
        public static final int LAYOUT_ID_WZ_SEARCH = R.layout.activity_wz_search;
        public static final int LAYOUT_SEARCH = R.layout.layout_search;
        public static final int LAYOUT_TABS = R.layout.fragment_wz_home;
        public static final int LAYOUT_TITLE = R.layout.item_snippets_image;
        public static final int MY_COLLECT = R.layout.activity_my_collect;
        public static final int REFRESH_LIST = R.layout.fragment_news_list;
        public static final int SMART_REFRESH = R.layout.fragment_single_column;
        public static final int TAB_PAGER = R.layout.fragment_detail_image;
        public static final int TWO_LIST = R.layout.wz_organization_select_activity;
        public static final int VIDEO_ITEM = R.layout.fragment_detail_live;
        public static final int VIEW_PAGER = R.layout.fragment_double_column;
        public static final int WZ_CREATE = R.layout.activity_wz_create;
        public static final int activityMyCollect = R.layout.activity_my_collect;
        public static final int activity_about_us = R.layout.activity_about_us;
        public static final int activity_switch_weather_city = R.layout.activity_switch_weather_city;
        public static final int activity_web_view = R.layout.activity_webview;
        public static final int activity_wz_rank_detail = R.layout.activity_wzrank_detail;
        public static final int activity_wz_rank_list = R.layout.activity_wzlist;
        public static final int activity_zhuanti_news = R.layout.activity_fragment;
        public static final int advertising = R.layout.advertising;
        public static final int article_detail = R.layout.view_news_detail;
        public static final int article_list4 = R.layout.view_related_news;
        public static final int big_news = R.layout.big_news;
        public static final int categories = R.layout.categories;
        public static final int city_list_header = R.layout.city_list_header;
        public static final int city_list_item = R.layout.city_list_item;
        public static final int column = R.layout.item_elegant_column;
        public static final int column_scroll2 = R.layout.fragment_subjects_news;
        public static final int comment_reply = R.layout.item_comment_reply;
        public static final int dialogColumnEdit = R.layout.dialog_column_edit;
        public static final int fragmentArticleList = R.layout.fragment_my_collect;
        public static final int fragmentBackArrow = R.layout.fragment_back_arrow;
        public static final int fragmentImagePreview = R.layout.fragment_detail_image;
        public static final int fragmentLiveComment = R.layout.fragment_live_comment_room;
        public static final int fragmentNewsList = R.layout.fragment_news_list;
        public static final int fragmentServeSetting = R.layout.fragment_serve;
        public static final int fragmentSimple = R.layout.fragment_live_list;
        public static final int fragmentSubject = R.layout.fragment_subjects_news;
        public static final int fragmentTabContainer = R.layout.fragment_second_column;
        public static final int fragmentWzHome = R.layout.fragment_wz_home;
        public static final int fragment_elegant_column = R.layout.fragment_elegant_demeanor;
        public static final int fragment_home = R.layout.fragment_mine;
        public static final int fragment_news_list = R.layout.fragment_news_list3;
        public static final int fragment_refresh_list = R.layout.fragment_confirm;
        public static final int headerImage = R.layout.header_image;
        public static final int header_category = R.layout.header_category;
        public static final int header_flashreport = R.layout.header_flashreport;
        public static final int header_module = R.layout.header_module;
        public static final int header_rotation = R.layout.header_rotation;
        public static final int header_slide = R.layout.header_slide;
        public static final int hip_style = R.layout.hip_style;
        public static final int home_fragment = R.layout.fragment_detail_text;
        public static final int horizontal_4_3 = R.layout.horizontal_4_3;
        public static final int horizontal_small = R.layout.horizontal_small;
        public static final int image_32_7 = R.layout.image_32_7;
        public static final int itemGallerySlide = R.layout.item_gallery_slide;
        public static final int item_advertising = R.layout.item_advertising;
        public static final int item_article = R.layout.item_article;
        public static final int item_article_list_new = R.layout.item_article_list_new;
        public static final int item_article_list_small = R.layout.item_article_list_small;
        public static final int item_article_search = R.layout.item_article_search;
        public static final int item_comment = R.layout.item_comments;
        public static final int item_demeanor = R.layout.item_demeanor;
        public static final int item_header_category = R.layout.item_header_category;
        public static final int item_header_flashreport = R.layout.item_header_flashreport;
        public static final int item_header_module = R.layout.item_header_module;
        public static final int item_header_rotation = R.layout.item_header_rotation;
        public static final int item_header_slide = R.layout.item_header_slide;
        public static final int item_hot_rank = R.layout.item_hot_rank;
        public static final int item_hot_rank_article = R.layout.item_hot_rank_article;
        public static final int item_hot_search = R.layout.item_hot_search;
        public static final int item_leaders_image = R.layout.item_leaders_image;
        public static final int item_leaders_portrait = R.layout.item_leaders_portrait;
        public static final int item_leaders_vh = R.layout.item_leaders_vh;
        public static final int item_live_comment = R.layout.item_live_comment;
        public static final int item_news_image_32_7 = R.layout.item_news_image_32_7;
        public static final int item_news_oneimg_big = R.layout.item_news_oneimg_big;
        public static final int item_news_oneimg_left = R.layout.item_news_oneimg_left;
        public static final int item_news_oneimg_right = R.layout.item_news_oneimg_right;
        public static final int item_news_text_noimg = R.layout.item_news_text_noimg;
        public static final int item_news_threeimg = R.layout.item_news_threeimg;
        public static final int item_news_twoimg = R.layout.item_news_twoimg;
        public static final int item_news_video = R.layout.item_news_video;
        public static final int item_single_leader_list = R.layout.item_single_leader_list;
        public static final int item_special_column_style = R.layout.item_special_column_style;
        public static final int item_special_horizontal_4_3 = R.layout.item_special_horizontal_4_3;
        public static final int item_special_horizontal_big_news = R.layout.item_special_horizontal_big_news;
        public static final int item_special_horizontal_small = R.layout.item_special_horizontal_small;
        public static final int item_special_vertical_news = R.layout.item_special_vertical_news;
        public static final int item_view_nothing = R.layout.item_view_nothing;
        public static final int item_wz_list = R.layout.item_wz_list;
        public static final int leader_list = R.layout.leader_list;
        public static final int liveSnippetsLayout = R.layout.fragment_live_snippets_room;
        public static final int live_snippet = R.layout.item_live_snippets;
        public static final int main_nav = R.layout.activity_main;
        public static final int news_threeimg = R.layout.news_threeimg;
        public static final int news_twoimg = R.layout.news_twoimg;
        public static final int news_video = R.layout.news_video;
        public static final int nothingItem = R.layout.nothing_item;
        public static final int oic_vh = R.layout.oic_vh;
        public static final int oneimg_big = R.layout.oneimg_big;
        public static final int oneimg_left = R.layout.oneimg_left;
        public static final int oneimg_right = R.layout.oneimg_right;
        public static final int page = R.layout.fragment_subscribe;
        public static final int portrait = R.layout.portrait;
        public static final int rank_detail = R.layout.activity_wzrank_detail;
        public static final int recycler_list = R.layout.fragment_serve;
        public static final int refreshRecyclerLayout = R.layout.fragment_live_snippets_room;
        public static final int refreshRecyclerTextLayout = R.layout.fragment_verification;
        public static final int refresh_recycler2 = R.layout.fragment_live_comment_room;
        public static final int rotationHead = R.layout.rotation_head;
        public static final int search = R.layout.activity_search;
        public static final int search_header = R.layout.fragment_live_list;
        public static final int serveSetting = R.layout.item_serve_item;
        public static final int serveSettingLayout = R.layout.item_serve;
        public static final int settingActivity = R.layout.activity_setting;
        public static final int table_image = R.layout.table_image;
        public static final int text_noimg = R.layout.text_noimg;
        public static final int titleItem = R.layout.title_item;
        public static final int titleViewPagerLayout = R.layout.fragment_chengshi_home;
        public static final int updateActivity = R.layout.activity_update;
        public static final int verificationItem = R.layout.verification_item;
        public static final int verificationList = R.layout.activity_verification_list;
        public static final int verticalMenu = R.layout.item_mine_function;
        public static final int vertical_news = R.layout.vertical_news;
        public static final int view_nothing = R.layout.view_nothing;
        public static final int webFragment = R.layout.fragment_webview;
        public static final int webLayout = R.layout.fragment_webview;
        public static final int web_content = R.layout.fragment_detail_webview;
        public static final int web_view = R.layout.fragment_demeanor_detail;
        public static final int wz_detail = R.layout.wz_detail_activity;
    }

    /** Layouts. */
    public static final class Layout {
        private Layout() {
        }

        public static final int fragment_detail_audio = R.layout.fragment_detail_audio;
        public static final int fragment_subject_detail = R.layout.fragment_subject_news;
        public static final int item_grid_view = R.layout.item_grid_view;
        public static final int view_hot_recommend = R.layout.view_hot_recommend;
        public static final int view_news_detail = R.layout.view_news_detail;
        public static final int view_news_detail_comments = R.layout.view_news_detail_comments;
        public static final int view_news_detail_relate_subject = R.layout.view_news_detail_relate_subject;
        public static final int view_related_news = R.layout.view_related_news;
    }

    /** Layouts. */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int item_attachments = R.layout.item_attachments;
        public static final int item_column = R.layout.item_column;
        public static final int item_specials_column_newslist = R.layout.item_specials_column_newslist;
        public static final int item_subject_column = R.layout.item_subject_column;
    }

    /** Layouts (R-style group name). */
    public static final class layout {
        private layout() {
        }

        public static final int activity_assistant = R.layout.activity_assistant;
        public static final int activity_comments = R.layout.activity_comments;
        public static final int activity_common_fragment = R.layout.activity_common_fragment;
    }

    /** Dimensions. */
    public static final class Dimen {
        private Dimen() {
        }

        public static final int b4 = R.dimen.b4;
        public static final int demeanor_head_height = R.dimen.demeanor_head_height;
        public static final int demeanor_head_width = R.dimen.demeanor_head_width;
        public static final int dotRadius = R.dimen.dotRadius;
        public static final int galleryHorizontalMargin = R.dimen.galleryHorizontalMargin;
        public static final int galleryVerticalMargin = R.dimen.galleryVerticalMargin;
        public static final int gallery_top_margin = R.dimen.gallery_top_margin;
        public static final int grid_icon_size_default = R.dimen.grid_icon_size_default;
        public static final int grid_icon_size_type_0 = R.dimen.grid_icon_size_type_0;
        public static final int grid_icon_size_type_2 = R.dimen.grid_icon_size_type_2;
        public static final int grid_indicator_top_margin = R.dimen.grid_indicator_top_margin;
        public static final int grid_row_height_default = R.dimen.grid_row_height_default;
        public static final int grid_row_height_type_0 = R.dimen.grid_row_height_type_0;
        public static final int grid_row_height_type_2 = R.dimen.grid_row_height_type_2;
        public static final int hot_rank_item_height = R.dimen.hot_rank_item_height;
        public static final int indicatorBottomMargin = R.dimen.indicatorBottomMargin;
        public static final int indicatorEndMargin = R.dimen.indicatorEndMargin;
        public static final int leaderLogoMarginRight = R.dimen.leaderLogoMarginRight;
        public static final int leaderLogoSize = R.dimen.leaderLogoSize;
        public static final int logoMargin = R.dimen.logoMargin;
        public static final int logoRightMargin = R.dimen.logoRightMargin;
        public static final int logoSize = R.dimen.logoSize;
        public static final int r2 = R.dimen.r2;
        public static final int round_radius = R.dimen.round_radius;
        public static final int slideCornerRadius = R.dimen.slideCornerRadius;
        public static final int slide_base_width = R.dimen.slide_base_width;
        public static final int slide_single_line_height = R.dimen.slide_single_line_height;
        public static final int thumbnailHorizontalPadding = R.dimen.thumbnailHorizontalPadding;
        public static final int titleBottomMargin = R.dimen.titleBottomMargin;
        public static final int titleEndMargin = R.dimen.titleEndMargin;
        public static final int titleHorizontalMargin = R.dimen.titleHorizontalMargin;
        public static final int titleTopMargin = R.dimen.titleTopMargin;
        public static final int title_bar_height = R.dimen.title_bar_height;
    }

    /** Drawables. */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int ic_attachment_other = R.drawable.ic_attachment_other;
        public static final int ic_attachment_type3 = R.drawable.ic_attachment_type3;
        public static final int ic_attachment_type4 = R.drawable.ic_attachment_type4;
        public static final int ic_attachment_type5 = R.drawable.ic_attachment_type5;
        public static final int ic_column_delete = R.drawable.ic_column_delete;
        public static final int ic_column_pinned = R.drawable.ic_column_pinned;
    }

    /** Drawables. */
    public static final class DrawableIds2 {
        private DrawableIds2() {
        }

        public static final int J5 = R.drawable.J5;
        public static final int K5 = R.drawable.K5;
        public static final int L5 = R.drawable.L5;
        public static final int S4 = R.drawable.S4;
        public static final int bg_rank_first = R.drawable.bg_rank_first;
        public static final int bg_rank_normal = R.drawable.bg_rank_normal;
        public static final int bg_rank_other = R.drawable.bg_rank_other;
        public static final int bg_rank_second = R.drawable.bg_rank_second;
        public static final int bg_rank_third = R.drawable.bg_rank_third;
        public static final int confirmBackground = R.drawable.confirm_background;
        public static final int confirmCover = R.drawable.confirm_cover;
        public static final int defaultAvatar = R.drawable.default_avatar;
        public static final int default_head = R.drawable.default_head;
        public static final int headerImagePlaceholder = R.drawable.header_image_placeholder;
        public static final int helpIcon = R.drawable.help_icon;
        public static final int ic_default_avatar = R.drawable.ic_default_avatar;
        public static final int ic_special_topic = R.drawable.ic_special_topic;
        public static final int ic_toggle_off = R.drawable.ic_toggle_off;
        public static final int ic_toggle_on = R.drawable.ic_toggle_on;
        public static final int processTypeOneIcon = R.drawable.process_type_one_icon;
        public static final int processTypeTwoIcon = R.drawable.process_type_two_icon;
        public static final int rumourBackground = R.drawable.rumour_background;
        public static final int rumourCover = R.drawable.rumour_cover;
        public static final int rumourIcon = R.drawable.rumour_icon;
        public static final int statusDefaultBackground = R.drawable.status_default_background;
        public static final int statusFinishedBackground = R.drawable.status_finished_background;
        public static final int subjectLabelBackground = R.drawable.subject_label_background;
        public static final int typeLabelBackground = R.drawable.type_label_background;
    }

    /** Drawables. */
    public static final class Drawables {
        private Drawables() {
        }

        public static final int collapseArrow = R.drawable.collapse_arrow;
        public static final int expandArrow = R.drawable.expand_arrow;
    }

    /** Drawables: the image placeholders Glide shows. */
    public static final class IntegerResources {
        private IntegerResources() {
        }

        public static final int articlePlaceholder = R.drawable.article_placeholder;
        public static final int logoPlaceholder = R.drawable.logo_placeholder;
        public static final int placeholder = R.drawable.placeholder;
    }

    /** Colours (read with ContextCompat.getColor). */
    public static final class Strings {
        private Strings() {
        }

        public static final int Q0 = R.color.Q0;
        public static final int V1 = R.color.V1;
        public static final int colorStatusBar = R.color.colorStatusBar;
        public static final int text_read = R.color.text_read;
        public static final int text_unread = R.color.text_unread;
    }

    /** Strings. */
    public static final class Strings2 {
        private Strings2() {
        }

        public static final int SOURCE_PREFIX = R.string.source_prefix;
        public static final int columnEdit = R.string.columnEdit;
        public static final int columnEditDone = R.string.columnEditDone;
        public static final int contentCannotEmpty = R.string.input_content_cannot_empty;
        public static final int input_content_cannot_empty = R.string.input_content_cannot_empty;
    }

    /** Strings (R-style group name). */
    public static final class string {
        private string() {
        }

        public static final int input_content_cannot_empty = R.string.input_content_cannot_empty;
    }

    /** Colours. */
    public static final class Color {
        private Color() {
        }

        public static final int buttonBackground = R.color.buttonBackground;
        public static final int footerBackground = R.color.footerBackground;
        public static final int textNormal = R.color.textNormal;
        public static final int textSelected = R.color.textSelected;
    }

    /** Colours. */
    public static final class Colors {
        private Colors() {
        }

        public static final int status_bar_background = R.color.status_bar_background;
    }

    /** Animations (the hot-rank flipper). */
    public static final class AttrIds {
        private AttrIds() {
        }

        public static final int flip_in = R.anim.flip_in;
        public static final int flip_out = R.anim.flip_out;
    }

    /** Styles. */
    public static final class ResourceIds {
        private ResourceIds() {
        }

        public static final int columnEditDialog = R.style.columnEditDialog;
    }

    /** Styleables and their attribute indexes. */
    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] MaxScrollView = R.styleable.MaxScrollView;
        public static final int MaxScrollView_maxHeight = R.styleable.MaxScrollView_maxHeight;
        public static final int[] slideSelectView = R.styleable.slideSelectView;
        public static final int slideSelectViewDotColor = R.styleable.slideSelectView_ssvDotColor;
        public static final int slideSelectViewDotRadius = R.styleable.slideSelectView_ssvDotRadius;
        public static final int slideSelectViewItemCount = R.styleable.slideSelectView_ssvItemCount;
        public static final int slideSelectViewLineColor = R.styleable.slideSelectView_ssvLineColor;
        public static final int slideSelectViewLineWidth = R.styleable.slideSelectView_ssvLineWidth;
        public static final int slideSelectViewRingColor = R.styleable.slideSelectView_ssvRingColor;
        public static final int slideSelectViewRingRadius = R.styleable.slideSelectView_ssvRingRadius;
        public static final int slideSelectViewSelectedColor = R.styleable.slideSelectView_ssvSelectedColor;
        public static final int slideSelectViewSelectedTextColor = R.styleable.slideSelectView_ssvSelectedTextColor;
        public static final int slideSelectViewTextColor = R.styleable.slideSelectView_ssvTextColor;
        public static final int slideSelectViewTextOffset = R.styleable.slideSelectView_ssvTextOffset;
        public static final int slideSelectViewTextSize = R.styleable.slideSelectView_ssvTextSize;
        public static final int slideSelectViewThumbRadius = R.styleable.slideSelectView_ssvThumbRadius;
    }
}
