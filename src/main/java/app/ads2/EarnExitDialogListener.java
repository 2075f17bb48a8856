/*
 * Dialog button listener that calls finishAffinity on Earn_Fragment whatever button is pressed.
 * This finishes that activity and those below it in its task that share its affinity.
 */
package app.ads2;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnExitDialogListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment earnFragment;

    public EarnExitDialogListener(Earn_Fragment earnFragment) {
        this.earnFragment = earnFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        earnFragment.finishAffinity();
    }
}
