package app.ads;

import com.oblanex.tikfollow.MainActivity;

/**
 * Calls MainActivity.startContactUs when the callback completes, whatever the value of dismissed.
 */
public class ContactUsAdCallback implements AdHelper.AdCallback {
    public final MainActivity activity;
    public ContactUsAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity given at construction is used, so this callback keeps it referenced until it
     * runs.
     */
    @Override
    public void onComplete(boolean dismissed) {
        MainActivity.startContactUs(this.activity);
    }
}
