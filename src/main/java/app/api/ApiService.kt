/*
 * Declares the Retrofit HTTP contract the app uses against its backend. Each method maps to one
 * endpoint: @Path arguments fill path segments, @Query and @QueryMap arguments build the query
 * string, and callers pass request bodies as prebuilt RequestBody objects. Every method except
 * refreshToken and getCaptcha returns an RxJava 2 Observable, which sends its request only when
 * subscribed; those two return a Call that the caller must execute or enqueue. Endpoints that
 * return data are decoded into bean types by the converter configured on the Retrofit instance.
 * Endpoints that only change state return Response<Void?>, so callers judge success by the status
 * code.
 */
package app.api

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.AssistantTypeBean
import com.raltetix.request.bean.BaiDuYuYinBean
import com.raltetix.request.bean.CategoryBean
import com.raltetix.request.bean.CollectBean
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.bean.CommodityDetailBean
import com.raltetix.request.bean.DemeanorListBean
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.bean.ElegantColumnBean
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.bean.ListBean
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.bean.NewsListItem
import com.raltetix.request.bean.OrderDetailBean
import com.raltetix.request.bean.OrderItem
import com.raltetix.request.bean.PointBean
import com.raltetix.request.bean.PointMallBean
import com.raltetix.request.bean.RelatedArticlesBean
import com.raltetix.request.bean.RelevantNewsBean
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig
import com.raltetix.request.bean.VerificationBean
import com.raltetix.request.bean.VerificationDetailBean
import com.raltetix.request.bean.WZCommentBean
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.bean.WZHomeColumnItem
import com.raltetix.request.bean.WZHomeConifgBean
import com.raltetix.request.bean.WZHotItem
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.bean.WZRankDetailBean
import com.raltetix.request.bean.WZRankItem
import com.raltetix.request.bean.WebUrlBean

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
import retrofit2.http.Url

/**
 * The interface holds no state, and each invocation builds a new request. Relative paths resolve
 * against the base URL given to the Retrofit builder, so the same interface can target any
 * environment that base URL names.
 */
interface ApiService {

    ///////////////////////////////////////////////////////////////////////////
    // 配置
    ///////////////////////////////////////////////////////////////////////////

    @GET("tenements/{id}")
    fun getTenement(@Path("id") id: Int): Observable<TenementConfig>

    /**
     * The tenant id goes into the query string, so tenementId=3 requests
     * app/appconfigs?tenementId=3, while getTenement above puts its id into the path.
     */
    @GET("app/appconfigs")
    fun getAppConfigs(@Query("tenementId") tenementId: Int): Observable<ConfigBean>

    ///////////////////////////////////////////////////////////////////////////
    // 首页
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/list")
    @JvmSuppressWildcards
    fun getNewsList(@QueryMap map: MutableMap<String, Any>): Observable<MutableList<NewsListItem>>

    /**
     * The Kotlin parameter cityId is sent under the query name cityKey. Because it is a non-null
     * Int, it is always present in the URL.
     */
    @GET("app/weather")
    fun getWeather(@Query("cityKey") cityId: Int): Observable<WeatherBean>

    @GET("app/columns")
    fun getColumns(
        @Query("pageId") pageId: Int,
        @Query("areaCode") areaCode: String?,
        @Query("type") type: Int
    ): Observable<ColumnBean>

    /**
     * Each of the four nullable String parameters is dropped from the URL when null. For example,
     * passing only showColumnIds="1,2" with timestamp 0 yields pageId, showColumnIds and timestamp
     * in the query, and nothing else.
     */
    @GET("app/columns/index")
    fun getIndexColumns(
        @Query("pageId") pageId: Int,
        @Query("areaCode") areaCode: String?,
        @Query("showColumnIds") showColumnIds: String?,
        @Query("deleteColumnIds") deleteColumnIds: String?,
        @Query("deleteLocalColumnIds") deleteLocalColumnIds: String?,
        @Query("timestamp") timestamp: Long
    ): Observable<ColumnBean>

    ///////////////////////////////////////////////////////////////////////////
    // 文章
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/articles/{id}")
    fun getArticleDetail(@Path("id") id: Int, @Query("deviceIdentity") uuid: String): Observable<ArticleDetail>

