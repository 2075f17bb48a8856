package app.ads2;

import android.view.View;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

/**
 * Profile click that shows an ad only every (AdsClick + 1)th click, using the counter it shares
 * with ProfileEarnClickListener.
 */
public class ProfilePurchaseClickListener implements View.OnClickListener {
    public final Profile_Fragment profileFragment;

    public ProfilePurchaseClickListener(Profile_Fragment fragment) {
        this.profileFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With AdsClick 0, every click shows an ad, because the counter is reset to 0 each time.
        if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
            // Reset before showAds, so the next AdsClick clicks on any profile button open
            // directly.
            AdHelper.adClickCount = 0;
            AdHelper.appContext = profileFragment.requireContext();
            AdHelper.showAds(new ProfilePurchaseAdCallback(this));
        } else {
            // This counts toward the next ad for every listener that shares AdHelper.adClickCount,
            // not only this button.
            AdHelper.adClickCount++;
            // With no ad, menu 5 opens at once, the same menu ProfilePurchaseAdCallback opens.
            profileFragment.menuIndex = 5;
            Profile_Fragment.openSelectedMenuFromAd(profileFragment);
        }
    }
}
