/*
 * Implements ArticleService with the same request chain as ApiServiceImpl. Each method calls one
 * method of ApiClient's service on Schedulers.io(), observes on the Android main thread, and hands
 * the outcome to BaseObserver, which reports to the caller's Callback. Request bodies are built
 * with org.json and sent as UTF-8 JSON. Several requests add the device identity from
 * DeviceUtils.getDeviceIdentity(BaseApplication.instance). If building a body throws
 * JSONException, some methods call onFailure(-1, ...) and others only print the stack trace. What
 * each method does is set by the service method it calls, not by its own name.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.commonutils.DeviceUtils;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.BaiDuYuYinBean;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.utils.AppConfig;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;

import api.service.ArticleService;
import callback.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleServiceImpl implements ArticleService {

     @Override
    public void fetchArticle(int articleId, final Callback callback) {
         // Calls likeComment with the article id, using a raw BaseObserver, so the result type is
         // not checked.
         ApiClient.getInstance()
                .getService()
                .likeComment(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback));
    }

     @Override
    public void fetchArticleByTimestamp(long requestTime,final Callback callback) {
         // The body carries only the device identity, and requestTime is passed as a separate
         // argument to deleteArticleLike.
         JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deviceIdentity", DeviceUtils.getDeviceIdentity(BaseApplication.instance));

            ApiClient.getInstance()
                    .getService()
                    .deleteArticleLike(requestTime,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver(callback));
        } catch (JSONException e) {
            e.printStackTrace();
            // Reports code -1 with a fixed message, the same code BaseObserver uses for errors it
            // cannot classify.
            if (callback != null) callback.onFailure(-1, "数据错误");
        }

    }

    @Override
    public void fetchSubjectArticles(int articleId, int pageNo, final Callback<SubjectArticleBean> callback) {
        // The article id and page number go to getSubjectCategoryArticles positionally.
        ApiClient.getInstance()
                .getService()
                .getSubjectCategoryArticles(articleId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchArticleDetail(int articleId, int columnId, int haoId, final Callback<ArticleDetail> callback) {
        LogWrapper.debug("ApiServiceImpl","requestDetail.id="+articleId);
        // The device identity is read on the calling thread, before the request moves to the io
        // scheduler.
        ApiClient.getInstance()
                .getService()
                .getArticleDetail(articleId, columnId, haoId,DeviceUtils.getDeviceIdentity(BaseApplication.instance))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchArticleStatistics(int articleId, int statisticsType, int columnId, int haoId, final Callback<StatisticsBean> callback) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Builds a body with columnId, haoId, type = statisticsType and deviceIdentity. For
            // example, statisticsType 2 produces the same body that fetchArticleStatisticsByDay
            // builds.
            jsonObject.put("columnId", columnId);
            jsonObject.put("haoId", haoId);
            jsonObject.put("type", statisticsType);
            jsonObject.put("deviceIdentity",DeviceUtils.getDeviceIdentity(BaseApplication.instance));

            ApiClient.getInstance()
                    .getService()
                    .postArticleStatistics(articleId,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<>(callback));
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) callback.onFailure(-1, "数据错误");
        }
    }

   @Override
    public void fetchArticleCounter(int articleId, int columnId, int haoId, Callback callback) {

        try {
            JSONObject jsonObject = new JSONObject();
            // Unlike the statistics requests, this body has no device identity: only columnId and
            // haoId go to collectArticle.
            jsonObject.put("columnId", columnId);
            jsonObject.put("haoId", haoId);

            ApiClient.getInstance()
                    .getService()
                    .collectArticle(articleId,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver(callback));
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) callback.onFailure(-1, "数据错误");
        }
    }

    @Override
    public void fetchArticleLists(int page, int rows, final Callback<ArticleLists> callback) {
        LogWrapper.debug("ApiServiceImpl"," page="+page+" ,rows="+rows);
        Map<String, Object> params = new HashMap<>();
        // These keys match those of the other paged article calls, with no column filter.
        params.put("page", page);
        params.put("rows", rows);

        ApiClient.getInstance()
                .getService()
                .getNewestArticles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void submitArticleAction(int articleId, int type, String content, int columnId, int haoId, Callback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // updateComment takes the article id and type as arguments and content, columnId and
            // haoId in the body. A null content leaves out the "content" key.
            jsonObject.put("content", content);
            jsonObject.put("columnId", columnId);
            jsonObject.put("haoId", haoId);

            ApiClient.getInstance()
                    .getService()
                    .updateComment(articleId, type,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver(callback));
        } catch (JSONException e) {
            // No callback is invoked on this path, unlike fetchArticleStatistics.
            e.printStackTrace();
        }

    }

    @Override
    public void fetchCollectStatus(int articleId, int columnId, final Callback<CollectBean> callback) {

        // Calls getCollects with the article and column ids.
        ApiClient.getInstance()
                .getService()
                .getCollects(articleId, columnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchComments(int articleId, int pageNum, int pageSize, int columnId, int haoId, final Callback<CommentsBean> callback) {

        Map<String, Object> params = new HashMap<>();
        // The article id is passed separately; column, hao and paging values are sent as map
        // entries.
        params.put("columnId", columnId);
        params.put("haoId", haoId);
        params.put("page", pageNum);
        params.put("rows", pageSize);

        ApiClient.getInstance()
                .getService()
                .getArticleComments(articleId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

   @Override
    public void postComment(int articleId, String content, int columnId, int haoId, Callback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Builds the same body as submitArticleAction, but without a type, and sends it to
            // addArticleComment.
            jsonObject.put("content", content);
            jsonObject.put("columnId", columnId);
            jsonObject.put("haoId", haoId);

            ApiClient.getInstance()
                    .getService()
                    .addArticleComment(articleId,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver(callback));
        } catch (JSONException e) {
            // The callback is not told about a JSONException here.
            e.printStackTrace();
        }

    }

   @Override
    public void fetchArticleRelated(int articleId, Callback callback) {

        // Calls uncollectArticle with only the article id.
        ApiClient.getInstance()
                .getService()
                .uncollectArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback));
    }


    @Override
    public void fetchArticleListsByTag(int columnId, int pageNo, int pageSize, final Callback<ArticleLists> callback) {
        LogWrapper.debug("ApiServiceImpl","getArticleList.columnId="+columnId+" ,page="+pageNo+" ,rows="+pageSize);
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        // "isHot" false is the only difference from fetchArticleListsFeed; both use getArticles.
        params.put("isHot", false);
        params.put("page", pageNo);
        params.put("rows", pageSize);

        ApiClient.getInstance()
                .getService()
                .getArticles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }


    @Override
    public void fetchArticleStatisticsByDay(int articleId, int columnId, int haoId, final Callback<StatisticsBean> callback) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("columnId", columnId);
            jsonObject.put("haoId", haoId);
            // The type is fixed at 2, so this method equals fetchArticleStatistics called with
            // statisticsType 2.
            jsonObject.put("type", 2);
            jsonObject.put("deviceIdentity",DeviceUtils.getDeviceIdentity(BaseApplication.instance));

            ApiClient.getInstance()
                    .getService()
                    .postArticleStatistics(articleId,
                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<>(callback));
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) callback.onFailure(-1, "数据错误");
        }
    }

    @Override
    public void fetchSubjectArticlesPage(int columnId, int categoryId, int pageNo,int pageSize, final Callback<SubjectArticleBean> callback) {

        Map<String, Object> params = new HashMap<>();
        // columnId is passed as its own argument, and categoryId and paging go in the map.
        params.put("categoryId", categoryId);
        params.put("page",pageNo);
        params.put("rows",pageSize);
        ApiClient.getInstance()
                .getService()
                .getSubjectArticles(columnId,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchArticleExtra(int articleId, final Callback callback) {

        // Calls unlikeComment with the article id, using the raw observer like fetchArticle.
        ApiClient.getInstance()
                .getService()
                .unlikeComment(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback));
    }

    @Override
    public void fetchArticleListsFeed(int columnId, int pageNo, int pageSize, final Callback<ArticleLists> callback) {
        LogWrapper.debug("ApiServiceImpl","getHotArticleList.columnId="+columnId+" ,page="+pageNo+" ,rows="+pageSize);
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        // "isHot" true selects the other list from the same getArticles call used by
        // fetchArticleListsByTag.
        params.put("isHot", true);
        params.put("page", pageNo);
        params.put("rows", pageSize);

        ApiClient.getInstance()
                .getService()
                .getArticles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

   @Override
    public void fetchTextToSpeech( final Callback<BaiDuYuYinBean> callback) {

        // The URL is read from AppConfig.ttsTokenUrl on each call, so a later change to that field
        // affects the next request.
        ApiClient.getInstance()
                .getService()
                .getBaiduTtsToken(AppConfig.ttsTokenUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchSlides(final Callback<List<SlideItem>> callback) {

        // Takes no arguments; the result is typed as a list of SlideItem.
        ApiClient.getInstance()
                .getService()
                .getSlides()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

}
