package app.ads;

import android.view.View;
import android.widget.Toast;

import com.oblanex.tikfollow.Url_Activity;

/**
 * Builds profileLink from the active field (the URL as typed, or a profile URL made from the
 * username) and starts ProfileFetchTask when it is a TikTok link.
 */
public class GoNextClickListener implements View.OnClickListener {
    public final Url_Activity activity;

    public GoNextClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The active field is the one focusable in touch mode. The click and focus listeners
        // always set exactly one of the two.
        if (activity.usernameInput.isFocusableInTouchMode()) {
            String username = activity.usernameInput.getText().toString().trim();
            activity.profileLink = username.equals("") ? "" : "https://www.tiktok.com/@" + username;
        } else {
            activity.profileLink = activity.profileUrlInput.getText().toString().trim();
        }
        // This is a substring test: the link passes when either domain appears anywhere in it.
        if (!activity.profileLink.contains(Url_Activity.tiktokDomain) && !activity.profileLink.contains(Url_Activity.musicallyDomain)) {
            Toast.makeText(activity, "Please enter correct tiktok profile url", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.new ProfileFetchTask().execute();
    }
}
