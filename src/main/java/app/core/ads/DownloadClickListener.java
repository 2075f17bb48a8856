/*
 * Button click handler that closes the splash screen's shared alert dialog, sends an ACTION_VIEW
 * intent for the stored URL and then finishes the splash activity.
 */
package app.core.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * Update/Download button of the alert dialog: opens url and closes the splash screen.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final Splash_Activity activity;
    public final String url;

    public DownloadClickListener(Splash_Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Dismissed through the static field, because the clicked view carries no reference to its
        // dialog.
        Splash_Activity.alertDialog.dismiss();
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        this.activity.finish();
    }
}
