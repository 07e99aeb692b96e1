/*
 * Search screen that keeps a keyword history in Hawk under H_HIS_KEY, draws it as wrapping rows of
 * tappable chips, and shows a top-articles list fetched through MediumReporter's service provider.
 * A search starts from the keyboard's search action or from a chip tap. It moves the keyword to
 * the front of the history, stores the list again, and swaps a result fragment for recKey and that
 * keyword into the result container. The clear-input button hides the results and redraws the
 * chips from the current history. The clear-history button empties the in-memory list, deletes the
 * stored copy and hides the history frame.
 */
package com.dm.mdstream.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.mdstream.R;
import com.dm.mdstream.internal.MediumReporter;
import com.dm.mdstream.internal.StCallback;
import com.dm.mdstream.internal.models.Article;
import com.dm.mdstream.utils.MediumUtils;
import com.dm.mdstream.utils.StatusBarUtils;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StreamSearchResultActivity extends AppCompatActivity
        implements TextView.OnEditorActionListener, TextWatcher {

    /**
     * Hawk key under which the whole history list is stored, newest keyword first.
     */
    public static final String H_HIS_KEY = "search_histories";

    /**
     * Newest first; doSearch drops the last entry whenever an addition pushes the size above ten.
     */
    public List<String> searchHistories;

    public EditText searchText;

    public ImageView doSearchClear;

    public LinearLayout searchHsListView;

    public LinearLayout searchHistoryFrame;

    public FrameLayout searchResultContainer;

    public String recKey;

    public LinearLayout topPanel;

    public RecyclerView topContent;

    /**
     * False until the first bindData call gives topContent its layout manager and adapter; later
     * calls only swap the adapter's data.
     */
    public boolean isAdapterSet;

    /**
     * Stays null until the first bindData call.
     */
    public TopContentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stream_search_at);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        // Unchecked cast of the stored list; when nothing has been stored this is null, so the
        // next step falls back to an empty list.
        searchHistories = (List<String>) Hawk.get(H_HIS_KEY);
        if (searchHistories == null) {
            searchHistories = new ArrayList<String>();
        }

        // May be null; it is only handed on to each StreamSearchResultFragment that doSearch
        // creates.
        recKey = getIntent().getStringExtra("recKey");

        searchText = findViewById(R.id.search_input);
        doSearchClear = findViewById(R.id.search_clear);
        TextView doCancel = findViewById(R.id.cancel);
        ImageView clearHistory = findViewById(R.id.search_his_clear);
        searchHsListView = findViewById(R.id.search_history_list);
        searchHistoryFrame = findViewById(R.id.search_history_frame);
        searchResultContainer = findViewById(R.id.search_container);

        topPanel = findViewById(R.id.top_panel);
        topContent = findViewById(R.id.top_content);

        searchText.setOnEditorActionListener(this);
        searchText.addTextChangedListener(this);

        // Hides any shown results and redraws the chips, so keywords added by earlier searches
        // appear.
        doSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also fires onTextChanged, which hides this clear button.
                searchText.setText("");
                searchResultContainer.setVisibility(View.GONE);
                fillKeywordsIntoPanel();
            }
        });

        doCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clears both the in-memory history and the stored copy, so a later search starts a fresh
        // list.
        clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHistories.clear();
                Hawk.delete(H_HIS_KEY);
                searchHistoryFrame.setVisibility(View.GONE);
            }
        });

        // Builds the chip rows from the history loaded above before the top articles are
        // requested.
        fillKeywordsIntoPanel();
        // 载入热门文章
        loadTopData();
    }

    /**
     * The first call sets up topContent with a vertical LinearLayoutManager, nested scrolling off,
     * and a new TopContentAdapter. Later calls hand the new list to that same adapter.
     */
    private void bindData( List<Article> rspData) {
        if (!isAdapterSet) {
            isAdapterSet = true;
            topContent.setLayoutManager(new LinearLayoutManager(this));
            topContent.setNestedScrollingEnabled(false);
            adapter = new TopContentAdapter(rspData, this);
            topContent.setAdapter(adapter);
        } else {
            adapter.updateAdapterData(rspData);
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns the inverse of doSearch: blank input reports the action as handled, while a real
        // search returns false and leaves the default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return !doSearch();
        }
        return false;
    }

    /**
     * Flow layout: each chip takes its measured width plus 5dp of margin on each side, and a
     * running total per row starts a new row once it would pass the display width minus 20dp. For
     * example, with a limit of 1000px and chips taking 400, 400 and 300, the first two share a row
     * (800) and the third gives 1100, so it opens a second row whose total restarts at 300.
     */
    private void fillKeywordsIntoPanel() {
        searchHistoryFrame.setVisibility(searchHistories.size() > 0 ? View.VISIBLE : View.GONE);

        if (searchHistories.size() == 0) {
            return;
        }

        // Reached only with a non-empty history; the old rows are removed before the new ones are
        // built.
        searchHsListView.removeAllViews();

        int itemSpace = MediumUtils.dipToPixels(this, 5);

        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = itemSpace;
        itemLayoutParams.rightMargin = itemSpace;
        itemLayoutParams.topMargin = itemSpace;
        itemLayoutParams.bottomMargin = itemSpace;

        int maxWidth = MediumUtils.getDisplayWidth(StreamSearchResultActivity.this) - MediumUtils.dipToPixels(StreamSearchResultActivity.this, 20);

        // With an UNSPECIFIED spec each chip measures at its natural single-line width, which the
        // row-fitting check needs.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int canvasWidth = 0;

        // 按可用宽度把关键词分行排列
        for (int i = 0; i < searchHistories.size(); i++) {
            TextView keywordView = createKeywordView(searchHistories.get(i));
            keywordView.measure(measureSpec, measureSpec);
            int consumption = keywordView.getMeasuredWidth() + itemSpace * 2;

            canvasWidth += consumption;
            // An empty panel has no row to add to yet, so the first chip always creates one. A
            // chip wider than the limit on its own also gets its own row.
            if (canvasWidth > maxWidth || searchHsListView.getChildCount() == 0) {
                LinearLayout lineFrame = new LinearLayout(this);
                lineFrame.setOrientation(LinearLayout.HORIZONTAL);
                searchHsListView.addView(lineFrame);
                canvasWidth = consumption;
            }
            ((LinearLayout)searchHsListView.getChildAt(searchHsListView.getChildCount() -1)).addView(keywordView, itemLayoutParams);
        }

    }

    private TextView createKeywordView(final String keyword) {
        String bannerText;
        // Labels over ten characters show their first ten plus "...", so a 14-character keyword
        // shows as 10 characters plus the ellipsis.
        if (keyword.length() > 10) {
            bannerText = keyword.substring(0, 10) + "...";
        } else {
            bannerText =  keyword;
        }

        int hPadding = MediumUtils.dipToPixels(StreamSearchResultActivity.this, 8);
        int vPadding = MediumUtils.dipToPixels(StreamSearchResultActivity.this, 2);

        TextView keywordView = new TextView(StreamSearchResultActivity.this);
        keywordView.setSingleLine(true);
        keywordView.setBackgroundResource(R.drawable.search_keyword_bg);
        keywordView.setText(bannerText);
        keywordView.setPadding(hPadding, vPadding, hPadding, vPadding);
        keywordView.setGravity(Gravity.CENTER);
        keywordView.setTextColor(ContextCompat.getColor(StreamSearchResultActivity.this, R.color.grey_text));
        keywordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        keywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the full keyword in the input, not the shortened label, so the search and
                // the history use the whole text.
                searchText.setText(keyword);
                doSearch();
            }
        });
        return keywordView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the input holds text.
        doSearchClear.setVisibility(TextUtils.isEmpty(s)? View.GONE :View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private boolean doSearch() {
        // Trimmed, so input made only of spaces counts as empty; the field is then reset and
        // history stays untouched.
        final String keyword = searchText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            searchText.setText("");
            return false;
        }

        // Removes an earlier equal entry so the keyword is not stored twice. The loop breaks right
        // after the removal, because continuing a for-each over a list changed during the loop
        // would throw ConcurrentModificationException.
        for (String item: searchHistories) {
            if (TextUtils.equals(keyword, item)) {
                searchHistories.remove(item);
                break;
            }
        }

        // For example, a full history a to j plus the new keyword k gives eleven entries, so j is
        // dropped. Searching c again removes c, puts it at the front, and leaves ten entries with
        // nothing trimmed.
        searchHistories.add(0, keyword);
        int hSize = searchHistories.size();
        if (hSize > 10) {
            searchHistories.remove(hSize - 1);
        }

        // The whole list is stored again after each search, so it is restored on the next
        // onCreate.
        Hawk.put(H_HIS_KEY, searchHistories);

        searchResultContainer.setVisibility(View.VISIBLE);

        // Replacing the fragment discards the result of any earlier keyword.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.search_container, StreamSearchResultFragment.newInstance(recKey, keyword))
                .commit();

        return true;
    }

    private void loadTopData() {
        MediumReporter.getInstance()
                .getServiceProvider()
                .getTop10StreamingData(new StCallback<List<Article>>() {
                    @Override
                    public void onFailure(IOException e) {
                    }

                    @Override
                    public void onResponse(List<Article> rspData, int rspSize) {
                        if (rspData != null && rspData.size() > 0) {
                            topPanel.setVisibility(View.VISIBLE);
                            bindData(rspData);
                        } else {
                            topPanel.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
