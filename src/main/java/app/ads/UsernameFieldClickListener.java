package app.ads;

import android.view.View;

import com.oblanex.tikfollow.Url_Activity;

/**
 * Makes the username field the active input; the URL field drops to half opacity.
 */
public class UsernameFieldClickListener implements View.OnClickListener {
    public final Url_Activity activity;

    public UsernameFieldClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.usernameLayout.setAlpha(1f);
        activity.profileUrlLayout.setAlpha(0.5f);
        // The field is made focusable in touch mode before requestFocus, because in touch mode a
        // view without that setting does not take focus.
        activity.usernameInput.setFocusableInTouchMode(true);
        activity.profileUrlInput.setFocusableInTouchMode(false);
        activity.usernameInput.requestFocus();
    }
}
