/*
 * Ad-completion callback for the profile comments button. It reads the fragment from the click
 * listener that created it, sets menuIndex to 2 and runs the selected menu action.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileCommentsAdCallback implements AdHelper.AdCallback {
    public final ProfileCommentsClickListener clickListener;

    public ProfileCommentsAdCallback(ProfileCommentsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(boolean rewarded) {
        Profile_Fragment fragment = clickListener.fragment;
        // Index 2 matches what ProfileCommentsClickListener sets when no ad is due.
        fragment.menuIndex = 2;
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
