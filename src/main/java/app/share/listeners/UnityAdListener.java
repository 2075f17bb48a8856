/*
 * Reacts to a Unity ad shown from Confirm_Share_page. Starting the ad dismisses the progress
 * indicator, and finishing it dismisses progress again and opens the share app for the page.
 */
package app.share.listeners;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Listener for Unity ad results (watching unity ads from tik share page).
 */
public class UnityAdListener extends ShowAdListenerAdapter {
	public final Confirm_Share_page page;

	public UnityAdListener(Confirm_Share_page page) {
		super();
		this.page = page;
	}

	@Override
	public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
		Log.d("test_check", "unity completed");
		AdHelper.dismissProgress();

		// finishState is not checked, so a skipped ad opens the share app just as a completed one
		// does.
		Confirm_Share_page.startShareApp(this.page);
	}

	@Override
	public void onAdStarted(String placementId) {
		Log.d("test_check", "unity star");
		AdHelper.dismissProgress();
	}
}
