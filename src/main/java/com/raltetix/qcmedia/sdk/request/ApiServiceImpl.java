/*
 * Implements QcMediaService by turning each method into exactly one call on the service from
 * ApiClient.getInstance().getService(). Some methods first pack their arguments into a parameter
 * map, a multipart part or a JSON body. Results reach the caller only through the Callback passed
 * in, and no method keeps state between calls. What a method does is set by the service method it
 * calls, not by its own name; for example, fetchHaoStatus calls subscribeHao and fetchRecordStatus
 * calls unsubscribeHao.
 */
package com.raltetix.qcmedia.sdk.request;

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
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;

import api.service.QcMediaService;
import callback.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call follows the same chain: build the request, run it on Schedulers.io(), deliver on the
 * Android main thread, and route the result through BaseObserver into the caller's callback.
 */
class ApiServiceImpl implements QcMediaService {


    @Override
    public void fetchUploadConfig(String userToken, final Callback<UploadConfig> callback) {
        // Passes the caller's user token through unchanged.
        ApiClient.getInstance()
                .getService()
                .getUploadConfig(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchOrganizations(int tenementId, String processId, final Callback<List<OrganizationItem>> callback) {
        // Forwards both filters as given; fetchOrganizationList uses the same service call with 0
        // and null.
        ApiClient.getInstance()
                .getService()
                .getDepartmentTree(tenementId,processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoList(String keyword, int departmentId, int page, int rows, Callback<HaoListBean> callback) {
        // Each argument is stored under its own key for getFilteredHaos. A null keyword is kept in
        // the map as a null value, since HashMap accepts nulls.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("departmentId", departmentId);
        map.put("page", page);
        map.put("rows", rows);

        ApiClient.getInstance()
                .getService()
                .getFilteredHaos(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    /**
     * Takes no arguments, so every call sends the same request.
     */
    @Override
    public void fetchClassifyStyles(final Callback<List<ClassifystyleItem>> callback) {


        ApiClient.getInstance()
                .getService()
                .getClassifyStyles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoDetail(int haoId, final Callback<HaoDetailBean> callback) {
        ApiClient.getInstance()
                .getService()
                .getHaoDetail(haoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void uploadFile(String token, String keyName, File file, Callback<UploadResultBean> callback) {

        // The body is always labelled image/jpeg, whatever the file holds; a keyName such as
        // "a.png" is still sent with that type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named "file", and keyName becomes the filename in the part's
        // Content-Disposition header.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", keyName, requestBody);

        ApiClient.getInstance()
                .getService()
                .uploadResource(token, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoRanking(final Callback<List<HaoRankingItem>> callback) {

        // Sends 1 as the argument; fetchHaoRankingTop calls the same endpoint with 0.
        ApiClient.getInstance()
                .getService()
                .getHaoRanking(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoStatus(int status, final Callback callback) {
        // Calls subscribeHao with the status value. The raw Callback and raw BaseObserver pass on
        // whatever that call emits, without a type check.
        ApiClient.getInstance()
                .getService()
                .subscribeHao(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback));
    }

    @Override
    public void fetchHaoItems(final Callback<List<HaoItem>> callback) {
        ApiClient.getInstance()
                .getService()
                .getRecommendedHaos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoListByTime(int tenementId, int pageNo, int pageSize, Callback<HaoListBean> callback) {

        // Unlike fetchHaoList, there is no keyword key, and the tenementId argument is sent under
        // the "departmentId" key.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentId", tenementId);
        params.put("page", pageNo);
        params.put("rows", pageSize);

        ApiClient.getInstance()
                .getService()
                .getHaoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoListByRank(int tenementId, int pageNo, int pageSize, Callback<HaoListBean> callback) {

        // The three values are passed positionally to getTagHaos, not through a map.
        ApiClient.getInstance()
                .getService()
                .getTagHaos(tenementId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchAppliesRecords(int tenementId, int pageNo, final Callback<AppliesRecordBean> callback) {

        // Only a page number is sent; the page size is left to the service.
        ApiClient.getInstance()
                .getService()
                .getAppliesRecords(tenementId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoListByCategory(int haoId, int pageNo, Callback<HaoListBean> callback) {

        // Passes haoId and pageNo to getSubscribedHaos.
        ApiClient.getInstance()
                .getService()
                .getSubscribedHaos(haoId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHit(int tenementId, Callback<HitBean> callback) {

        // Calls hitHao with the tenement id; a HitBean comes back.
        ApiClient.getInstance()
                .getService()
                .hitHao(tenementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchOrganizationList(final Callback<List<OrganizationItem>> callback) {

        // 0 and null ask for the top level of the department tree, with no keyword filter.
        ApiClient.getInstance()
                .getService()
                .getDepartmentTree(0,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }


    @Override
    public void fetchRecordStatus(int recordId, Callback callback) {

        // Calls unsubscribeHao with the record id, and the raw Callback receives whatever it
        // emits.
        ApiClient.getInstance()
                .getService()
                .unsubscribeHao(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }


    /**
     * 根据关键词查询
     *
     * @param keyword  关键词
     * @param callback 回调
     */
    @Override
    public void fetchByKeyword(String keyword, final Callback callback) {
        try {
            // The body has one key, "name". Android's JSONObject.put removes the key when the
            // value is null, so a null keyword sends "{}".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", keyword);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
            ApiClient.getInstance()
                    .getService()
                    .checkHao(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<>(callback));
        } catch (JSONException e) {
            // Only the stack trace is printed here; the callback receives neither onSuccess nor
            // onFailure on this path.
            e.printStackTrace();
        }

    }

    @Override
    public void fetchPageConfig(final Callback<PageConfig> callback) {
        LogWrapper.debug("ApiServiceImpl","init");
        ApiClient.getInstance()
                .getService()
                .getAppConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchFeaturedHaos(final Callback<List<HaoItem>> callback) {
        // Calls getMatrices; the result is typed as a list of HaoItem.
        ApiClient.getInstance()
                .getService()
                .getMatrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void submitJson(JSONObject jsonObject, Callback callback) {

        // The caller's JSONObject is serialized as-is and sent as a UTF-8 JSON body to applyHao.
        // toString cannot throw JSONException, so no try block is needed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
        ApiClient.getInstance()
                .getService()
                .applyHao(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchAppliesRecordDetail(int applyId, final Callback<AppliesRecordDetailBean> callback) {

        // Asks for a single application record by its id.
        ApiClient.getInstance()
                .getService()
                .getAppliesRecordDetail(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void fetchHaoRankingTop(final Callback<List<HaoRankingItem>> callback) {

        // Sends 0 where fetchHaoRanking sends 1; both results have the same list type.
        ApiClient.getInstance()
                .getService()
                .getHaoRanking(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }


}
