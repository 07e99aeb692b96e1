/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each method only describes a
 * request and the type its response is converted into. Most methods return an RxJava Observable,
 * which needs an RxJava call adapter on the Retrofit instance and sends nothing until subscribed;
 * the captcha method returns a plain Call instead. Endpoints where only the outcome matters return
 * Response<Void>, so callers read the status from the Response rather than a body. Request bodies
 * are built by callers as RequestBody and passed through unchanged.
 */
package com.raltetix.request.service

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.CollectBean
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.bean.NewsHomeBean
import com.raltetix.request.bean.PointBean
import com.raltetix.request.bean.RelatedArticlesBean
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Description:网络接口
 */

interface ApiService {

    /**
     * Posts the caller-built body for a third-party login and emits the TokenBean parsed from the
     * reply; the body's field layout is set by the caller, not here.
     */
    @POST("/app/auth/thirdparty")
    fun postThirdPartyLogin(@Body body: RequestBody): Observable<TokenBean>

    /**
     * Returns a Call rather than an Observable, so the caller must execute or enqueue it and read
     * the raw ResponseBody itself; key is substituted into the path and URL-encoded by Retrofit,
     * e.g. key "ab c" becomes /captchas/ab%20c.
     */
    @GET("/captchas/{key}")
    fun getPictureCode(@Path("key") key: String): Call<ResponseBody>

    /**
     * 登录
     */
    @POST("/app/auth")
    fun postLogin(@Body body: RequestBody): Observable<TokenBean>

    /**
     * Exchanges the caller-supplied body for a new TokenBean, the same result type that postLogin
     * emits.
     */
    @POST("/app/auth/refresh")
    fun postRefreshToken(@Body body: RequestBody): Observable<TokenBean>

    /**
     * 用户注册
     */
    @POST("/app/members")
    fun postRegister(@Body body: RequestBody): Observable<TokenBean>

