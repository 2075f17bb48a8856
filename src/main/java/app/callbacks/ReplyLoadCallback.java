/*
 * Retrofit callback that loads the contact-reply list for ContactUsReply_Screen, dismissing
 * progress on every path. If the response is successful and getSuccess() is true, it stores
 * getData() in screen.replyItems and shows it through ContactReplyAdapter. If getSuccess() is
 * false, it toasts the server message, opens the contact form and finishes this screen.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;

import app.adapters.ContactReplyAdapter;
import app.ads.AdHelper;
import app.coin.model.ContactUsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyLoadCallback implements Callback<ContactUsListResponse> {
    public final ContactUsReply_Screen screen;

    public ReplyLoadCallback(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<ContactUsListResponse> call, Response<ContactUsListResponse> response) {

        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            Log.d("ContactUsReply_Screen12", "" + response.body().getSuccess());

            if (response.body().getSuccess()) {
                // replyItems holds the response's own list object, so the adapter and the screen
                // share the same list.
                screen.replyItems = response.body().getData();

                try {
                    // A null data list with success true leaves the recycler without a new
                    // adapter.
                    if (screen.replyItems != null) {
                        ContactReplyAdapter contactReplyAdapter = new ContactReplyAdapter(screen, screen.replyItems);
                        screen.replyRecycler.setAdapter(contactReplyAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(screen, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                ContactUsActivity.openContactUs(screen);

                // Finishing after starting the form means going back from the form skips this
                // screen.
                screen.finish();

            }
        } else {
            // When isSuccessful() is false the screen stays open and the message() value is toasted.
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ContactUsListResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Log.d("ContactUsReply_Screen12", "fail = " + t.getMessage());
    }
}
