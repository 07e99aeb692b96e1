package api.service;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.BaiDuYuYinBean;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;

import java.util.List;

import callback.Callback;

/**
 * 文章接口相关
 */
public interface ArticleService {

    /**
     * 获取首页滑动数据列表
     * @param callback
     */
    void fetchSlides(Callback<List<SlideItem>> callback);

    /**
     * 文章条目查询
     * @param id
     * @param callback
     */
    void fetchArticle(int id, Callback callback);

    /**
     * 文章详情查询
     * @param id
     * @param siteId
     * @param refreshCache
     * @param callback
     */
    void fetchArticleDetail(int id, int siteId, int refreshCache, Callback<ArticleDetail> callback);

    /**
     * 统计文章的阅读数和评论数
     * @param siteId
     * @param id
     * @param refreshCache
     * @param userId
     * @param callback
     */
    void fetchArticleStatistics(int siteId, int id, int refreshCache, int userId, Callback<StatisticsBean> callback);

    /**
     * 点击文章计数器
     * @param id
     * @param siteId
     * @param doClick
     * @param callback
     */
    void fetchArticleCounter(int id, int siteId, int doClick, Callback callback);

    /**
     * 根据条件，文章分页查询
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    void fetchArticleLists(int pageIndex, int pageSize, Callback<ArticleLists> callback);

    /**
     * 用户操作文章(收藏取消收藏)
     * @param articleId
     * @param siteId
     * @param categoryId
     * @param userId
     * @param doCollect
     * @param callback
     */
    void submitArticleAction(int articleId, int siteId, String categoryId, int userId, int doCollect, Callback callback);

    /**
     * 获取文章是否收藏标识
     * @param articleId
     * @param userId
     * @param callback
     */
    void fetchCollectStatus(int articleId, int userId, Callback<CollectBean> callback);

    /**
     * 获取评论列表
     * @param articleId
     * @param siteId
     * @param PageIndex
     * @param PageSize
     * @param userId
     * @param callback
     */
    void fetchComments(int articleId, int siteId, int PageIndex, int PageSize, int userId, Callback<CommentsBean> callback);

    /**
     * 发布评论
     * @param articleId
     * @param siteId
     * @param userId
     * @param categoryId
     * @param callback
     */
    void postComment(int articleId, String siteId, int userId, int categoryId, Callback callback);

    /**
     * 相关阅读
     * @param articleId
     * @param callback
     */
    void fetchArticleRelated(int articleId, Callback callback);

    /**
     * 标签文章查询
     * @param zoneId
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    void fetchArticleListsByTag(int zoneId, int pageIndex, int pageSize, Callback<ArticleLists> callback);

    /**
     * 按天统计文章的阅读数和评论数
     * @param siteId
     * @param articleId
     * @param day
     * @param callback
     */
    void fetchArticleStatisticsByDay(int siteId, int articleId, int day, Callback<StatisticsBean> callback);

    /**
     * 获取专题文章
     * @param siteId
     * @param zoneId
     * @param callback
     */
    void fetchSubjectArticles(int siteId, int zoneId, Callback<SubjectArticleBean> callback);

    /**
     * 专题文章分页获取
     * @param siteId
     * @param zoneId
     * @param pageIndex
     * @param type
     * @param callback
     */
    void fetchSubjectArticlesPage(int siteId, int zoneId, int pageIndex, int type, Callback<SubjectArticleBean> callback);

    /**
     * 文章附加信息
     * @param id
     * @param callback
     */
    void fetchArticleExtra(int id, Callback callback);

    /**
     * 首页信息流文章获取
     * @param siteId
     * @param pageIndex
     * @param type
     * @param callback
     */
    void fetchArticleListsFeed(int siteId, int pageIndex, int type, Callback<ArticleLists> callback);

    /**
     * 百度TTS - 文字生成语音
     * @param callback
     */
    void fetchTextToSpeech(Callback<BaiDuYuYinBean> callback);

    /**
     * 根据时间获取文章
     * @param date
     * @param callback
     */
    void fetchArticleByTimestamp(long date, Callback callback);
}
