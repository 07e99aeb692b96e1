package api.service;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.sdk.bean.ClassifystyleItem;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.UploadConfig;
import com.raltetix.qcmedia.sdk.bean.UploadResultBean;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import callback.Callback;

/**
 * QC号接口相关
 */
public interface QcMediaService {

    /**
     * 获取上传令牌信息
     *
     * @param uri
     * @param callback
     */
    void fetchUploadConfig(String uri, Callback<UploadConfig> callback);

    /**
     * [见证][图片] 图片上传服务器
     *
     * @param api
     * @param token
     * @param file
     * @param callback
     */
    void uploadFile(String api, String token, File file, Callback<UploadResultBean> callback);

    /**
     * 入驻信息
     *
     * @param callback
     */
    void fetchPageConfig(Callback<PageConfig> callback);

    /**
     * 获取机构列表
     *
     * @param siteid
     * @param jigou_name
     * @param callback
     */
    void fetchOrganizations(int siteid, String jigou_name, Callback<List<OrganizationItem>> callback);

    /**
     * 获取我的QC号列表
     *
     * @param mobile
     * @param vcode
     * @param callback
     */
    void fetchHaoList(String mobile, int vcode, int siteid, int page, Callback<HaoListBean> callback);

    /**
     * 获取界面风格数据
     *
     * @param callback
     */
    void fetchClassifyStyles(Callback<List<ClassifystyleItem>> callback);

    /**
     * 提交入驻信息
     *
     * @param body
     * @param callback
     */
    void submitJson(JSONObject body, Callback callback);

    /**
     * 获取查询记录
     *
     * @param mobile
     * @param page
     * @param callback
     */
    void fetchAppliesRecords(int mobile, int page, Callback<AppliesRecordBean> callback);

    /**
     * 获取申请状态
     *
     * @param id
     * @param callback
     */
    void fetchRecordStatus(int id, Callback callback);

    /**
     * 查询记录详情
     *
     * @param id
     * @param callback
     */
    void fetchAppliesRecordDetail(int id, Callback<AppliesRecordDetailBean> callback);

    /**
     * 获取QC号详情
     *
     * @param id
     * @param callback
     */
    void fetchHaoDetail(int id, Callback<HaoDetailBean> callback);

    /**
     * 获取QC号热度
     *
     * @param id
     * @param callback
     */
    void fetchHit(int id, Callback<HitBean> callback);

    /**
     * 获取QC号状态
     *
     * @param id
     * @param callback
     */
    void fetchHaoStatus(int id, Callback callback);

    /**
     * 获取QC号类目列表
     *
     * @param callback
     */
    void fetchHaoItems(Callback<List<HaoItem>> callback);

    /**
     * 根据前台时间排序  获取QC号类目列表
     *
     * @param classifyid
     * @param size
     * @param page
     * @param callback
     */
    void fetchHaoListByTime(int classifyid, int size, int page, Callback<HaoListBean> callback);

    /**
     * 根据热度排序 获取QC号分页列表
     *
     * @param classifyid
     * @param size
     * @param page
     * @param callback
     */
    void fetchHaoListByRank(int classifyid, int size, int page, Callback<HaoListBean> callback);

    /**
     * 根据按分类调用QC号列表
     *
     * @param classifyid
     * @param siteid
     * @param callback
     */
    void fetchHaoListByCategory(int classifyid, int siteid, Callback<HaoListBean> callback);

    /**
     * 获取QC号首页
     *
     * @param callback
     */
    void fetchFeaturedHaos(Callback<List<HaoItem>> callback);

    /**
     * 热门榜单
     *
     * @param callback
     */
    void fetchHaoRanking(Callback<List<HaoRankingItem>> callback);

    /**
     * 热门榜单前三
     *
     * @param callback
     */
    void fetchHaoRankingTop(Callback<List<HaoRankingItem>> callback);

    /**
     * 搜索组织名
     *
     * @param callback
     */
    void fetchOrganizationList(Callback<List<OrganizationItem>> callback);

    /**
     * 根据QC号名称、昵称、公司名搜索
     *
     * @param key
     * @param callback
     */
    void fetchByKeyword(String key, Callback callback);


}