    /**
     * Paged by page and rows. For example, page=2 and rows=20 ask for the second slice of 20
     * results for the keyword.
     */
    @GET("app/articles/search")
    fun searchArticles(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("rows") rows: Int): Observable<ArticleSearchBean>


    @GET("app/articles/{id}/related_articles")
    fun getRelatedArticles(@Path("id") id: Int): Observable<RelatedArticlesBean>


    /**
     * Collecting and un-collecting share the path app/articles/{id}/collect and differ only in the
     * HTTP verb: POST here, DELETE below.
     */
    @POST("app/articles/{id}/collect")
    fun collectArticle(@Path("id") articleId: Int): Observable<Response<Void?>>

    /**
     * Because the result is wrapped in Response, a 4xx or 5xx status arrives as a normal emission
     * rather than an error. Callers must check isSuccessful() themselves.
     */
    @DELETE("app/articles/{id}/collect")
    fun cancelCollectArticle(@Path("id") articleId: Int): Observable<Response<Void?>>

    /**
     * The caller builds the body, and its MediaType sets the request's Content-Type; this
     * interface adds no encoding of its own.
     */
    @POST("app/articles/{id}/statistics")
    fun recordArticleStatistics(@Path("id") articleId: Int, @Body body: RequestBody): Observable<Response<Void?>>

