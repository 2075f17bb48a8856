package app.coin.core.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblanex.tikfollow.Activity.Exit_Activity;

/**
 * "Rate us" on the exit screen: opens this app's Play Store page.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final Exit_Activity activity;

    public RateUsClickListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no installed app can handle the https link, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
