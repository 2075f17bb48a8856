/*
 * Ad-completion callback for DoFollowingClickListener: whatever isAllowed says, it zeroes the
 * owner activity's dismissCount and calls its onBackPressed.
 */
package app.callbacks;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingResetCallback implements AdHelper.AdCallback {
    public final DoFollowingClickListener owner;

    public DoFollowingResetCallback(DoFollowingClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(boolean isAllowed) {
        Do_Following_Activity activity = owner.activity;
        activity. dismissCount = 0;
        activity. onBackPressed();
    }
}
