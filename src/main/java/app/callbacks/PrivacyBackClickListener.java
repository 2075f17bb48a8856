/*
 * Click handler that forwards a tap to the privacy web screen's onBackPressed, acting like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Privacy_Web;

public class PrivacyBackClickListener implements View.OnClickListener {
    public final Privacy_Web web;

    public PrivacyBackClickListener(Privacy_Web web) {
        this.web = web;
    }

    @Override
    public void onClick(View view) {
        web.onBackPressed();
    }
}
