/*
 * Focus callback for the username field. On gaining focus it brightens the username layout, dims
 * the URL layout to half and lets only the username field take focus in touch mode. Losing focus
 * changes nothing.
 */
package app.ads;

import android.view.View;

import com.oblanex.tikfollow.Url_Activity;

/**
 * When the username field gains focus it becomes the active input.
 */
public class UsernameFocusListener implements View.OnFocusChangeListener {
    public final Url_Activity activity;

    public UsernameFocusListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.usernameLayout.setAlpha(1f);
            activity.profileUrlLayout.setAlpha(0.5f);
            activity.usernameInput.setFocusableInTouchMode(true);
            activity.profileUrlInput.setFocusableInTouchMode(false);
        }
    }
}
