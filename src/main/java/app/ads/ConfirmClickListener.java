package app.ads;

import android.content.DialogInterface;

import com.oblanex.tikfollow.MainActivity;

/**
 * Dialog button handler that runs recheckConnection, whichever button was pressed.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.recheckConnection(this.activity);
    }
}
