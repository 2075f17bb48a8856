/*
 * Handles the server reply to a like request: the progress indicator is hidden first, then a
 * success flag of "true" stores the returned coin balance, shows it and opens the success dialog,
 * while any other flag shows the server's message.
 */
package app.listeners;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.TiktokLikeResponse;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeCallback implements Callback<TiktokLikeResponse>
{
    public final Confirm_Like_page page;

    public LikeCallback(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onResponse(Call<TiktokLikeResponse> call, Response<TiktokLikeResponse> response)
    {
        AdHelper.dismissProgress();
        if (response.isSuccessful())
        {
            // The flag is a string, and only the exact text "true" counts as success.
            if (response.body().getTiktokLike().getSuccess().equals("true"))
            {
                AppPrefs.setDiamond(response.body().getTiktokLike().getCoin());
                page.diamondsText.setText(AppPrefs.getDiamond());

                Confirm_Like_page.showSuccessDialogOf(page);

            } else
            {
                Toast.makeText(page, "" + response.body().getTiktokLike().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<TiktokLikeResponse> call, Throwable t)
    {
        AdHelper.dismissProgress();
        // Concatenating with "" turns a null failure message into the text "null" rather than
        // throwing.
        Toast.makeText(page, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
