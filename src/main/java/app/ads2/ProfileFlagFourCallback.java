package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileFlagFourCallback implements AdHelper.AdCallback {
    public final ProfileTabClickListener clickListener;

    public ProfileFlagFourCallback(ProfileTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The fragment is read from profileFragment on ProfileTabClickListener, and index 4 is
     * selected before the menu action runs.
     */
    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.profileFragment;
        fragment.menuIndex = 4;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
