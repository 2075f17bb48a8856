package app.core.ads;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * "No" on the offline dialog: finishes this activity and every activity below it in the task.
 */
public class NoButtonListener implements DialogInterface.OnClickListener {
    public final Splash_Activity activity;

    public NoButtonListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leaves the app from the offline dialog instead of continuing without a connection.
        this.activity.finishAffinity();
    }
}
