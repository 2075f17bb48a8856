/*
 * Click handler that stores the string "false" through AppPrefs.setBoolenNote and then closes the
 * like screen's static note dialog.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

import app.ads.AppPrefs;

public class DoLikeCancelClickListener implements View.OnClickListener {
    public final Do_Like_Activty activity;

    public DoLikeCancelClickListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.setBoolenNote("false");
        Do_Like_Activty.noteDialog.dismiss();
    }
}
