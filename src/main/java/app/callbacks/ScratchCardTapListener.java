/*
 * Tap handler that flips activity.active on each tap. A tap while it is true only clears it and
 * asks the user to tap again. A tap while it is false sets it and dismisses the dialog. When
 * advertise is "native", diamonds are then transferred if AdHelper.installedAppSize is non-zero,
 * which is reset to 0; otherwise a not-completed toast appears.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchCardTapListener implements View.OnClickListener {
    public final Scratch_Card_Activity activity;

    public ScratchCardTapListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.active) {
            activity.active = false;
            Toast.makeText(activity, "Please tap again", Toast.LENGTH_SHORT).show();
        } else {
            activity.active = true;
            activity.dialog.dismiss();
            if (activity.advertise.equals("native")) {
                if (AdHelper.installedAppSize != 0) {
                    AdHelper.installedAppSize = 0;
                    Scratch_Card_Activity.transferDiamonds(activity);
                } else {
                    Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
