/*
 * Watches scratch progress on the card and acts once the scratched fraction passes 90 percent. It
 * dismisses the scratch dialog. For "native" or "banner" advertising it opens Scratch_ads_Screen
 * with the note, advertise type, scratch id, reward and ad source as extras and finishes the card
 * activity; otherwise it shows the win dialog for the reward.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.oblanex.tikfollow.ScratchImageView;

public class ScratchProgressListener implements ScratchImageView.RevealListener {
    public final Scratch_Card_Activity activity;
    public final Dialog dialog;
    public final int reward;

    public ScratchProgressListener(Scratch_Card_Activity activity, Dialog dialog, int reward) {
        this.activity = activity;
        this.dialog = dialog;
        this.reward = reward;
    }

    @Override
    public void onReveal(ScratchImageView iv) {
    }

    @Override
    public void onProgress(ScratchImageView siv, float percent) {
        Log.d("scratch_data","prace = "+siv + percent);
        // percent is a fraction scaled by 100, so 0.95 becomes 95 and passes, while 0.5 becomes 50
        // and does nothing.
        if (percent * 100 > 90) {
            dialog.dismiss();
            if(activity.advertise.equals("native")|| activity.advertise.equals("banner")) {
                Intent intent = new Intent(activity, Scratch_ads_Screen.class);
                intent.putExtra("note",activity. note);
                intent.putExtra("advertise", activity.advertise);
                intent.putExtra("scratche_id", activity.scratchId);
                intent.putExtra("Diamonds", reward);
                intent.putExtra("show_ads", activity.show_ad);
                activity.startActivity(intent);
                activity. finish();
            }else {
                // The win dialog opens only when activity.dialog is null or not showing, so a
                // later progress report does not stack a second one.
                if (activity.dialog == null || !activity. dialog.isShowing()) {
                    Scratch_Card_Activity.showWinDialog(activity, reward);
                }
            }

            Log.d("scratch_", "complete = " + siv);
        }
    }
}
