/*
 * Ad-completion callback for the profile purchase click. It reaches the fragment through the click
 * listener, sets menuIndex 5 and opens that menu, the same menu the listener's no-ad branch opens.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfilePurchaseAdCallback implements AdHelper.AdCallback {
    public final ProfilePurchaseClickListener clickListener;

    public ProfilePurchaseAdCallback(ProfilePurchaseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still opens the menu.
        clickListener.profileFragment.menuIndex = 5;
        Profile_Fragment.openSelectedMenuFromAd(clickListener.profileFragment);
    }
}
