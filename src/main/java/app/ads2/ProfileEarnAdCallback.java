package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

/**
 * Created by ProfileEarnClickListener on the click that shows an ad. It finishes the navigation
 * that click skipped.
 */
public class ProfileEarnAdCallback implements AdHelper.AdCallback {
    public final ProfileEarnClickListener clickListener;

    public ProfileEarnAdCallback(ProfileEarnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The fragment is read from profileFragment on ProfileEarnClickListener, and index 4 is
     * selected before the menu action runs.
     */
    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.profileFragment;
        fragment.menuIndex = 4;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
