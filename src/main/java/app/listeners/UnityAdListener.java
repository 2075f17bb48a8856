/*
 * Reacts to Unity ad playback for a Confirm_Like_page: the progress indicator is hidden when the
 * ad starts and again when it finishes, and any finish opens the share screen.
 */
package app.listeners;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class UnityAdListener extends ShowAdListenerAdapter
{
    public final Confirm_Like_page page;

    public UnityAdListener(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onAdStarted(String placementId)
    {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state)
    {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // The FinishState is not checked, so a skipped ad also opens the share screen.
        Confirm_Like_page.openShareAppOf(page);
    }
}
