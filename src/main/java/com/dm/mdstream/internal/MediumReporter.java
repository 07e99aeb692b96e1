package com.dm.mdstream.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stream SDK's singleton: holds the feed service client, the tracker and the app key state,
 * and passes the app's activity starts and stops on to the registered listeners.
 * Until {@link #init} runs there is no tracker and the app key counts as not verified, so the
 * stream requests are refused.
 */
public final class MediumReporter {

    private static final MediumReporter INSTANCE = new MediumReporter();

    private final List<ActivityTrackListener> activityTrackListeners = new CopyOnWriteArrayList<>();

    private ServiceProvider serviceProvider;

    private Tracker tracker;

    private StreamBuilder streamBuilder = new StreamBuilder(null, new ArrayList<Class<?>>());

    private volatile boolean appVerified;

    private volatile boolean appKeyChecked;

    private MediumReporter() {
    }

    public static MediumReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK for [application] with the app key and stream activities of [builder], and
     * asks the feed service to verify the app key.
     */
    public void init(Application application, StreamBuilder builder) {
        streamBuilder = builder;
        tracker = new Tracker(application);
        tracker.setAppKey(builder.getAppKey());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                for (ActivityTrackListener listener : activityTrackListeners) {
                    listener.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                for (ActivityTrackListener listener : activityTrackListeners) {
                    listener.onActivityStopped(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        getServiceProvider().verifyAppKey();
    }

    public synchronized ServiceProvider getServiceProvider() {
        if (serviceProvider == null) {
            serviceProvider = new ServiceProvider();
        }
        return serviceProvider;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public StreamBuilder getStreamBuilder() {
        return streamBuilder;
    }

    public String getAppKey() {
        return tracker == null ? null : tracker.getAppKey();
    }

    public boolean isAppVerified() {
        return appVerified;
    }

    /** Records the answer of the app key check; from then on the key counts as checked. */
    public void setAppVerified(boolean appVerified) {
        this.appVerified = appVerified;
        this.appKeyChecked = true;
    }

    public boolean isAppKeyChecked() {
        return appKeyChecked;
    }

    public void addActivityTrackListener(ActivityTrackListener listener) {
        if (!activityTrackListeners.contains(listener)) {
            activityTrackListeners.add(listener);
        }
    }

    public void removeActivityTrackListener(ActivityTrackListener listener) {
        activityTrackListeners.remove(listener);
    }

    /**
     * What the app starts the SDK with: its app key and the activities that show the stream
     * natively (a new session is reported when one of them starts after the session expired).
     */
    public static class StreamBuilder {

        private final String appKey;

        private final List<Class<?>> nativeStreamActivityClasses;

        public StreamBuilder(String appKey, List<Class<?>> nativeStreamActivityClasses) {
            this.appKey = appKey;
            this.nativeStreamActivityClasses = nativeStreamActivityClasses;
        }

        public String getAppKey() {
            return appKey;
        }

        public List<Class<?>> getNativeStreamActivityClasses() {
            return nativeStreamActivityClasses;
        }
    }
}
