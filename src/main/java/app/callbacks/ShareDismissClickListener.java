/*
 * Click handler that only dismisses the share screen's static success dialog. It keeps no
 * dismissal count and shows no ad.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

public class ShareDismissClickListener implements View.OnClickListener {
    public final Do_Share_Activity activity;

    public ShareDismissClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Do_Share_Activity.successDialog.dismiss();
    }
}
