package app.core.ads;

import android.content.Intent;
import android.util.Log;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.BuildConfig;
import app.coin.model.AlertResponse;
import com.oblanex.tikfollow.Learn_Activty;
import com.oblanex.tikfollow.Splash_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the alert call. Maintenance ("1") or a newer app_version shows the update dialog.
 * Otherwise a user without a stored user id goes to the onboarding pages, and a logged-in user on
 * through the interstitial to MainActivity.
 */
public class AppConfigListener implements Callback<AlertResponse> {
    public final Splash_Activity activity;

    public AppConfigListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AlertResponse> call, Response<AlertResponse> response) {
        // This is dismissed first, so every reply path, including the update dialog, closes the
        // progress dialog.
        AdHelper.dismissProgress();
        // A non-2xx reply, an empty body or a missing alert skips the dialog and continues as
        // though no update were needed.
        if (response.isSuccessful() && response.body() != null && response.body().getAlert() != null) {
            AlertResponse.AlertInfo alert = response.body().getAlert();
            // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
            // app_version. Maintenance "1" short-circuits before parsing. Example: "12" against
            // VERSION_CODE 10 shows the dialog.
            if ("1".equals(alert.getMaintenance()) || Integer.parseInt(alert.getAppVersion()) > BuildConfig.VERSION_CODE) {
                Splash_Activity.showAlert(this.activity, alert.getAppMessage(), alert.getAppLink(), "update");
                // The return keeps openNextScreen from running while the update dialog is shown.
                return;
            }
        }
        openNextScreen();
    }

    /**
     * A failed call does not hold the user on the splash screen.
     */
    @Override
    public void onFailure(Call<AlertResponse> call, Throwable t) {
        Log.d("Splash_Activity", "alert onFailure " + t.getMessage());
        AdHelper.dismissProgress();
        openNextScreen();
    }

    private void openNextScreen() {
        // getUserId() must not return null, because equals is called on it. Only an empty id
        // counts as logged out.
        if (AppPrefs.getUserId().equals("")) {
            this.activity.startActivity(new Intent(this.activity, Learn_Activty.class));
            // finish removes the splash screen, so pressing back from onboarding does not return
            // to it.
            this.activity.finish();
        } else {
            Splash_Activity.runInterstitialSetup(this.activity);
        }
    }
}
