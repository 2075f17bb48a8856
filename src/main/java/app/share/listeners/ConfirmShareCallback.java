/*
 * Handles the reply to a share request for a Confirm_Share_page. It hides the progress indicator
 * first. On a successful reply whose success field is "true", it stores the returned coin balance,
 * shows it on the page and opens the success dialog. A success field with any other value shows
 * the server message as a toast, and a network failure shows the error message.
 */
package app.share.listeners;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.TiktokShareResponse;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for tik share request.
 */
public class ConfirmShareCallback implements Callback<TiktokShareResponse> {

	public final Confirm_Share_page page;

	public ConfirmShareCallback(Confirm_Share_page page) {
		this.page = page;
	}

	@Override
	public void onResponse(Call<TiktokShareResponse> call, Response<TiktokShareResponse> response) {
		AdHelper.dismissProgress();

		// A non-2xx reply only dismisses the progress indicator; no message is shown.
		if (response.isSuccessful()) {
			if (response.body().getTiktokShare().getSuccess().equals("true")) {
				AppPrefs.setDiamond(response.body().getTiktokShare().getCoin());
				this.page.diamondsText.setText(AppPrefs.getDiamond());

				Confirm_Share_page.openSuccessDialog(this.page);
			} else {
				Toast.makeText(this.page, "" + response.body().getTiktokShare().getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onFailure(Call<TiktokShareResponse> call, Throwable t) {
		AdHelper.dismissProgress();
		Toast.makeText(this.page, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
