package com.dm.mdstream.internal;

import android.app.Activity;

/**
 * Hears the activities of the app start and stop, through MediumReporter.
 */
public interface ActivityTrackListener {

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
