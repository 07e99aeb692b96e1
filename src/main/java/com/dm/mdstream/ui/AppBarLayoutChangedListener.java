package com.dm.mdstream.ui;

/**
 * Hears how far a stream list is scrolled, so a host can expand or collapse its app bar.
 */
public interface AppBarLayoutChangedListener {

    /** @param offset the list's vertical scroll offset in pixels, 0 at its top */
    void onChanged(int offset);
}
