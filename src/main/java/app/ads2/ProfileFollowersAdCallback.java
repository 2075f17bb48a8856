/*
 * Ad-completion callback for the profile followers button. It reads the fragment from its click
 * listener, sets menuIndex to 0 and runs the selected menu action.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileFollowersAdCallback implements AdHelper.AdCallback {
    public final ProfileFollowersClickListener clickListener;

    public ProfileFollowersAdCallback(ProfileFollowersClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.fragment;
        // Index 0 matches what ProfileFollowersClickListener sets when no ad is due.
        fragment.menuIndex = 0;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
