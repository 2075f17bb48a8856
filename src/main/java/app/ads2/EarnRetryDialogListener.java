/*
 * Dialog button listener for retrying: any click reruns Earn_Fragment's connection check, the same
 * call EarnCountDownTimer makes when it finishes.
 */
package app.ads2;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnRetryDialogListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment earnFragment;

    public EarnRetryDialogListener(Earn_Fragment earnFragment) {
        this.earnFragment = earnFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Earn_Fragment.accessCheckConnection(earnFragment);
    }
}
