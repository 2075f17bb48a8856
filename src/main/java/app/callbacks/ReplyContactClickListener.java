/*
 * Click handler on the reply screen that opens the contact form through
 * ContactUsActivity.openContactUs; this handler does not finish the reply screen.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

public class ReplyContactClickListener implements View.OnClickListener {
    public final ContactUsReply_Screen screen;

    public ReplyContactClickListener(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        ContactUsActivity.openContactUs(screen);
    }
}
