/*
 * Handles AdMob interstitial events for a Confirm_Like_page: on load it hides the progress
 * indicator and shows the ad, closing the ad opens the share screen, and a failed load logs the
 * error code and falls back to a Unity ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

public class AdmobInterstitialListener extends AdListener
{
    public final Confirm_Like_page page;

    public AdmobInterstitialListener(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onAdClicked()
    {

    }

    @Override
    public void onAdLoaded()
    {
        AdHelper.dismissProgress();
        // show() is called only when isLoaded() returns true; otherwise only a log line is written.
        if (Confirm_Like_page.getAdMobInterstitial(page).isLoaded())
        {
            Confirm_Like_page.getAdMobInterstitial(page).show();
        } else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClosed()
    {
        Confirm_Like_page.openShareAppOf(page);
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // A load failure hands off to a Unity ad instead of opening the share screen directly.
        Confirm_Like_page.showUnityAdOf(page);
    }

    @Override
    public void onAdLeftApplication()
    {

    }

    @Override
    public void onAdOpened()
    {

    }
}
