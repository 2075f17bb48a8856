/*
 * Dialog button handler that finishes this activity and all activities below it in the same task,
 * whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

import com.oblanex.tikfollow.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finishAffinity();
    }
}
