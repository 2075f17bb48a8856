/*
 * Click handler that dismisses the comment screen's static success dialog; the stored activity is
 * never read, so the dialog must exist before any click.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

public class DoCommentDismissListener implements View.OnClickListener {
    public final Do_Comment_Activity activity;

    public DoCommentDismissListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Do_Comment_Activity.successDialog.dismiss();
    }
}
