package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

import app.ads.AdHelper;
import app.coin.model.ContactResponse;

import j.J;
import j.b_2;
import j.d_2;

public class ContactSubmitCallback implements d_2<ContactResponse> {
    public final ContactUsActivity activity;

    public ContactSubmitCallback(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ContactResponse> call, J<ContactResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            // The reply screen is opened before this activity finishes, so the user lands on it.
            ContactUsReply_Screen.openReplyScreen((Activity) activity);
            activity.finish();
            Log.d("Contact_us_add", "" + String.valueOf(response.a()));
        } else {
            // Otherwise the f() value is toasted and the form stays open for another try.
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ContactResponse> call, Throwable t) {
    }
}
