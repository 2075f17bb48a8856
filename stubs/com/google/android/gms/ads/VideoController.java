package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoController: f() (hasVideoContent) is false, the stand-in native
 * ads have no video; a(callbacks) (setVideoLifecycleCallbacks) keeps nothing.
 */
public class VideoController {
    public boolean f() {
        return false;
    }

    public void a(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
