/*
 * Focus callback for the profile URL field. On gaining focus it brightens the URL layout, dims the
 * username layout to half and lets only the URL field take focus in touch mode. Losing focus
 * changes nothing.
 */
package app.ads;

import android.view.View;

import com.oblanex.tikfollow.Url_Activity;

/**
 * When the profile URL field gains focus it becomes the active input.
 */
public class UrlFieldFocusListener implements View.OnFocusChangeListener {
    public final Url_Activity activity;

    public UrlFieldFocusListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.profileUrlLayout.setAlpha(1f);
            activity.usernameLayout.setAlpha(0.5f);
            activity.profileUrlInput.setFocusableInTouchMode(true);
            activity.usernameInput.setFocusableInTouchMode(false);
        }
    }
}
