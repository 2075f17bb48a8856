package app.ads;

import android.view.View;

import com.oblanex.tikfollow.Url_Activity;

/**
 * Makes the profile URL field the active input, the state onCreate starts in.
 */
public class UrlFieldClickListener implements View.OnClickListener {
    public final Url_Activity activity;

    public UrlFieldClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.profileUrlLayout.setAlpha(1f);
        activity.usernameLayout.setAlpha(0.5f);
        // The field is made focusable in touch mode before requestFocus, because in touch mode a
        // view without that setting does not take focus.
        activity.profileUrlInput.setFocusableInTouchMode(true);
        activity.usernameInput.setFocusableInTouchMode(false);
        activity.profileUrlInput.requestFocus();
    }
}
