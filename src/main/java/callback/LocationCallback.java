package callback;

import com.amap.api.location.AMapLocation;

/**
 * Answer to one LocationManager.requestLocation; exactly one method runs per result.
 */
public interface LocationCallback {

    /**
     * Receives a fix whose error code is 0.
     */
    void onLocationSuccess(AMapLocation location);

    /**
     * Called when the fix failed; LocationManager shows the reason itself.
     */
    void onLocationFailed();
}
