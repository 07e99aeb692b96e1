package com.raltetix.core;

/**
 * Data binding's BR for this module: {@code _all} = 0 and one id per bindable name.
 *
 * <p>Numbering scheme, the same in every module's BR (core, modulehome, modulelogin and
 * moduleguide), so one name has one id everywhere:
 * <ol>
 *   <li>Names in the app mapper's BR lookup (com.raltetix.news.chengshi.DataBinderMapperImpl,
 *       BrLookup) keep its index: 0 to 42.</li>
 *   <li>Every other BR name that the code reads was sorted in String.compareTo order and numbered
 *       on from 43, as in the table below.</li>
 *   <li>A name that comes in later and is not in the table gets the next free id after the
 *       table's last one (124, 125, ...) and is added to the table; ids are never renumbered.</li>
 *   <li>{@code all} (read as {@code case BR.all} in modulehome's AssistantBinding2) stands for
 *       {@code _all} and is 0.</li>
 * </ol>
 * A module's BR holds only the names its own code and bindings read, each with its id here.
 * <pre>
 *  _all=0, adapter=1, articleSearchAdapter=2, cAdapter=3, click=4, columnAdapter=5, comment=6,
 *  commentAdapter=7, contentSize=8, data=9, dataInterface=10, globalVM=11, highlight=12,
 *  horizontalMenuAdapter=13, hotSearchAdapter=14, isFocused=15, isRounded=16,
 *  itemClickListener=17, itemDecoration=18, linearLayoutManager=19, lists=20, loadMoreListener=21,
 *  moreColumnAdapter=22, onScrollListener=23, pagerListener=24, position=25, recommendAdapter=26,
 *  recycleAdapter=27, refreshListener=28, relateSubjectAdapter=29, relatedAdapter=30, reply=31,
 *  seekBarChangeListener=32, showBackArrows=33, showHidefloor=34, textChangedListener=35,
 *  themeVM=36, title=37, titleBarItemClickListener=38, visibleLine=39, vm=40, webChromeClient=41,
 *  webViewClient=42, actionHandler=43, actions=44, activityFinisher=45, articleAdapter=46,
 *  articles=47, b=48, bottomAdapter=49, bottomItemListener=50, callback=51, categories=52,
 *  categoryAdapter=53, categoryHandler=54, categoryItemHandler=55, chromeClient=56,
 *  circularBead=57, clickHandler=58, clickListener=59, clickProxy=60, closeHandler=61,
 *  comments=62, decoration=63, e=64, expanded=65, finisher=66, fontSize=67, footerAdapter=68,
 *  fragmentHandler=69, fragmentManager=70, globalViewModel=71, gridAdapter=72, handler=73,
 *  headerActions=74, headerAdapter=75, heardBean=76, historyAdapter=77, hotSearchItem=78,
 *  integralList=79, item=80, itemAdapter=81, itemIndex=82, itemListener=83, itemViewModel=84,
 *  keyword=85, layoutManager=86, listAdapter=87, listener=88, loadMoreHandler=89, loading=90,
 *  menu=91, navigator=92, newsAdapter=93, pageChangeListener=94, pageListener=95, pagerAdapter=96,
 *  picker=97, pointInfo=98, presenter=99, proxy=100, rankDetailCallback=101, refreshHandler=102,
 *  relateAdapter=103, replyAdapter=104, resultAdapter=105, scanListener=106, scrollListener=107,
 *  seekBarListener=108, seekListener=109, selected=110, selectedIndex=111, serveSetting=112,
 *  shippingAddress=113, showDivider=114, showMore=115, tabAdapter=116, tabFinisher=117,
 *  tabListener=118, textWatcher=119, titleBarHandler=120, titleBarListener=121, topAdapter=122,
 *  viewModel=123
 * </pre>
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int globalVM = 11;
    public static final int showBackArrows = 33;
    public static final int title = 37;
    public static final int vm = 40;
    public static final int viewModel = 123;
}
