/*
 * Declares the app's HTTP endpoints as Retrofit methods, and ApiClient turns them into a working
 * implementation. Paths resolve against the configured base URL under the "haoapi/" prefix, except
 * the speech token call, which takes a full URL. Gson parses JSON replies into bean types. Calls
 * whose reply carries nothing needed return Response<Void>, so only the status and headers reach
 * the caller. Request bodies arrive as prebuilt RequestBody or multipart parts, so the caller sets
 * their encoding.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.BaiDuYuYinBean;
import com.raltetix.qcmedia.sdk.bean.ClassifystyleItem;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.UploadConfig;
import com.raltetix.qcmedia.sdk.bean.UploadResultBean;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * None of these calls sends anything until its returned Observable is subscribed, and each
 * subscription sends the request again.
 */
public interface HaoApi {

    /**
     * The prefix has no leading slash, so Retrofit appends it to the base URL's path; a leading
     * slash would resolve from the host root and drop any path in the base URL.
     */
    String apiBasePath = "haoapi/";

    /**
     * The int queries are always sent, so 0 still goes out as columnId=0. A null deviceIdentity is
     * left out of the URL.
     */
    @GET(apiBasePath + "app/articles/{id}")
    Observable<ArticleDetail> getArticleDetail(
            @Path("id") int articleId,
            @Query("columnId") int columnId,
            @Query("haoId") int haoId,
            @Query("deviceIdentity") String deviceIdentity
    );

    /**
     * 获取文章列表
     */
    @GET(apiBasePath + "app/articles")
    Observable<ArticleLists> getArticles(@QueryMap Map<String, Object> params);

    /**
     * 获取最新文章
     */
    @GET(apiBasePath + "app/articles/newest")
    Observable<ArticleLists> getNewestArticles(@QueryMap Map<String, Object> params);

    /**
     * 删除文章点赞记录
     */
    @HTTP(method = "DELETE", path = apiBasePath + "app/article_like_records/{id}", hasBody = true)
    Observable<Response<Void>> deleteArticleLike(@Path("id") long id, @Body RequestBody requestBody);

    /**
     * 文章收藏
     */
    @GET(apiBasePath + "app/members/collects")
    Observable<CollectBean> getCollects(@Query("page") int page, @Query("rows") int rows);

    /**
     * 获取文章评论
     */
    @GET(apiBasePath + "app/articles/{id}/comments")
    Observable<CommentsBean> getArticleComments(@Path("id") int articleId, @QueryMap Map<String,Object> params);

    /**
     * 文章评论
     */
    @POST(apiBasePath + "app/articles/{id}/comments")
    Observable<Response<Void>> addArticleComment(@Path("id") int articleId, @Body RequestBody body);

    /**
     * The method is POST to the comment's own path, and both ids fill that path: articleId 5 and
     * commentId 9 give haoapi/app/articles/5/comments/9.
     */
    @POST(apiBasePath+"app/articles/{id}/comments/{commentId}")
    Observable<Response<Void>> updateComment(@Path("id") int articleId,
                                             @Path("commentId") int commentId,
                                             @Body RequestBody body);

    /**
     * 给文章评论点赞
     */
    @POST(apiBasePath + "app/comments/{id}/like")
    Observable<Response<Void>> likeComment(@Path("id") int commentId);

    /**
     * 取消评论点赞
     */
    @DELETE(apiBasePath + "app/comments/{id}/like")
    Observable<Response<Void>> unlikeComment(@Path("id") int commentId);

    /**
     * 文章收藏
     */
    @POST(apiBasePath+"app/articles/{id}/collect")
    Observable<Response<Void>> collectArticle(@Path("id") int articleId, @Body RequestBody body);

    /**
     * It uses the same path as collectArticle, but as a DELETE with no body; success shows only in
     * the response status.
     */
    @DELETE(apiBasePath + "app/articles/{id}/collect")
    Observable<Response<Void>> uncollectArticle(@Path("id") int articleId);

    /**
     * 上报文章统计
     */
    @POST(apiBasePath + "app/articles/{id}/statistics")
    Observable<StatisticsBean> postArticleStatistics(
            @Path("id") int articleId,
            @Body RequestBody requestBody
    );

