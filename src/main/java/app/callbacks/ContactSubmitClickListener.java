/*
 * Send-button handler for the contact form. A message that is empty after trim() sets an error on
 * messageInput and is not sent; any other text goes to ContactUsActivity.submitMessageFor.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.R;

public class ContactSubmitClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactSubmitClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.messageInput.getText().toString().trim().isEmpty()) {
            activity.messageInput.setError(activity.getString(R.string.enter_your_message));
        } else {
            ContactUsActivity.submitMessageFor(activity);
        }
    }
}
