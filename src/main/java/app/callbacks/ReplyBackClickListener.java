/*
 * Click handler that forwards a tap to the reply screen's onBackPressed, so it behaves like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

public class ReplyBackClickListener implements View.OnClickListener {
    public final ContactUsReply_Screen screen;

    public ReplyBackClickListener(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
