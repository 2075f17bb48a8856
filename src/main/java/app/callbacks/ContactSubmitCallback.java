/*
 * Retrofit callback for a contact-form submission from ContactUsActivity. On a successful HTTP
 * status it opens the reply screen and closes the form. A transport failure toasts the throwable's
 * message.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

import app.ads.AdHelper;
import app.coin.model.ContactResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactSubmitCallback implements Callback<ContactResponse> {
    public final ContactUsActivity activity;

    public ContactSubmitCallback(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
        // The dialog is dismissed before branching, so neither the success path nor the error path
        // leaves the progress dialog up.
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            ContactUsReply_Screen.openReplyScreen(activity);
            // Calling finish() after opening the reply screen removes the form from the back
            // stack, so going back from the replies does not return to it.
            activity.finish();
            Log.d("Contact_us_add", "" + String.valueOf(response.body()));
        } else {
            // Otherwise the message() value is toasted and the form stays open for another try.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ContactResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