    /**
     * 重置密码
     */
    @PUT("/app/members/forget_password")
    fun putRetrievePassword(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * Completes a third-party registration and, like postLogin, emits a TokenBean rather than an
     * empty response.
     */
    @POST("/app/members/third_register")
    fun postThirdPartyPerfect(@Body body: RequestBody): Observable<TokenBean>

    /**
     * 发送手机验证码
     */
    @POST("/sms")
    fun postSMSCode(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * 获取个人信息
     */
    @GET("/app/members")
    fun getUserInfo(): Observable<UserInfoBean>

    /**
     * 提交个人资料
     */
    @PUT("/app/members")
    fun putUserInfo(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * Sends no member id in the URL or body; any identification travels in headers, such as the
     * Authorization header that paramsInterceptor adds when a token exists.
     */
    @GET("/app/members/myintegral")
    fun getMyIntegral(): Observable<PointBean>

    /**
     * 修改密码
     */
    @PUT("/app/members/password")
    fun putChangePassWord(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * page and rows become query parameters, e.g. page=2 and rows=20 request
     * /app/members/my_comments?page=2&rows=20; the reply is parsed into the same MyCommentBean
     * type as getCommentMine.
     */
    @GET("/app/members/my_comments")
    fun getMyComments(@Query("page") page: Int,@Query("rows") rows: Int): Observable<MyCommentBean>

    /**
     * Same paging parameters and result type as getMyComments, so the two lists differ only by
     * path.
     */
    @GET("/app/members/reply_my_comments")
    fun getCommentMine(@Query("page") page: Int,@Query("rows") rows: Int): Observable<MyCommentBean>

    /**
     * Fetches app configuration for one tenant; tenementId is sent as a query value, e.g. 5 gives
     * ?tenementId=5.
     */
    @GET("/app/appconfigs")
    fun globalConfig(@Query("tenementId")tenementId: Int): Observable<ConfigBean>
    /**
     * 退出登录
     */
    @DELETE("/app/members/logout")
    fun unsubscribeAccount(): Observable<Response<Void>>

    /**
     * This and the next three methods all call GET /app/pages/{id} with the same parameters and
     * differ only in the type the reply is converted into; the caller must pick the one whose type
     * matches the page for that id, or conversion fails and the Observable emits an error.
     */
    @GET("/app/pages/{id}")
    fun getMineSetting(@Path("id") id: Int, @Query("tenementId") tenementId: Int): Observable<MineSettingBean>

    /**
     * Converts the page reply into a single DoubleColumnItem, not the DoubleColumnBean that
     * getDoubleColumnSetting uses.
     */
    @GET("/app/pages/{id}")
    fun getSingleColumnSetting(@Path("id") id: Int,
                             @Query("tenementId") tenementId: Int): Observable<DoubleColumnItem>

    /**
     * Converts the same page reply into DoubleColumnBean.
     */
    @GET("/app/pages/{id}")
    fun getDoubleColumnSetting(@Path("id") id: Int,
                               @Query("tenementId") tenementId: Int): Observable<DoubleColumnBean>

    /**
     * Expects the reply to convert into a list of ServeSettingBean rather than one object.
     */
    @GET("/app/pages/{id}")
    fun getServeSetting(@Path("id") id: Int, @Query("tenementId") tenementId: Int): Observable<List<ServeSettingBean>>

    /**
     * 热搜
     * */
    @GET("app/hot_searches")
    fun getHotSearch(@Query("rows") rows: Int): Observable<List<HotSearchItem>>

    /**
     * keyword is URL-encoded by Retrofit, so spaces or non-ASCII text can be passed as typed; page
     * and rows page the results as in the other list calls.
     */
    @GET("/app/articles/search")
    fun getArticleSearch(@Query("keyword") keyword: String,
                         @Query("page") page: Int,
                         @Query("rows") rows: Int): Observable<ArticleSearchBean>
    /**
     * 获取文章列表
     * */
    @GET("/app/articles")
    @JvmSuppressWildcards
    fun getNewsList(@QueryMap mapInfo: Map<String, Any>): Observable<NewsHomeBean>

    /**
     * 获取栏目列表
     * */
   @GET("/app/columns")
    fun getColumnList(@Query("pageId") pageId: Int,
                      @Query("areaCode") areaCode: String?): Observable<ColumnBean>

   /**
    * Overload with three more filters; Retrofit leaves out any query parameter whose value is
    * null, so getColumnList(3, null, null, null, null) sends only ?pageId=3, the same URL as the
    * two-argument form with a null areaCode.
    */
   @GET("/app/columns")
    fun getColumnList(@Query("pageId") pageId: Int,
                      @Query("areaCode") areaCode: String?,
                      @Query("showColumnIds") showColumnIds: String?,
                      @Query("deleteColumnIds") deleteColumnIds: String?,
                      @Query("deleteLocalColumnIds") deleteLocalColumnIds: String?): Observable<ColumnBean>

    /**
     * 获取导航列表
     */
    @GET("/app/article_navigators")
    fun getNavigators(@QueryMap mapInfo: Map<String, Int>): Observable<List<AppNavigatorsItem>>

    /**
     * Unbinds a third-party account described by the caller's body; only the response status comes
     * back.
     */
    @PUT("/app/members/unbind_thirdparty")
    fun putUnBindThirdParty(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * Binding counterpart of putUnBindThirdParty on a sibling path, also returning only the
     * response status.
     */
    @PUT("/app/members/bind_thirdparty")
    fun putBindThirdParty(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * 获取天气
     */
    @GET("/app/weather")
    fun getWeather(@Query("cityKey") cityKey: Int): Observable<WeatherBean>



    /**
     * 获取文章详情
     */
    @GET("/app/articles/{id}")
    fun getNewsDetail(@Path(value = "id") articleId: Int): Observable<ArticleDetail>


    /**
     * 获取相关文章
     */
    @GET("/app/articles/{id}/related_articles")
    fun getRelatedArticles(@Path(value = "id") articleId: Int): Observable<RelatedArticlesBean>

    /**
     * 获取专题分类文章列表
     */
    @GET("/app/subject_articles/{id}/category_articles")
    fun getNewsSubjects(@Path("id") id: Int,
                        @Query("rows") rows: Int): Observable<SubjectArticleBean>

    /**
     * 获取专题文章列表
     */
    @GET("/app/subject_articles/{id}/articles")
    fun getNewsSubject(@Path("id") id: Int,
                      @QueryMap map: Map<String, Int>): Observable<SubjectArticleBean>

    /**
     * 获取评论列表
     */
    @GET("/app/articles/{id}/comments")
    fun getComments(@Path("id") articleId: Int,
                    @Query("page") page: Int,
                    @Query("rows") rows: Int): Observable<CommentBean>

    /**
     * 发布评论
     */
    @POST("/app/articles/{id}/comments")
    fun postComment(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void>>

    /**
     * 评论点赞
     */
    @POST("/app/comments/{id}/like")
    fun postCommentLike(@Path("id") id: Int): Observable<Response<Void>>

    /**
     * 取消点赞
     */
    @DELETE("/app/comments/{id}/like")
    fun deleteCommentLike(@Path("id") id: Int): Observable<Response<Void>>

    /**
     * 提交文章统计
     */
    @POST("/app/articles/{id}/statistics")
    fun postStatistics(@Path("id") articleId: Int, @Body body: RequestBody): Observable<Response<Void>>

    /**
     * 回复评论
     */
    @POST("/app/articles/{id}/comments/{commentId}")
    fun postCommentReply(@Path("id") id: Int,
                         @Path("commentId") commentId: Int,
                         @Body body: RequestBody): Observable<Response<Void>>

    /**
     * 获取上传配置
     */
    @GET("/resources/upload_config/{type}")
    fun getUploadConfig(@Path("type") type: String): Observable<UploadConfig>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/resources/{type}")
    fun postUploadFile(@Path("type") type: String,
                       @Part file: MultipartBody.Part): Observable<UploadBean>


    /**
     * 获取租户配置
     */
    @GET("/tenements/{id}")
    fun getTenementConfig(@Path("id") tenementId: Int): Observable<TenementConfig>

    /**
     * 创建直播互动
     */
    @POST("/app/articles/{id}/live_chats")
    fun postLiveChat(@Path("id") articleId: Int, @Body body: RequestBody): Observable<Response<Void>>

    /**
     * 获取文字互动数据
     */
    @GET("/app/articles/{id}/live_chats")
    fun getLiveComment(@Path("id") articleId: Int,
                       @Query("lessThanLiveChatId") lastChatId: Int,
                       @Query("rows") rows: Int): Observable<LiveCommentBean>

    /**
     * lastSnippetsId is sent as lastLiveSnippetId and isAsc as isNew2Old, both as plain integers,
     * so the Kotlin names do not change what the server receives; e.g. (7, 120, 1, 20) requests
     * /app/articles/7/live_snippets?lastLiveSnippetId=120&isNew2Old=1&rows=20.
     */
    @GET("/app/articles/{id}/live_snippets")
    fun getLiveSnippets(@Path("id") articleId: Int,
                                   @Query("lastLiveSnippetId") lastSnippetsId: Int,
                                   @Query("isNew2Old") isAsc: Int,
                                   @Query("rows") rows: Int): Observable<LiveSnippetsBean>

    /**
     * 获取收藏列表
     */
    @GET("/app/members/collects")
    fun getMyCollects(@Query("page") page: Int, @Query("rows") rows: Int): Observable<CollectBean>

    /**
     * 收藏文章
     */
    @POST("/app/articles/{id}/collect")
    fun postNewsCollect(@Path("id") articleId: Int): Observable<Response<Void>>

    /**
     * 取消收藏文章
     */
    @DELETE("/app/articles/{id}/collect")
    fun deleteNewsCollect(@Path("id") articleId: Int): Observable<Response<Void>>

    /**
     * 推送设备信息
     */
    @POST("/app/appusers")
    fun postDeviceInfo(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * 获取检测app版本信息
     */
    @GET("/app/version")
    fun updateApk(@Query("type") type: Int): Observable<ApkInfoBean>

    /**
     * Reads invite data with GET; postInviteCode uses the same path with POST.
     */
    @GET("/app/members/invite")
    fun getInvite(): Observable<InviteBean>

    /**
     * Submits an invite code in the caller's body; only the response status comes back.
     */
    @POST("/app/members/invite")
    fun postInviteCode(@Body body: RequestBody): Observable<Response<Void>>

    /**
     * 签到
     */
    @POST("/app/members/signin")
    fun postSignin():  Observable<Response<Void>>


}
