package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

import app.adapters.ContactReplyAdapter;
import app.ads.AdHelper;
import app.coin.model.ContactUsListResponse;

import j.J;
import j.b_2;
import j.d_2;

public class ReplyLoadCallback implements d_2<ContactUsListResponse> {
    public final ContactUsReply_Screen screen;

    public ReplyLoadCallback(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(b_2<ContactUsListResponse> call, J<ContactUsListResponse> response) {

        AdHelper.dismissProgress();
        if (response.e()) {
            Log.d("ContactUsReply_Screen12", "" + response.a().getSuccess());

            // When getSuccess is false, the message is toasted, the contact form opens and this
            // screen closes.
            if (response.a().getSuccess()) {
                screen.replyItems = response.a().getData();

                // Errors while building or setting the adapter are only printed, and the previous
                // list stays on screen.
                try {
                    if (screen.replyItems != null) {
                        ContactReplyAdapter contactReplyAdapter = new ContactReplyAdapter(screen, screen.replyItems);
                        screen.replyRecycler.setAdapter(contactReplyAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(screen, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
                // The contact form starts before finish, so the user moves straight into it.
                ContactUsActivity.openContactUs((Activity) screen);

                screen.finish();

            }
        } else {
            // When e() is false the screen stays open and the f() value is toasted.
            Toast.makeText(screen, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ContactUsListResponse> call, Throwable t) {
        // The failure path also dismisses the progress dialog and logs the message under the same
        // tag.
        AdHelper.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Log.d("ContactUsReply_Screen12", "fail = " + t.getMessage());
    }
}
