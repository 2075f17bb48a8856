/*
 * Completion callback for the topic subscription Task: it checks isSuccessful() and writes one of
 * two debug log lines under the splash screen's tag, taking no other action, so neither outcome
 * changes the app's flow.
 */
package app.core.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.oblanex.tikfollow.Splash_Activity;

/**
 * Logs whether the "TikLikeFollower" topic subscription succeeded.
 */
public class TopicSubscribeListener implements OnCompleteListener<Void> {
    public final Splash_Activity activity;

    public TopicSubscribeListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("Splace_Screen", "Subscribed to topic");
        } else {
            Log.d("Splace_Screen", "Topic subscription failed");
        }
    }
}
