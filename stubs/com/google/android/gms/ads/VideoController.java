package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoController: hasVideoContent() is false, the stand-in native ads
 * have no video; setVideoLifecycleCallbacks(callbacks) keeps nothing.
 */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
