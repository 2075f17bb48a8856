/*
 * Ad-completion callback that sets clickTarget to 1 on the like fragment and opens the likes
 * screen, whatever the rewarded flag is.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Like_Fragment;

public class LikesListAdCallback implements AdHelper.AdCallback {
    public final Like_Fragment fragment;

    public LikesListAdCallback(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean rewarded) {
        // GetLikesAdCallback sets 0 before the same call, so this value is the only difference
        // between them.
        fragment.clickTarget = 1;
        Like_Fragment.openLikesScreenFromAd(fragment);
    }
}
