/*
 * Ad-completion callback on the share screen: it sets targetIndex 1 on Share_Fragment and then
 * calls openTargetFrom.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Share_Fragment;

public class SharesListAdCallback implements AdHelper.AdCallback {
    public final Share_Fragment shareFragment;

    public SharesListAdCallback(Share_Fragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still proceeds.
        shareFragment.targetIndex = 1;
        Share_Fragment.openTargetFrom(shareFragment);
    }
}
