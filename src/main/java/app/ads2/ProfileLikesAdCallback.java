/*
 * Ad-completion callback for the profile likes button. It reads the fragment from its click
 * listener, sets menuIndex to 1 and runs the selected menu action.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileLikesAdCallback implements AdHelper.AdCallback {
    public final ProfileLikesClickListener clickListener;

    public ProfileLikesAdCallback(ProfileLikesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.fragment;
        // Index 1 matches what ProfileLikesClickListener sets when no ad is due.
        fragment.menuIndex = 1;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
