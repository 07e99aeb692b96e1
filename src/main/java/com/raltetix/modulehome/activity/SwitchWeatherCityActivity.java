/*
 * Shows a city picker with three parts: a header with the located city, a scrolling list of cities
 * and a side letter index. The chosen name goes back to the caller as RESULT_OK under
 * EXTRA_RESULT_CITY. onCreate loads the cities and index letters first, then asks for location
 * permissions, and views and listeners are wired only once the permission answer arrives. Touching
 * the index jumps the list to the first city with that letter through letterPositions. Scrolling
 * the list moves the highlighted letter. Both can show a letter toast, which scheduleToastHide
 * hides a second after the gesture or scroll ends.
 */
package com.raltetix.modulehome.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.LocationCallback;

import com.raltetix.core.bean.CityCodeBean;
import com.raltetix.core.commonutils.PermissionUtils;
import com.raltetix.core.manager.LocationManager;
import com.raltetix.core.utils.CityUtils;
import com.raltetix.core.utils.PermissionNames;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.gyf.immersionbar.ImmersionBar;

import com.raltetix.modulehome.R;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * 其他城市 Activity
 */
@Route(path = "/home/SwitchWeatherCityActivity")
public class SwitchWeatherCityActivity extends Activity {

    /**
     * Key for the chosen city name in the result Intent, used by both the location header and the
     * list rows.
     */
    public static String EXTRA_RESULT_CITY = "RESULT_CITY";
    /**
     * Passed to PermissionNames.requestPermissions and matched in onRequestPermissionsResult.
     */
    public static int REQUEST_CODE_LOCATION = 20;

    private List<CityCodeBean> cityList;
    /**
     * Maps an index letter to the ListView row of the first city with that initial; rows count the
     * header as row 0, so "#" maps to 0.
     */
    private HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
    private String[] indexLetters;
    /**
     * Last row jumped to from the index; -1 until the first jump, used to skip repeated jumps
     * while the finger stays on one letter.
     */
    private int selectedPosition = -1;
    private CityListAdapter cityAdapter;
    private CityIndexAdapter indexAdapter;
    private Properties settings = new Properties();
    private TextView locationText;
    private TextView toastText;
    private Handler hideHandler = null;
    private final int hideToastMessage = 1;
    private ListView cityListView;
    private ListView indexListView;
    private ImageView closeButton;
    private View headerView;

