/*
 * Handles clicks on the followers button of the profile screen. It either shows an ad and
 * continues through ProfileFollowersAdCallback, or counts the click and runs menu action 0 at
 * once.
 */
package app.ads2;

import android.view.View;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileFollowersClickListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileFollowersClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An ad is shown once the click counter reaches the configured value
        if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
            // The counter is the static AdHelper.adClickCount, shared with the other profile
            // buttons. For example, with getAdsClick() at 2, two clicks raise it from 0 to 2, and
            // the third resets it and shows an ad.
            AdHelper.adClickCount = 0;
            AdHelper.appContext = fragment.requireContext();
            AdHelper.showAds(new ProfileFollowersAdCallback(this));
        } else {
            AdHelper.adClickCount++;
            fragment.menuIndex = 0;
            Profile_Fragment.openSelectedMenuFromAd(fragment);
        }
    }
}
