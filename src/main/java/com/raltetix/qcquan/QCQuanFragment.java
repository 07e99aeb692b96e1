/*
 * Hosts a web page in an X5 WebView inside a pull-to-refresh layout and bridges it to native
 * features. onViewCreated sets the title bar colour, registers a local login broadcast receiver,
 * builds the views and web settings, loads the URL from the INTENT_PAGE_URL argument and starts a
 * one-shot location fix. The page calls methods on the JSInterface object, and native code answers
 * by loading javascript: URLs such as setLocation, setSearchLocation and setLogin on the main
 * thread. File-chooser requests are parked in filePathCallback and finished in onActivityResult or
 * the permission paths. The location callback writes the city, place name and coordinates that the
 * script bridge and POI search read later.
 */
package com.raltetix.qcquan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.commonutils.PermissionUtils;
import com.raltetix.core.dialog.ShareDialog;
import com.raltetix.core.manager.LoginManager;
import com.raltetix.core.utils.AppCache;
import com.raltetix.core.utils.GeoUtils;
import com.raltetix.core.utils.LatLng;
import com.raltetix.core.utils.PermissionNames;
import com.raltetix.core.utils.LinkHandler;
import com.raltetix.core.widget.media.imagepicker.ImagePickerLauncher;
import com.raltetix.core.widget.media.imagepicker.option.ImagePicker;
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption;
import com.raltetix.core.widget.media.model.MediaItem;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QCQuanFragment extends Fragment {
    /**
     * Request codes that route picker and camera results back to onActivityResult; the image code
     * is shared by the image-only picker and the mixed media picker.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x7B;
    private static final int REQUEST_CODE_VIDEO_CAPTURE = 0xDF;
    private final String TAG = "QCQuanFragment";
    private WebView webView;
    private FrameLayout customViewContainer;
    /**
     * Pending upload callback from onShowFileChooser; the result and permission paths hand it a
     * value or null and then clear it, so the page can open another chooser.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * First accept type of the most recent chooser request, which selects the picker path.
     */
    private String acceptType;
    /**
     * City that limits POI search; it keeps this default until a successful fix replaces it with
     * the fix's city.
     */
    private String city = "杭州";
    private SmartRefreshLayout refreshLayout;
    /**
     * Null means no receiver is registered; registerLoginReceiver sets it and onDestroy
     * unregisters and clears it.
     */
    private MessageBroadcastReceiver loginReceiver = null;
    /**
     * Coordinates of the last successful fix; they stay 0.0 until the callback reports error code
     * 0, so a distance check made earlier measures from that zero point.
     */
    private double longitude, latitude;
    /**
     * Area-of-interest name from the last successful fix; null until then.
     */
    private String locationName;

    /**
     * Flips the requested orientation: portrait becomes landscape, and any other current
     * orientation becomes portrait.
     */
    private void toggleOrientation() {
        int ori = this.getResources().getConfiguration().orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Starts a single high-accuracy fix with address lookup; the result arrives later in the
     * listener, not in this method. Any exception while building or starting the client is
     * swallowed, leaving the default city and zero coordinates in place.
     */
    private void startLocation() {
        try {
            //初始化client
            AMapLocationClient locationClient = new AMapLocationClient(getContext());
            //获取AMapLocationClientOption对象
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(false);
            // Timeout is in milliseconds (30 s); together with setOnceLocation(true) below, the
            // client delivers one fix instead of periodic updates.
            locationOption.setHttpTimeOut(30000);
            locationOption.setInterval(-1);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(false);
            //设置定位协议
            AMapLocationClientOption.setLocationProtocol(
                    AMapLocationClientOption.AMapLocationProtocol.HTTP);
            locationOption.setSensorEnable(false);
            locationOption.setWifiScan(true);
            locationOption.setLocationCacheEnable(false);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置定位回调
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LogUtils.log(TAG, aMapLocation.toString());
                    // Error code 0 means success; on any other code the previously stored city,
                    // name and coordinates are kept unchanged.
                    if (aMapLocation.getErrorCode() == 0) {
                        city = aMapLocation.getCity();
                        locationName = aMapLocation.getAoiName(); // 定位地名
                        //获取经度
                        longitude = aMapLocation.getLongitude();
                        //获取纬度
                        latitude = aMapLocation.getLatitude();
                    }
                }
            });
            locationClient.startLocation();
        } catch (Exception ex) {
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_qcquan, container, false);
    }

    /**
     * Must run before initWebView, which uses the webView reference found here.
     */
    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.layout_refresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        webView = view.findViewById(R.id.webView);
        customViewContainer = view.findViewById(R.id.customViewContainer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reloads the page and closes the refresh header after 100 ms, without waiting for
                // the page to finish loading.
                webView.reload();
                refreshLayout.finishRefresh(100);
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // Configures scripting, storage and zoom, installs the chrome and view clients and the
        // script bridge, then loads the start URL; the bridge must be added before loadUrl so the
        // first page sees it.
        WebSettings webSettings = webView.getSettings();
        // 表示支持js
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        // 允许在WebView中访问文件
        webSettings.setAllowFileAccess(true);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport with overview mode makes pages with a wide layout open zoomed out to fit
        // the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultZoom(com.tencent.smtt.sdk.WebSettings.ZoomDensity.MEDIUM);
        webSettings.setAppCacheEnabled(false); //缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding to the page.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs that the shared LinkHandler claims are handled natively; every other URL,
                // empty ones included, is loaded in this same WebView, and returning true in both
                // cases stops the default handling.
                if (!TextUtils.isEmpty(s) && LinkHandler.INSTANCE.handleUrl(requireContext(), s)) {
                    return true;
                }
                webView.loadUrl(s);
                return true;
            }
        });
        // Exposes JsInterface to page scripts as window.JSInterface; its methods run on a WebView
        // background thread, which is why they post view work through runOnUiThread.
        webView.addJavascriptInterface(new JsInterface(), "JSInterface");
        // Needs non-null fragment arguments carrying INTENT_PAGE_URL; the same value is the
        // reference host used by isSameHostAsStartPage.
        String url = this.getArguments().getString("INTENT_PAGE_URL");
        LogUtils.log(TAG, "url=" + getArguments());
        webView.loadUrl(url);
    }

    /**
     * Compares only hosts, case-insensitively; scheme, port and path are ignored. Returns false
     * when the URL is empty, there are no arguments, the start URL is empty or has no host.
     * Example: start host m.site and current host M.SITE match, while m.site and n.site do not.
     */
    private boolean isSameHostAsStartPage(String url) {
        if (TextUtils.isEmpty(url) || getArguments() == null) {
            return false;
        }
        String startUrl = getArguments().getString("INTENT_PAGE_URL");
        String startHost = TextUtils.isEmpty(startUrl) ? null : Uri.parse(startUrl).getHost();
        return startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    class JsInterface {

        @JavascriptInterface
        public void Login() {
            LogUtils.log(TAG, "Login");
            // Pushes the user's info to the page only when a token exists; with no token the call
            // does nothing.
            if (LoginManager.INSTANCE.getToken() != null) {
                sendLoginInfo();
            }
        }

        @JavascriptInterface
        public void goLogin() {
            LogUtils.log(TAG, "goLogin");
            // Opens the login screen by router path; a later login broadcast is what brings the
            // result back to this page.
            ARouter.getInstance().build("/user/LoginActivity").navigation();
        }

        @JavascriptInterface
        public void getLocation(String xy) {
            JSONObject isLocationJson = new JSONObject();
            try {
                JSONObject jsonObject = new JSONObject(xy);
                JSONArray jsonArray = jsonObject.getJSONArray("location");
                int rangs = Integer.parseInt(jsonObject.getString("rangs"));
                double lat = (double) jsonArray.get(0);
                double lon = (double) jsonArray.get(1);
                LatLng latLngStart = new LatLng(longitude, latitude);
                LatLng latLngEnd = new LatLng(lat, lon);
                // The distance is truncated to an int and counts as arrival only when rangs is
                // strictly greater. Example: rangs 500 with distance 499.9 gives 499 and isAppoint
                // true; distance 500.2 gives 500 and isAppoint false.
                double distance = GeoUtils.distance(latLngStart, latLngEnd); // 相距距离
                int distance2 = (int) distance;
                isLocationJson.put("isLocation", GeoUtils.isLocationEnabled(getActivity())); // 系统定位是否开启
                if (rangs > distance2) {
                    isLocationJson.put("isAppoint", true);  // 已到达指定地址
                } else {
                    isLocationJson.put("isAppoint", false);  // 未到达指定地址
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // loadUrl must be called on the main thread, so the reply is posted there from the
            // bridge thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:setLocation(" + isLocationJson.toString() + ")");
                }
            });
        }

        @JavascriptInterface
        public void getUserCurLocation() {
            // While locationName is still null, put removes the name key, so before the first fix
            // the page receives only isLocation.
            JSONObject isLocationJson = new JSONObject();
            try {
                isLocationJson.put("isLocation", GeoUtils.isLocationEnabled(getActivity()));
                isLocationJson.put("name", locationName);// 地名称
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:setUserCurLocation(" + isLocationJson.toString() + ")");
                }
            });
        }

        @JavascriptInterface
        public void goAdverLocation(String location) {
            // Builds an ACTION_VIEW intent for whatever URI string the page passes; when no app
            // can handle it, the exception is logged and nothing opens.
            Uri uri = Uri.parse(location);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a page on the start page's host may open another app with an address.
                    if (!isSameHostAsStartPage(webView.getUrl())) {
                        return;
                    }
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void navConfigs(String xy) {
            // Expects a JSON object with a navColor string; a missing key throws JSONException and
            // leaves the title bar as it was.
            Log.i(TAG, "BaseFragment.navConfigs=" + xy);
            try {
                JSONObject jsonObject = new JSONObject(xy);
                String navColor = jsonObject.getString("navColor");
                setStatusBar(R.id.titleBar, navColor);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void searchLocation(String keyword, int page) {
            LogUtils.log(TAG, "searchLocation.keyword=" + keyword + " ,page=" + page);
            // Forwards to searchPoi; results reach the page asynchronously through
            // setSearchLocation, not as a return value.
            searchPoi(keyword, page);
        }

        /**
         * 圈子分享
         * 圈子标题
         * 圈子分享得描述
         * 分享图片url
         * 分享跳转url
         */
        @JavascriptInterface
        public void circleShare(String shareJson) {
            try {
                // All four keys are required, with ImgUrl spelled in this exact case; if any is
                // missing the JSONException skips the dialog entirely.
                JSONObject jsonObject = new JSONObject(shareJson);
                final String description = jsonObject.getString("description");
                final String name = jsonObject.getString("name");
                final String url = jsonObject.getString("url");
                final String imgUrl = jsonObject.getString("ImgUrl");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShareDialog shareDialog = new ShareDialog.Builder(getActivity())
                                .withLinkContent(url, name, description, imgUrl).getDialog();
                        shareDialog.show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs an asynchronous keyword POI search in the current city, ten results per page, using the
     * page number exactly as passed. Results become a JSON array of objects with location as
     * [longitude, latitude], name and describe, and are pushed to the page's setSearchLocation.
     */
    protected void searchPoi(String keyword, int pageIndex) {
        try {
            // 构造查询条件
            PoiSearchV2.Query query = new PoiSearchV2.Query(
                    keyword, "", city);
            query.setPageSize(10);
            query.setPageNum(pageIndex);
            // Restricts results to the city given in the query instead of letting the search spill
            // over into other cities.
            query.setCityLimit(true);
            PoiSearchV2 poiSearch = new PoiSearchV2(
                    getContext(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResult, int code) {
                    List<PoiItemV2> poiItems = poiResult.getPois();
                    JSONArray data = new JSONArray();
                    // A JSONException for one item is logged and that item is skipped, so the rest
                    // of the page still reaches the script.
                    for (PoiItemV2 poiItem : poiItems) {
                        try {
                            JSONObject poiItemObj = new JSONObject();
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            JSONArray location = new JSONArray();
                            location.put(latLonPoint.getLongitude());
                            location.put(latLonPoint.getLatitude());
                            poiItemObj.put("location", location);
                            poiItemObj.put("name", poiItem.getTitle());   //地点名称
                            poiItemObj.put("describe", poiItem.getSnippet()); //地址信息
                            data.put(poiItemObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    LogUtils.log("YingTanQuanWebFragment", "doSearchQuery.data=" + data.toString());
                    webView.loadUrl("javascript:setSearchLocation(" + data.toString() + ")");
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });
            // Any exception while building or starting the search is swallowed, and the page then
            // receives no setSearchLocation call.
            poiSearch.searchPOIAsyn();
        } catch (Exception ex) {
        }
    }

    /**
     * 请求打开相机前的权限检测
     */
    private void requestVideoCapture() {
        // Uses request code 999, the same value onRequestPermissionsResult matches. On grant it
        // records a video capped by size and duration; on denial it hands the pending upload null
        // so the WebView is not left waiting, then shows a toast.
        PermissionNames.requestPermissions(this.getActivity(), 999, new PermissionNames.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 104857600); // 100MB
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15); // 15 seconds
                    // The recorded video comes back in onActivityResult under
                    // REQUEST_CODE_VIDEO_CAPTURE.
                    startActivityForResult(intent, REQUEST_CODE_VIDEO_CAPTURE);
                } else {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                    PermissionUtils.INSTANCE.showToast(getContext(), "您未赋予权限，app不能打开相机，请赋予权限");
                }
            }
        }, PermissionNames.CAMERA_PERMISSIONS);
    }

    /**
     * Handles full-screen video by swapping the WebView for the player view, and routes page file
     * choosers to native pickers.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        /**
         * The player view while full screen is showing; null otherwise, which onHideCustomView
         * uses as its guard.
         */
        private View customView = null;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {//全屏播放
            super.onShowCustomView(view, callback);
            ((ViewGroup) webView.getParent()).removeView(webView);
            customViewContainer.addView(view);
            customViewContainer.setVisibility(View.VISIBLE);
            customView = view;
            hideStatusBar();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // A hide without a matching show does nothing, so the WebView is never added to
            // refreshLayout twice.
            if (customView != null) {
                customViewContainer.removeAllViews();
                refreshLayout.addView(webView);
                customViewContainer.setVisibility(View.GONE);
                customView = null;
                showStatusBar();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        /**
         * 文件上传
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCal,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // 调起本地文件
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            LogUtils.d(TAG, "AcceptType=" + Arrays.toString(acceptTypes) + " ,size=" + acceptTypes.length);
            if (acceptTypes.length > 0) {
                acceptType = acceptTypes[0];
                // Stored before launching so that onActivityResult or the permission paths can
                // complete this request.
                filePathCallback = filePathCal;
                if ("image/*".equals(acceptType)) {
                    ImagePickerLauncher.pickImage(getActivity(),REQUEST_CODE_PICK_IMAGE);
                } else if ("video/*".equals(acceptType)) {
                    requestVideoCapture();
                } else {
                    ImagePickerOption option = ImagePicker.defaultOption()
                            .setShowCamera(true)
                            .setMediaType(ImagePickerOption.MediaType.All)
                            .setSelectLimit(30)
                            .setCountable(true)
                            .setColumnCount(9);
                    ImagePickerLauncher.pickMedia(getActivity(),REQUEST_CODE_PICK_IMAGE, option);
                }
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Consumes only a BACK key-down while the WebView has history, stepping back one page; other
     * keys, key-up events and an empty history return false so the caller keeps its default
     * handling.
     */
    public boolean handleBackKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * 全屏的时候隐藏状态栏
     */
    private void hideStatusBar() {
        // Full-screen flag hides the status bar while video plays; showStatusBar undoes it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏播放的时候，显示状态栏
     */
    private void showStatusBar() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Clears the full-screen bit by masking it out of the window attributes and re-applying
        // them, then also clears the no-limits layout flag.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log(TAG, "onActivityResult.requestCode=" + requestCode + " ,resultCode=" + resultCode);
        // Only RESULT_OK results are delivered; for the image code the picker's extra_result_items
        // list is turned into file URIs and handed to the pending callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                if (data != null && data.hasExtra("extra_result_items")) {
                    // Each MediaItem path becomes a file URI; an empty list delivers an empty
                    // array rather than null.
                    ArrayList<MediaItem> images = (ArrayList<MediaItem>) data.getSerializableExtra("extra_result_items");
                    ArrayList<Uri> imgUris = new ArrayList<>();
                    for (MediaItem image : images) {
                        imgUris.add(Uri.fromFile(new File(image.getPath())));
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(imgUris.toArray(new Uri[images.size()]));
                        filePathCallback = null;
                    }
                } else {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            } else if (requestCode == REQUEST_CODE_VIDEO_CAPTURE && data != null) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                    filePathCallback = null;
                }
            }
        }
        // Anything not consumed above, such as a cancelled result, video with null data or another
        // request code, resolves the pending callback with null so the page can open a chooser
        // again.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Colours the title bar spacer (an empty colour keeps it) and lays it under the status bar;
     * the page can ask for it from its script thread, so it runs on the main thread.
     */
    private void setStatusBar(int titleBarId, String color) {
        // The view lookup runs on the calling thread, so getView() must be non-null here, which
        // holds between onCreateView and onDestroyView.
        final View titleBar = getView().findViewById(titleBarId);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(color)) {
                    try {
                        // An unparseable colour string is logged and ignored, and the immersion
                        // bar is still applied below.
                        titleBar.setBackgroundColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                ImmersionBar.with(QCQuanFragment.this).titleBar(titleBar).init();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ImmersionBar state tied to this fragment is released before the WebView is torn down.
        ImmersionBar.destroy(this);
        // The null check covers a destroy that happens before onViewCreated assigned the WebView.
        if (webView != null) {
            webView.clearFormData();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (loginReceiver != null) {
            // Unregisters from the same LocalBroadcastManager used in registerLoginReceiver, then
            // clears the field so the receiver counts as unregistered.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the 999 code used in requestVideoCapture; on grant it calls requestVideoCapture
        // again, which checks the permission once more and launches the camera.
        if (requestCode == 999) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestVideoCapture();
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                PermissionUtils.INSTANCE.showPermissionDeniedDialog(getContext(), PermissionNames.CAMERA_PERMISSIONS);
            }
        }
    }

    /**
     * Listens for the local login broadcast and refreshes the page's login state.
     */
    public class MessageBroadcastReceiver extends BroadcastReceiver {
        public MessageBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.log(TAG, "MessageBroadcastReceiver=" + intent);
            try {
                // A missing or empty token extra clears the page's user info, and otherwise the
                // new login is pushed; in both cases the page is reloaded afterwards.
                if (intent.getAction().equals("com.raltetix.login.Broadcast")) {
                    if (TextUtils.isEmpty(intent.getStringExtra("token"))) {
                        clearUserInfo();
                    } else {
                        sendLoginInfo();
                    }
                    webView.reload();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the user's profile and access token from LoginManager, so a token and user info must
     * exist; Login checks the token first and the receiver calls this only for a non-empty token
     * extra. The access token is sent under the key custom.
     */
    private void sendLoginInfo() {
        String custom, userId, image, nickName;
        LoginManager loginManager = LoginManager.INSTANCE;
        userId = String.valueOf(loginManager.getUserInfo().getId());
        nickName = loginManager.getUserInfo().getNickName();
        image = loginManager.getUserInfo().getHeadImage();
        custom = LoginManager.INSTANCE.getToken().getAccessToken();
        JSONObject loginJson = new JSONObject();
        try {
            loginJson.put("custom", custom);
            loginJson.put("userId", userId);
            loginJson.put("image", image);
            loginJson.put("nickName", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.log(TAG, "setVoteConfig.loginJson.userId=" + userId);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a page on the start page's host receives the user's token and profile.
                if (!isSameHostAsStartPage(webView.getUrl())) {
                    return;
                }
                webView.loadUrl("javascript:setLogin( " + loginJson.toString() + ")");
            }
        });
    }

    public void clearUserInfo() {
        // Posted to the main thread because the login receiver may also trigger it and loadUrl
        // must run there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:clearUserInfo()");//调用js中的函数：clearUserInfo()
            }
        });
    }

    /**
     * The null check keeps repeated calls from registering a second receiver for the same action.
     */
    private void registerLoginReceiver() {
        if (loginReceiver == null) {
            loginReceiver = new MessageBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.raltetix.login.Broadcast");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver,filter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setStatusBar needs getView(), initViews must set webView before
        // initWebView uses it, and the receiver is registered before the page starts loading.
        setStatusBar(R.id.titleBar, AppCache.INSTANCE.getNavColor());
        registerLoginReceiver();
        initViews(view);
        initWebView();
        startLocation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes hidden, for example in a pager, the page is asked to stop its
        // video through stopVideo(); becoming visible does nothing here.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && getActivity() != null) {
            // 隐藏
            webView.loadUrl("javascript:stopVideo()");
        }
    }
}
