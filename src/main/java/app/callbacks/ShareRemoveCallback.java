package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserShareResponse;
import com.oblanex.tikfollow.Activity.Do_Share_Activity;

/**
 * Result of the share task for the item at position. The item is removed whether or not the server
 * reports success.
 */
public class ShareRemoveCallback implements j.d_2<UserShareResponse> {
    public final Do_Share_Activity activity;
    public final int position;

    public ShareRemoveCallback(Do_Share_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(j.b_2<UserShareResponse> call, j.J<UserShareResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getSuccess().equals("true")) {
                // The balance is saved before the label is set, because the label reads it back
                // from AppPrefs.
                activity.items.remove(position);
                AppPrefs.setDiamond(response.a().getCoin());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.shareAdapter.d();
                Do_Share_Activity.openSuccessDialog(activity);
            } else {
                activity.items.remove(position);
                activity.shareAdapter.d();
                // The server's tiktokShare value is shown as the message.
                Toast.makeText(activity, "" + response.a().getTiktokShare(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A false response.e() still gives feedback through a toast.
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<UserShareResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
