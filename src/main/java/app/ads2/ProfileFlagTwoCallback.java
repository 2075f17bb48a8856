package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileFlagTwoCallback implements AdHelper.AdCallback {
    public final ProfileFlagTwoClickListener clickListener;

    public ProfileFlagTwoCallback(ProfileFlagTwoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs after the ad. The fragment comes from the click listener that created this callback,
     * and index 2 is selected.
     */
    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.fragment;
        fragment.menuIndex = 2;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
