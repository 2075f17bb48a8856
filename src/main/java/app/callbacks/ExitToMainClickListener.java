/*
 * Exit-screen click handler that starts MainActivity with a plain intent. No flags are set and the
 * exit activity is not finished, so it stays on the back stack.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.Exit_Activity;
import com.oblanex.tikfollow.MainActivity;

public class ExitToMainClickListener implements View.OnClickListener {
    public final Exit_Activity activity;

    public ExitToMainClickListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
