/*
 * Click handler that forwards a tap to the contact screen's onBackPressed, so it acts like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.ContactUsActivity;

public class ContactUsBackClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsBackClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
