/*
 * Cancelling the splash screen's update dialog finishes the splash activity, so the flow stops
 * there and does not move on to a next screen.
 */
package app.core.ads;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * Back on the update dialog closes the splash screen.
 */
public class AlertCancelListener implements DialogInterface.OnCancelListener {
    public final Splash_Activity activity;

    public AlertCancelListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