    /**
     * 获取已订阅的hao号
     */
    @GET(apiBasePath + "app/members/hao_subscribes")
    Observable<HaoListBean> getSubscribedHaos(
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 申请hao号
     */
    @POST(apiBasePath + "app/hao_applies")
    Observable<Response<Void>> applyHao(@Body RequestBody body);

    /**
     * 取消订阅栏目
     */
    @DELETE(apiBasePath + "app/haos/{id}/subscribe")
    Observable<Response<Void>> unsubscribeHao(@Path("id") int columnId);

    /**
     * 获取Hao号列表
     */
    @GET(apiBasePath + "app/haos")
    Observable<HaoListBean>getHaoList(@QueryMap Map<String, Object> params);

    /**
     * 订阅栏目
     */
    @POST(apiBasePath + "app/haos/{id}/subscribe")
    Observable<Response<Void>> subscribeHao(@Path("id") int columnId);

    /**
     * 获取推荐栏目
     */
    @GET(apiBasePath + "app/haos/recommends")
    Observable<List<HaoItem>> getRecommendedHaos();

    /**
     * 提交栏目点击量
     */
    @POST(apiBasePath + "app/haos/{id}/hit")
    Observable<HitBean> hitHao(@Path("id") int haoId);

    /**
     * 获取应用配置
     */
    @GET(apiBasePath + "app/app_configs")
    Observable<PageConfig> getAppConfigs();

    /**
     * 获取矩阵列表
     */
    @GET(apiBasePath + "app/matrices")
    Observable<List<HaoItem>> getMatrices();

    /**
     * 获取hao号详情
     */
    @GET(apiBasePath + "app/haos/{id}")
    Observable<HaoDetailBean> getHaoDetail(@Path("id") int haoId);

    /**
     * The haoId argument fills the {id} segment after tags/, so its value selects the tag whose
     * haos are listed. Page and rows page the result.
     */
    @GET(apiBasePath + "app/tags/{id}/haos")
    Observable<HaoListBean> getTagHaos(@Path("id") int haoId, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取轮播图
     */
    @GET(apiBasePath + "app/slides")
    Observable<List<SlideItem>> getSlides();

    /**
     * 获取栏目排行
     */
    @GET(apiBasePath + "app/haos/ranking")
    Observable<List<HaoRankingItem>> getHaoRanking(@Query("type") int type);

    /**
     * 校验hao号
     */
    @POST(apiBasePath + "app/haos/check")
    Observable<Response<Void>> checkHao(@Body RequestBody body);

    /**
     * 筛选hao号
     */
    @GET(apiBasePath + "app/haos")
    Observable<HaoListBean> getFilteredHaos(@QueryMap Map<String, Object> params);

    /**
     * parentId is always sent, and keyword is left out of the URL when it is null.
     */
    @GET(apiBasePath + "app/departments/tree")
    Observable<List<OrganizationItem>> getDepartmentTree(
            @Query("parentId") int parentId,
            @Query("keyword") String keyword
    );

    /**
     * It is a GET on the path that applyHao POSTs to, and it returns the records one page at a
     * time.
     */
    @GET(apiBasePath + "app/hao_applies")
    Observable<AppliesRecordBean> getAppliesRecords(
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * The path id selects one record under hao_applies/.
     */
    @GET(apiBasePath + "app/hao_applies/{id}")
    Observable<AppliesRecordDetailBean> getAppliesRecordDetail(@Path("id") int appliesRecordId);

    @Multipart
    @POST(apiBasePath + "resources/{type}")
    Observable<UploadResultBean> uploadResource(@Path("type") String type, @Part MultipartBody.Part filePart);

    /**
     * It takes the same kind of type string as uploadResource, one level down under
     * resources/upload_config/.
     */
    @GET(apiBasePath + "resources/upload_config/{type}")
    Observable<UploadConfig> getUploadConfig(@Path("type") String type);

    /**
     * Only rows is sent as a query; the path id picks the subject article.
     */
    @GET(apiBasePath + "app/subject_articles/{id}/category_articles")
    Observable<SubjectArticleBean> getSubjectCategoryArticles(
            @Path("id") int articleId,
            @Query("rows") int rows
    );

    /**
     * Any key in params becomes a query parameter, and a null key or value makes Retrofit throw
     * when the call is built.
     */
    @GET(apiBasePath + "app/subject_articles/{id}/articles")
    Observable<SubjectArticleBean> getSubjectArticles(
            @Path("id") int articleId,
            @QueryMap Map<String, Object> params
    );

    /**
     * An absolute URL (AppConfig.ttsTokenUrl) overrides the base URL, so this request may go to
     * another host; the header interceptor then adds no tenant or token headers.
     */
    @GET
    Observable<BaiDuYuYinBean> getBaiduTtsToken(@Url String url);

    /**
     * The reply is a bare JSON array, which Gson parses into a list.
     */
    @GET(apiBasePath + "app/matrices/classifystyle")
    Observable<List<ClassifystyleItem>> getClassifyStyles();
}
