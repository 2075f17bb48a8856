/*
 * Closes the like screen's static success dialog and counts dismissals on the activity, showing an
 * ad through AdHelper once the count has reached 5.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

import app.ads.AdHelper;

public class DoLikeDismissClickListener implements View.OnClickListener {
    public final Do_Like_Activty activity;

    public DoLikeDismissClickListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Do_Like_Activty.successDialog.dismiss();
        // Example: if dismissCount starts at 0, dismissals one to five raise it to 5, and the
        // sixth finds 5, resets it to 0 and shows an ad.
        if (activity.dismissCount == 5) {
            activity.dismissCount = 0;
            AdHelper.showAds(new ResetCounterCallback(this));
        } else {
            activity.dismissCount += 1;
        }
    }
}
