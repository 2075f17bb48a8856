/*
 * Dialog button handler that calls finishAffinity on the fragment's activity. This finishes that
 * activity together with the activities below it in its task that share its affinity.
 */
package app.ads2;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileExitDialogListener implements DialogInterface.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileExitDialogListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not read, so any button this listener is attached to closes
        // these activities.
        fragment.getActivity().finishAffinity();
    }
}
