package app.core.ads;

import android.util.Log;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * Runs on the UI thread when a Unity placement is ready; it only records the readiness in the log.
 */
public class PlacementReadyRunnable implements Runnable {
    public final Splash_Activity.PlacementListener listener;
    public final String placementId;

    public PlacementReadyRunnable(Splash_Activity.PlacementListener listener, String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        // Nothing is shown or started here; the placement id is only written to the log.
        Log.d("unity_ads", "placement ready: " + this.placementId);
    }
}
