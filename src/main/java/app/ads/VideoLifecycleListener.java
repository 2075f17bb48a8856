package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks for a native ad with video content; it only defers to the base implementation.
 */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    /**
     * Calling only super leaves video-end behaviour as in the base class.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
