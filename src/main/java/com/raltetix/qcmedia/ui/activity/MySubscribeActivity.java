package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.fragment.HaoListFragment;

/**
 * The accounts the user subscribes to (the mine page's "Aheading://Plug-In/MyHaoSubscribes"),
 * shown by HaoListFragment; an account unsubscribed here leaves the list.
 */
@Route(path = "/qcmedia/MySubscribeActivity")
public class MySubscribeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_my_subscribe);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new HaoListFragment())
                    .commit();
        }
    }
}
