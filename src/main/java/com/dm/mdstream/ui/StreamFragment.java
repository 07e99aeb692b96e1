package com.dm.mdstream.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the stream SDK's list pages: tells the host's app bar how far the page is scrolled.
 */
public abstract class StreamFragment extends Fragment {

    private AppBarLayoutChangedListener appBarLayoutChangedListener;

    public void setAppBarLayoutChangedListener(AppBarLayoutChangedListener listener) {
        this.appBarLayoutChangedListener = listener;
    }

    protected void notifyScrollOffset(int offset) {
        if (appBarLayoutChangedListener != null) {
            appBarLayoutChangedListener.onChanged(offset);
        }
    }
}
