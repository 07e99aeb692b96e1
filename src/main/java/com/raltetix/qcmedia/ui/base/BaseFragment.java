package com.raltetix.qcmedia.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base of the media platform's tab contents: onLoginChanged runs when the app's login broadcast
 * arrives, and the tab host calls it to reload the tab on a pull-to-refresh.
 */
public class BaseFragment extends Fragment {

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getView() != null) {
                onLoginChanged();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(loginReceiver, new IntentFilter(BaseActivity.LOGIN_ACTION));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    /**
     * Reloads what the fragment shows; nothing by default.
     */
    public void onLoginChanged() {
    }
}
