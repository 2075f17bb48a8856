/*
 * Exit-screen click handler that calls finishAffinity(), closing this activity and the ones below
 * it with the same affinity.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Exit_Activity;

public class ExitClickListener implements View.OnClickListener {
    public final Exit_Activity activity;

    public ExitClickListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
