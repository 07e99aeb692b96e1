package com.raltetix.modulehome;

/**
 * Data binding's BR for this module: one id per bindable name that this module's code and
 * bindings read. The ids follow the shared table in com.raltetix.core.BR (one name, one id in
 * every module); {@code all} stands for {@code _all}.
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int adapter = 1;
    public static final int click = 4;
    public static final int columnAdapter = 5;
    public static final int comment = 6;
    public static final int commentAdapter = 7;
    public static final int contentSize = 8;
    public static final int data = 9;
    public static final int dataInterface = 10;
    public static final int highlight = 12;
    public static final int horizontalMenuAdapter = 13;
    public static final int hotSearchAdapter = 14;
    public static final int isFocused = 15;
    public static final int isRounded = 16;
    public static final int itemClickListener = 17;
    public static final int itemDecoration = 18;
    public static final int linearLayoutManager = 19;
    public static final int lists = 20;
    public static final int loadMoreListener = 21;
    public static final int moreColumnAdapter = 22;
    public static final int onScrollListener = 23;
    public static final int pagerListener = 24;
    public static final int position = 25;
    public static final int recommendAdapter = 26;
    public static final int recycleAdapter = 27;
    public static final int refreshListener = 28;
    public static final int relatedAdapter = 30;
    public static final int reply = 31;
    public static final int showHidefloor = 34;
    public static final int themeVM = 36;
    public static final int title = 37;
    public static final int titleBarItemClickListener = 38;
    public static final int visibleLine = 39;
    public static final int vm = 40;
    public static final int webChromeClient = 41;
    public static final int webViewClient = 42;
    public static final int actionHandler = 43;
    public static final int actions = 44;
    public static final int activityFinisher = 45;
    public static final int articleAdapter = 46;
    public static final int articles = 47;
    public static final int bottomAdapter = 49;
    public static final int bottomItemListener = 50;
    public static final int categories = 52;
    public static final int categoryAdapter = 53;
    public static final int categoryHandler = 54;
    public static final int categoryItemHandler = 55;
    public static final int chromeClient = 56;
    public static final int circularBead = 57;
    public static final int clickHandler = 58;
    public static final int clickListener = 59;
    public static final int clickProxy = 60;
    public static final int closeHandler = 61;
    public static final int comments = 62;
    public static final int decoration = 63;
    public static final int e = 64;
    public static final int expanded = 65;
    public static final int finisher = 66;
    public static final int fontSize = 67;
    public static final int footerAdapter = 68;
    public static final int fragmentHandler = 69;
    public static final int fragmentManager = 70;
    public static final int globalViewModel = 71;
    public static final int gridAdapter = 72;
    public static final int handler = 73;
    public static final int headerActions = 74;
    public static final int headerAdapter = 75;
    public static final int heardBean = 76;
    public static final int historyAdapter = 77;
    public static final int hotSearchItem = 78;
    public static final int item = 80;
    public static final int itemAdapter = 81;
    public static final int itemIndex = 82;
    public static final int itemViewModel = 84;
    public static final int keyword = 85;
    public static final int layoutManager = 86;
    public static final int listAdapter = 87;
    public static final int listener = 88;
    public static final int loadMoreHandler = 89;
    public static final int loading = 90;
    public static final int menu = 91;
    public static final int navigator = 92;
    public static final int newsAdapter = 93;
    public static final int pageChangeListener = 94;
    public static final int pageListener = 95;
    public static final int pagerAdapter = 96;
    public static final int presenter = 99;
    public static final int proxy = 100;
    public static final int rankDetailCallback = 101;
    public static final int refreshHandler = 102;
    public static final int relateAdapter = 103;
    public static final int replyAdapter = 104;
    public static final int resultAdapter = 105;
    public static final int scanListener = 106;
    public static final int scrollListener = 107;
    public static final int seekBarListener = 108;
    public static final int seekListener = 109;
    public static final int selected = 110;
    public static final int selectedIndex = 111;
    public static final int serveSetting = 112;
    public static final int showDivider = 114;
    public static final int showMore = 115;
    public static final int tabAdapter = 116;
    public static final int tabFinisher = 117;
    public static final int tabListener = 118;
    public static final int textWatcher = 119;
    public static final int titleBarHandler = 120;
    public static final int titleBarListener = 121;
    public static final int topAdapter = 122;
    public static final int viewModel = 123;
}