    /**
     * Acts only while the toast is showing: any pending hide is cancelled so only the latest
     * one-second timer fires.
     */
    private void scheduleToastHide() {
        if (toastText.getVisibility() == View.VISIBLE) {
            if (hideHandler != null) hideHandler.removeMessages(hideToastMessage);
            hideHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == hideToastMessage) {
                        toastText.setVisibility(View.GONE);
                    }
                }
            };
            hideHandler.sendEmptyMessageDelayed(hideToastMessage, 1000);
        }
    }

    private void bindViews() {
        cityListView = findViewById(R.id.city_list);
        indexListView = findViewById(R.id.letter_index_list);
        toastText = findViewById(R.id.letter_toast);
        closeButton = findViewById(R.id.close_button);
        // Inflated without a parent because addHeaderView in setupListeners attaches it to the
        // city list.
        headerView = getLayoutInflater().inflate(R.layout.city_list_header, null);
        locationText = headerView.findViewById(R.id.city_name);
    }

    private void setupListeners() {
        indexAdapter = new CityIndexAdapter(this);
        // Starts on "#", the letter for the header row at the top of the list.
        indexAdapter.setCurrentLetter("#");
        indexListView.setAdapter(indexAdapter);

        // 定位
        LocationManager.Companion.getInstance().requestLocation(new LocationCallback() {
            @Override
            public void onLocationSuccess(@NonNull AMapLocation location) {
                //定位成功回调信息，设置相关消息
                if (location.getErrorCode() == 0) {
                    // An error code of 0 means the fix succeeded; any other code shows a fixed
                    // default city, so the header still offers a selectable name.
                    locationText.setText(location.getCity());
                } else {
                    //定位失败直接显示杭州
                    locationText.setText("杭州");
                }
            }

            @Override
            public void onLocationFailed() {
                locationText.setText("定位失败");
            }
        });

        // The click listener below compares against this exact text to ignore taps while locating.
        locationText.setText("正在定位");
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header text doubles as its state: the in-progress text is ignored, the
                // failure text prompts for location permission, and any other text is returned as
                // the chosen city.
                String location = locationText.getText().toString();
                if ("正在定位".equals(location)) {
                    return;
                }
                if ("定位失败".equals(location)) {
                    PermissionUtils.INSTANCE.showToast(SwitchWeatherCityActivity.this, "您没有开启定位权限，请开启权限");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT_CITY, location);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header shifts every city down one row, which is why loadCityData stores i + 1 and
        // getPinyinInitial maps row 0 to "#".
        cityListView.addHeaderView(headerView);
        cityAdapter = new CityListAdapter(this, cityList);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int scrollState;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // A fling highlights the top row's letter and shows it in the toast; a
                // finger-driven scroll only moves the highlight.
                if (scrollState == SCROLL_STATE_FLING) {
                    String letter = cityAdapter.getPinyinInitial(firstVisibleItem);
                    indexAdapter.setCurrentLetter(letter);
                    showLetterToast(indexAdapter.getCurrentLetter());
                } else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    String letter = cityAdapter.getPinyinInitial(firstVisibleItem);
                    indexAdapter.setCurrentLetter(letter);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                // Once scrolling stops, the toast shown during a fling is hidden after the usual
                // delay.
                if (scrollState == SCROLL_STATE_IDLE) {
                    scheduleToastHide();
                }
            }
        });

        indexListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                // Maps touch height to a letter slot in proportion: with 23 letters on a 460 px
                // tall index, y = 100 gives 23 * 100 / 460 = 5, the letter "E".
                int idx = (int) (indexLetters.length * y / indexListView.getHeight());

                // A drag can report y above or below the index, so the slot is clamped to the
                // array bounds.
                if (idx >= indexLetters.length) {
                    idx = indexLetters.length - 1;
                } else if (idx < 0) {
                    idx = 0;
                }

                final String selectedLetter = indexLetters[idx];
                // A letter with no city gets -1 and only moves the highlight, with no scroll or
                // toast.
                final int position = letterPositions.containsKey(selectedLetter) ? letterPositions.get(selectedLetter) : -1;
                final int lastSelectedPosition = selectedPosition;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(Color.GRAY);
                        indexAdapter.setCurrentLetter(selectedLetter);
                        // Skips the jump while the finger stays over the letter already jumped to,
                        // so move events don't reselect the same row.
                        if (position != -1 && position != lastSelectedPosition) {
                            showLetterToast(selectedLetter);
                            cityListView.setSelection(position);
                            selectedPosition = position;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        indexAdapter.setCurrentLetter(selectedLetter);
                        if (position != -1 && position != lastSelectedPosition) {
                            showLetterToast(selectedLetter);
                            cityListView.setSelection(position);
                            selectedPosition = position;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger restores the background and starts the toast's hide
                        // timer.
                        v.setBackgroundColor(Color.TRANSPARENT);
                        scheduleToastHide();
                        break;
                }
                return false;
            }
        });
    }

    private void loadCityData() {
        try {
            cityList = CityUtils.INSTANCE.loadCityList(this);
            indexLetters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L",
                    "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
            // Walks the cities once, expecting them in pinyin order. When a city's first letter
            // equals the next expected index letter, its row (i + 1, for the header) is recorded
            // and the expected letter advances. For example, if the first "A" city is at index 0,
            // "A" maps to row 1. currentIndex stops at the last letter, so it stays within the
            // array.
            int currentIndex = 1;
            letterPositions.put("#", 0);
            for (int i = 0; i < cityList.size(); i++) {
                String letter = cityList.get(i).getPinYin().substring(0, 1);
                if (indexLetters[currentIndex].equals(letter)) {
                    letterPositions.put(indexLetters[currentIndex], i + 1);
                    if (currentIndex < indexLetters.length - 1) {
                        currentIndex += 1;
                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showLetterToast(String letter) {
        if (toastText.getVisibility() == View.GONE) {
            toastText.setVisibility(View.VISIBLE);
        }
        // Cancels any pending hide so the toast stays up while letters keep changing.
        if (hideHandler != null) {
            hideHandler.removeMessages(hideToastMessage);
        }

        toastText.setText(letter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_weather_city);
        loadCityData();
        // The location SDK's privacy display and consent flags are set before setupListeners
        // starts a location request.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        // loadCityData must already have run, since the adapters built in setupListeners read
        // cityList and indexLetters; binding happens whatever the grant result.
        PermissionNames.requestPermissions(this, REQUEST_CODE_LOCATION, new PermissionNames.PermissionCallback() {
            @Override
            public void onResult(boolean isAllPermissionsGranted) {// 授权回调方法
                bindViews();
                setupListeners();
            }
        }, PermissionNames.COARSE_LOCATION, PermissionNames.FINE_LOCATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released here and rebuilt in onResume, so the status bar styling is applied again each
        // time the screen returns.
        ImmersionBar.destroy(this, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            // An empty result returns before anything is bound.
            if (grantResults == null || grantResults.length <= 0) {
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                // The denial dialog is shown at most once, for the first refused permission, and
                // binding still goes ahead below.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.INSTANCE.showPermissionDeniedDialog(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                }
            }
            bindViews();
            setupListeners();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarColor(R.color.status_bar_background, 0.2f).statusBarDarkFont(true).init();
    }

    private class CityListAdapter extends ArrayAdapter<CityCodeBean> {

        public CityListAdapter(Context context, List<CityCodeBean> objects) {
            // Resource id 0 goes unused here because getView inflates city_list_item itself.
            super(context, 0, objects);
        }

        public String getPinyinInitial(int position) {
            String pinyin = getItem(position).getPinYin();
            // Positions come from the ListView, where row 0 is the header; that row reports "#"
            // instead of a city initial.
            if (cityListView.getHeaderViewsCount() > 0 && position == 0) {
                return "#";
            }
            return pinyin.substring(0, 1);
        }

        @Override
        public CityCodeBean getItem(int position) {
            return cityList.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CityViewHolder cityViewHolder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.city_list_item, parent, false);
                cityViewHolder = new CityViewHolder();
                cityViewHolder.nameView = convertView.findViewById(R.id.city_name);
                convertView.setTag(cityViewHolder);
            } else {
                cityViewHolder = ((CityViewHolder) convertView.getTag());
            }
            // Set on every bind because a recycled row can hold a different position; the tapped
            // row's city name becomes the result.
            cityViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_RESULT_CITY, getItem(position).getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            cityViewHolder.nameView.setText(getItem(position).getName());
            return convertView;
        }


        class CityViewHolder {
            TextView nameView;
        }

    }

    private class CityIndexAdapter extends ArrayAdapter<String> {

        public CityIndexAdapter(Context context) {
            // Reads indexLetters at construction, so loadCityData must have filled it first.
            super(context, 0, indexLetters);
        }

        private String currentLetter;

        public String getCurrentLetter() {
            return currentLetter;
        }

        public void setCurrentLetter(String currentLetter) {
            // Null or digit-only input falls back to "#"; each call refreshes the index so the
            // highlight moves.
            if (currentLetter == null || currentLetter.matches("\\d*")) {
                this.currentLetter = "#";
            } else {
                this.currentLetter = currentLetter;
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView textView;
            if (convertView == null) {
                textView = new TextView(SwitchWeatherCityActivity.this);
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                textView.setTextColor(0xff498ce4);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setGravity(Gravity.CENTER);
            } else {
                textView = (TextView) convertView;
            }

            textView.setText(getItem(position));
            // Both colours are set each time because a recycled view keeps the colour of its last
            // letter.
            if (getItem(position).equalsIgnoreCase(currentLetter)) {
                textView.setTextColor(0xff00cc00);
            } else {
                textView.setTextColor(0xff498ce4);
            }

            return textView;
        }
    }
}
