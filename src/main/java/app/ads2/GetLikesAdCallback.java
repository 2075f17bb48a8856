/*
 * Ad-completion callback that sets clickTarget to 0 on the like fragment and opens the likes
 * screen, without reading the rewarded flag.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Like_Fragment;

public class GetLikesAdCallback implements AdHelper.AdCallback {
    public final Like_Fragment fragment;

    public GetLikesAdCallback(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean rewarded) {
        // LikesListAdCallback sets 1 before the same call, so this value is the only difference
        // between them.
        fragment.clickTarget = 0;
        Like_Fragment.openLikesScreenFromAd(fragment);
    }
}
