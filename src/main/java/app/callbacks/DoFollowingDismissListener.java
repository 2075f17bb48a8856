/*
 * Click handler that stores the string "false" through AppPrefs.setBoolenNoteFollowe and then
 * dismisses the following screen's static note dialog.
 */
package app.callbacks;

import android.view.View;

import app.ads.AppPrefs;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingDismissListener implements View.OnClickListener {
    public final Do_Following_Activity activity;

    public DoFollowingDismissListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.setBoolenNoteFollowe("false");
        Do_Following_Activity.noteDialog.dismiss();
    }
}
