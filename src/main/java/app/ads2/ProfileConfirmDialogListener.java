/*
 * Dialog button handler that calls Profile_Fragment.checkConnectionAndLoad on the stored fragment
 * for any button it is attached to. The which argument is not read.
 */
package app.ads2;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileConfirmDialogListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Profile_Fragment.checkConnectionAndLoad(fragment);
    }
}
