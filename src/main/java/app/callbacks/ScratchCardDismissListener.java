/*
 * Dismisses the scratch card activity's dialog and then shows an interstitial: the Facebook
 * Audience Network one when show_ad equals "facebook", and the AdMob one for any other value.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchCardDismissListener implements View.OnClickListener {
    public final Scratch_Card_Activity activity;

    public ScratchCardDismissListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        if (activity.show_ad.equals("facebook")) {
            Scratch_Card_Activity.displayFacebookInterstitial(activity);
        } else {
            Scratch_Card_Activity.showAdmobInterstitial(activity);
        }
    }
}
