/*
 * Dismisses the following screen's static success dialog and counts dismissals in
 * activity.dismissCount, which cycles from 0 to 5.
 */
package app.callbacks;

import android.view.View;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingClickListener implements View.OnClickListener {
    public final Do_Following_Activity activity;

    public DoFollowingClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Do_Following_Activity.successDialog.dismiss();
        // every sixth dismissal shows an ad before leaving the screen
        if (activity.dismissCount == 5) {
            activity.dismissCount = 0;
            AdHelper.showAds(new DoFollowingResetCallback(this));
        } else {
            // Example: from 0, five clicks raise the count to 5; the sixth resets it to 0 and
            // hands off to AdHelper.showAds with a DoFollowingResetCallback.
            activity.dismissCount = activity.dismissCount + 1;
        }
    }
}
