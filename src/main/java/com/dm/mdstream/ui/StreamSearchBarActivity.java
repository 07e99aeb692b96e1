/*
 * Shows a collapsed app bar with a tappable search box above a list fragment, and both use the
 * "recKey" extra from the launching intent. Tapping the box passes that key on to the search
 * result screen. The fragment reports its offset back, so the bar expands only when that offset is
 * zero.
 */
package com.dm.mdstream.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dm.mdstream.R;
import com.dm.mdstream.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;

public class StreamSearchBarActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acs_bar_stream);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        final AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        // Starts collapsed; only the fragment's listener below expands it again.
        appBarLayout.setExpanded(false);

        View searchBox = findViewById(R.id.search_box);

        // May be null when the extra is absent; it is passed on as is to both the search screen
        // and the fragment.
        final String recKey = getIntent().getStringExtra("recKey");

        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("recKey", recKey);
                intent.setClass(StreamSearchBarActivity.this, StreamSearchResultActivity.class);
                startActivity(intent);
            }
        });

        StreamFragment fragment = StreamListFragment.newInstance(recKey);
        fragment.setAppBarLayoutChangedListener(new AppBarLayoutChangedListener() {
            @Override
            public void onChanged(int offset) {
                // For example, offset 0 expands the bar, and any other value, such as -120,
                // collapses it.
                appBarLayout.setExpanded(offset == 0);
            }
        });

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }
}
