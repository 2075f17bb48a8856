/*
 * Unity ads callbacks that turn each ready placement into a banner. The banner is loaded into
 * AdHelper.bannerActivity; start, finish and error events only log under the bannerads2 tag.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

/**
 * Unity listener for initUnityBanner: a ready placement is loaded as a banner into the activity
 * that initUnityBanner recorded.
 */
public class UnityAdsListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("bannerads2", "onUnityAdsReady: " + placementId);
        // This runs once per ready placement, so AdHelper.bannerActivity must already be set when
        // readiness arrives.
        UnityBanners.loadBanner(AdHelper.bannerActivity, placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d("bannerads2", "onUnityAdsStart: " + placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d("bannerads2", "onUnityAdsFinish: " + placementId);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        Log.d("bannerads2", "onUnityAdsError: " + message);
    }
}
