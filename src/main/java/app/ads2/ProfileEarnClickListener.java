package app.ads2;

import android.view.View;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

/**
 * Profile tab click that shows an ad only every (AdsClick + 1)th click, counted in
 * AdHelper.adClickCount.
 */
public class ProfileEarnClickListener implements View.OnClickListener {
    public final Profile_Fragment profileFragment;

    public ProfileEarnClickListener(Profile_Fragment fragment) {
        this.profileFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With AdsClick 2 and the counter at 0, two clicks open menu 4 directly and the third
        // shows an ad. The counter is shared with ProfilePurchaseClickListener.
        if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
            // Reset before the ad, so the next AdsClick clicks on any profile button open
            // directly.
            AdHelper.adClickCount = 0;
            // The ad path opens no menu here; opening is left to the callback.
            AdHelper.appContext = profileFragment.requireContext();
            AdHelper.showAds(new ProfileEarnAdCallback(this));
        } else {
            // AdHelper.adClickCount is static, so the followers, likes, comments and shares
            // listeners advance the same count as well.
            AdHelper.adClickCount++;
            profileFragment.menuIndex = 4;
            Profile_Fragment.openSelectedMenuFromAd(profileFragment);
        }
    }
}