    /**
     * Comments for one article are paged by page and rows, in the same way as searchArticles.
     */
    @GET("app/articles/{id}/comments")
    fun getComments(@Path("id") articleId: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<CommentBean>

    @POST("app/articles/{id}/comments")
    fun postComment(@Path("id") articleId: Int, @Body body: RequestBody): Observable<Response<Void?>>

    /**
     * Both ids are path segments, so a reply to comment 7 on article 12 posts to
     * app/articles/12/comments/7.
     */
    @POST("app/articles/{id}/comments/{commentId}")
    fun replyComment(@Path("id") articleId: Int, @Path("commentId")id:Int, @Body body: RequestBody): Observable<Response<Void?>>

    /**
     * Liking and unliking use the same comment path with POST and DELETE; the path carries the
     * comment id, not the article id.
     */
    @POST("app/comments/{id}/like")
    fun likeComment(@Path("id") commentId: Int): Observable<Response<Void?>>

    @DELETE("app/comments/{id}/like")
    fun unlikeComment(@Path("id") commentId: Int): Observable<Response<Void?>>

    /**
     * Paged by a cursor rather than a page number. The caller sends the id passed as
     * lessThanLiveChatId together with a row count, so each request depends on an id taken from an
     * earlier response.
     */
    @GET("app/articles/{id}/live_chats")
    fun getLiveChats(@Path("id") articleId: Int, @Query("lessThanLiveChatId") lessThanId: Int, @Query("rows") rows: Int): Observable<LiveCommentBean>

    @POST("app/articles/{id}/live_chats")
    fun postLiveChat(@Path("id") articleId: Int, @Body body: RequestBody): Observable<Response<Void?>>

    /**
     * This is also cursor-paged: lastLiveSnippetId carries the cursor, and the Int isNew2Old is
     * sent as a plain number under that name.
     */
    @GET("app/articles/{id}/live_snippets")
    fun getLiveSnippets(
        @Path("id") articleId: Int,
        @Query("lastLiveSnippetId") lastId: Int,
        @Query("isNew2Old") isNew2Old: Int,
        @Query("rows") rows: Int
    ): Observable<LiveSnippetsBean>

    ///////////////////////////////////////////////////////////////////////////
    // 首页专题
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/subjects/{id}")
    fun getSubjectArticles(@Path("id") id: Int, @QueryMap param: MutableMap<String, Int>): Observable<SubjectArticleBean>


    ///////////////////////////////////////////////////////////////////////////

    @GET("app/prove_types")
    fun getProveTypes(): Observable<List<AssistantTypeBean>>

    @POST("app/prove_assists")
    fun submitProveAssist(@Body body: RequestBody): Observable<Response<Void?>>


    @GET("app/proves")
    @JvmSuppressWildcards
    fun getProves(@QueryMap map: Map<String, Any>): Observable<MutableList<VerificationDetailBean>>

    @GET("app/proves/index")
    fun getProveIndex(): Observable<VerificationBean>

    /**
     * Returns the same VerificationDetailBean type that getProves returns as list elements, looked
     * up by path id.
     */
    @GET("app/proves/{id}")
    fun getProveDetail(@Path("id") id: Int): Observable<VerificationDetailBean>

    ///////////////////////////////////////////////////////////////////////////
    // 我的
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/pages/mine")
    fun getMinePage(): Observable<MineSettingBean>

    /**
     * GET and POST share app/members/invite: GET reads the invite information, and POST submits
     * the caller's body.
     */
    @GET("app/members/invite")
    fun getInviteInfo(): Observable<InviteBean>

    @POST("app/members/invite")
    fun submitInvite(@Body body: RequestBody): Observable<Response<Void?>>

    @POST("app/feedbacks")
    fun submitFeedback(@Body body: RequestBody): Observable<Response<Void?>>


    ///////////////////////////////////////////////////////////////////////////// 登录注册
    @GET("captchas/{key}")
    fun getCaptcha(@Path("key") key: String): Call<ResponseBody>

    /**
     * This is distinct from register below. This endpoint returns no token, while register posts
     * to app/members and decodes a TokenBean.
     */
    @POST("app/appusers")
    fun registerAppUser(@Body body: RequestBody): Observable<Response<Void?>>

    /**
     * Sends only the caller's body and reports success through the Response status; no payload is
     * decoded.
     */
    @POST("sms")
    fun sendSms(@Body params: RequestBody): Observable<Response<Void?>>


    /**
     * 用户登录
     */
    @POST("app/auth")
    fun login(@Body params: RequestBody): Observable<TokenBean>

    /**
     * Returns a Call instead of an Observable, so nothing is sent until the caller runs execute(),
     * which blocks the current thread, or enqueue(). A successful result is decoded into the same
     * TokenBean that login returns.
     */
    @POST("app/auth/refresh")
    fun refreshToken(@Body params: RequestBody): Call<TokenBean>

    @POST("app/members")
    fun register(@Body params: RequestBody): Observable<TokenBean>

    /**
     * The third-party flow has several steps: thirdPartyLogin returns a token, thirdPartyRegister
     * creates an account and returns a token, and bind and unbind modify an existing account,
     * returning only a status.
     */
    @POST("app/auth/thirdparty")
    fun thirdPartyLogin(@Body params: RequestBody): Observable<TokenBean>

    /**
     * This uses PUT with a body, and the Response wrapper means a rejected request comes back as a
     * non-2xx value rather than an Observable error.
     */
    @PUT("app/members/forget_password")
    fun forgetPassword(@Body params: RequestBody): Observable<Response<Void?>>

    @POST("app/members/third_register")
    fun thirdPartyRegister(@Body params: RequestBody): Observable<TokenBean>

    @PUT("app/members/bind_thirdparty")
    fun bindThirdParty(@Body params: RequestBody): Observable<Response<Void?>>

    @PUT("app/members/unbind_thirdparty")
    fun unbindThirdParty(@Body params: RequestBody): Observable<Response<Void?>>

    ///////////////////////////////////////////////////////////////////////////
    // 统一配置
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/version")
    fun getVersion(@Query("type") type: Int): Observable<ApkInfoBean>


    /**
     * Four methods call app/pages/{id} and differ only in their query parameters and declared
     * result type. The method the caller picks decides how the response is decoded, so it must
     * match the kind of page behind the id.
     */
    @GET("app/pages/{id}")
    fun getSinglePage(@Path("id") id: Int, @Query("tenementId") tenementId: Int): Observable<DoubleColumnItem>

    /**
     * This differs from getSinglePage only by the added type query and by decoding into
     * DoubleColumnBean instead of DoubleColumnItem.
     */
    @GET("app/pages/{id}")
    fun getDoubleColumnPage(
        @Path("id") id: Int,
        @Query("type") type: Int,
        @Query("tenementId") tenementId: Int
    ): Observable<DoubleColumnBean>


    /**
     * Sends no tenementId, unlike the other app/pages/{id} variants, and decodes into
     * CategoryBean.
     */
    @GET("app/pages/{id}")
    fun getCategory(
        @Path("id") id: Int,
        @Query("type") type: Int
    ): Observable<CategoryBean>

    /**
     * Decodes the same page path as a list of ServeSettingBean, so it expects a JSON array where
     * the other variants expect an object.
     */
    @GET("app/pages/{id}")
    fun getServePages(
        @Path("id") id: Int,
        @Query("type") type: Int,
        @Query("tenementId") tenementId: Int
    ): Observable<MutableList<ServeSettingBean>>


    /**
     * A full URL (ApiUrls.ttsTokenUrl) overrides the base URL. This request may go to a different
     * host, so headers or interceptors tied to the main API host may not match it.
     */
    @GET
    fun getBaiduTtsToken(@Url url: String): Observable<BaiDuYuYinBean>

    ///////////////////////////////////////////////////////////////////////////
    // 订购
    ///////////////////////////////////////////////////////////////////////////

    @GET("app/goods")
    fun getPointGoods(@Query("page") page: Int, @Query("rows") rows: Int): Observable<PointMallBean>

    /**
     * Looks up one item from the list returned by getPointGoods, by its path id.
     */
    @GET("app/goods/{id}")
    fun getCommodityDetail(@Path("id") id: Int): Observable<CommodityDetailBean>

    /**
     * Orders arrive wrapped in the generic ListBean, paged by page and rows.
     */
    @GET("app/member_orders")
    fun getMemberOrders(@Query("page") page: Int, @Query("rows") rows: Int): Observable<ListBean<OrderItem>>

    @POST("app/member_orders")
    fun createOrder(@Body body: RequestBody): Observable<Response<Void?>>

    @GET("app/member_orders/{id}")
    fun getOrderDetail(@Path("id") id: Int): Observable<OrderDetailBean>

    /**
     * This PUT carries no body. Only the order id in the path identifies what is urged.
     */
    @PUT("app/member_orders/{id}/urge")
    fun urgeOrder(@Path("id") id: Int): Observable<Response<Void?>>

    @GET("app/member_address")
    fun getAddresses(): Observable<List<ShippingAddressItem>>

    @POST("app/member_address")
    fun addAddress(@Body body: RequestBody): Observable<Response<Void?>>

    @PUT("app/member_address/{id}")
    fun updateAddress(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void?>>

    /**
     * This is a bodyless PUT on a sub-path of the address, unlike updateAddress, which sends a
     * body to the address path itself.
     */
    @PUT("app/member_address/{id}/default")
    fun setDefaultAddress(@Path("id") id: Int): Observable<Response<Void?>>

    @DELETE("app/member_address/{id}")
    fun deleteAddress(@Path("id") id: Int): Observable<Response<Void?>>

    @GET("app/members/myintegral")
    fun getMyPoints(): Observable<PointBean>

    @POST("app/members/signin")
    fun signIn(): Observable<Response<Void?>>


    /**
     * Only a row count is sent, so this endpoint has no paging and returns at most what the server
     * allows for that many rows.
     */
    @GET("app/hot_searches")
    fun getHotSearches(@Query("rows") rows: Int): Observable<List<HotSearchItem>>

    @PUT("app/members/password")
    fun updatePassword(@Body body: RequestBody): Observable<Response<Void?>>

    @PUT("app/members")
    fun updateUserInfo(@Body body: RequestBody): Observable<Response<Void?>>

    @GET("app/article_navigators")
    fun getArticleNavigators(@QueryMap param: MutableMap<String, Int>): Observable<MutableList<AppNavigatorsItem>>


    /**
     * app/members is used with three verbs: GET here reads the profile, PUT in updateUserInfo
     * changes it, and POST in register creates an account.
     */
    @GET("app/members")
    fun getUserInfo(): Observable<UserInfoBean>

    @GET("app/members/collects")
    fun getCollects(@Query("page") page: Int, @Query("rows") rows: Int): Observable<CollectBean>

    @GET("app/members/my_comments")
    fun getMyComments(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>

    /**
     * Shares MyCommentBean with getMyComments, so the same decoding serves both the user's own
     * comments and replies to them.
     */
    @GET("app/members/reply_my_comments")
    fun getRepliedComments(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>


    /**
     * The leading slash makes this path resolve from the host root instead of relative to any path
     * segment in the base URL. The other endpoints in this interface are written without it.
     */
    @DELETE("/app/members/logout")
    fun logout(): Observable<Response<Void?>>

    ///////////////////////////////////////////////////////////////////////////
    // 领导活动
    ///////////////////////////////////////////////////////////////////////
    @GET("app/leaders")
    fun getLeaders(@Query("orgId") orgId: Int): Observable<MutableList<DemeanorListBean>>

    /**
     * Returns the organisations whose ids are passed as orgId to getLeaders.
     */
    @GET("app/leaders/org")
    fun getLeaderOrgs(): Observable<MutableList<ElegantColumnBean>>


    /**
     * Leader articles are paged with page and rows and decoded as RelevantNewsBean.
     */
    @GET("app/leaders/{id}/articles")
    fun getLeaderArticles(@Path("id") id: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<RelevantNewsBean>

    @GET("app/leaders/{id}")
    fun getLeaderDetail(@Path("id") id: Int): Observable<DemeanorListBean>


    //上传资源
    @Multipart
    @POST("resources/{type}")
    fun uploadResource(
        @Path("type") type: String,
        @Part file: MultipartBody.Part
    ): Observable<UploadBean>

    @GET("resources/upload_config/{type}")
    fun getUploadConfig(@Path("type") type: String): Observable<UploadConfig>


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    // region 无忧无法接口配置

    // 无忧无烦:部门
    @GET("wlwzapi/app/departments")
    fun getWZDepartments(): Observable<List<WZDepartmentItem>>

    // 无忧无烦:提交提问
    @POST("wlwzapi/app/questions")
    fun submitQuestion(@Body body: RequestBody): Observable<Response<Void?>>

    // 无忧无法：评价问题
    @PUT("wlwzapi/app/questions/{id}/evaluate")
    fun evaluateQuestion(@Path("id") questionId: Int, @Body params: RequestBody): Observable<Response<Void?>>

    // 无忧无烦:上方列表
    @GET("wlwzapi/app/question_types")
    fun getWZQuestionTypes(): Observable<List<WZHomeColumnItem>>

    // 无忧无烦:上方配置
    @GET("wlwzapi/app/config")
    fun getWZHomeConfig(): Observable<WZHomeConifgBean>

    // 无忧无烦排行榜
    @GET("wlwzapi/app/rank")
    fun getWZRank(
        @Query("type") dataType: Int,
        @Query("year") year: Int,
        @Query("month") month: Int
    ): Observable<List<WZRankItem>>

    // 无忧无烦排行榜-详情
    @GET("wlwzapi/app/rank/{id}")
    fun getWZRankDetail(
        @Path("id") rankId: Int,
        @Query("year") year: Int,
        @Query("month") month: Int
    ): Observable<WZRankDetailBean>

    // 无忧无烦回复列表
    @GET("wlwzapi/app/comments")
    fun getWZComments(@Query("questionId") questionId: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<WZCommentBean>

    //无忧无烦评价列表和热点问题
    @GET("wlwzapi/app/questions")
    @JvmSuppressWildcards
    fun getWZQuestions(@QueryMap params: MutableMap<String, Any>): Observable<WZListBean>

    // 无忧无烦:话题详情
    @GET("wlwzapi/app/questions/{id}")
    fun getWZQuestionDetail(@Path("id") questionId: Int): Observable<WZDetailBean>

    // 无忧无烦:热词列表
    @GET("wlwzapi/app/question_hots")
    fun getWZHotQuestions(@Query("page") page: Int, @Query("rows") rows: Int): Observable<ListBean<WZHotItem>>

    // 无忧无烦->添加评论
    @POST("wlwzapi/app/comments")
    fun postWZComment(@Body body: RequestBody): Observable<Response<Void?>>


    /**
     * Unlike most ids in this interface, the plugin id is a String. It is placed into the path as
     * given.
     */
    @GET("app/plugins/{id}")
    fun getPlugin(@Path("id") id:String):Observable<WebUrlBean>
}
