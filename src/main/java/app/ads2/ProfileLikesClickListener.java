/*
 * Handles clicks on the likes button of the profile screen. It either shows an ad and continues
 * through ProfileLikesAdCallback, or counts the click and runs menu action 1 at once.
 */
package app.ads2;

import android.view.View;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileLikesClickListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileLikesClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An ad is shown once the click counter reaches the configured value
        if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
            // The counter is the static AdHelper.adClickCount, shared with the other profile
            // buttons. For example, with getAdsClick() at 0, the counter already equals the
            // setting, so every click shows an ad.
            AdHelper.adClickCount = 0;
            AdHelper.appContext = fragment.requireContext();
            AdHelper.showAds(new ProfileLikesAdCallback(this));
        } else {
            AdHelper.adClickCount++;
            fragment.menuIndex = 1;
            Profile_Fragment.openSelectedMenuFromAd(fragment);
        }
    }
}
