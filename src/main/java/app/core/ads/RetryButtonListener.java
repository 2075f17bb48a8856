package app.core.ads;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * "Retry" on the offline dialog: runs the network check again.
 */
public class RetryButtonListener implements DialogInterface.OnClickListener {
    public final Splash_Activity activity;

    public RetryButtonListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each press calls the same check the splash delay uses, so the first check and retries
        // share one path.
        Splash_Activity.runNetworkCheck(this.activity);
    }
}
