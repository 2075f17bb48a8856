/*
 * Result handler for the call made by MainActivity.NewUserSyncTask. It reaches the activity only
 * through that task's mainActivity field, which it uses for toasts and for the follow-up settings
 * refresh.
 */
package app.ads;

import android.widget.Toast;

import app.coin.model.UserCoinResponse;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.MainActivity;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same profile refresh as ProfileLoadCallback. It also closes the progress dialog, reports
 * failures as toasts and then calls refreshUserSetting on success.
 */
public class ProfileUpdateCallback implements Callback<UserCoinResponse> {
    public final MainActivity.NewUserSyncTask syncTask;

    public ProfileUpdateCallback(MainActivity.NewUserSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public void onResponse(Call<UserCoinResponse> call, Response<UserCoinResponse> response) {
        // Runs before any parsing, so the dialog closes even when the body turns out to be null.
        AdHelper.dismissProgress();
        try {
            // A null body throws NullPointerException, which is caught below without any toast, so
            // an HTTP error response only closes the dialog.
            if (response.body().getUser().getSuccess().equals("true")) {
                // intValue drops any fraction of the coin value before it is stored as a string.
                AppPrefs.setDiamond(String.valueOf(response.body().getUser().getCoin().intValue()));
                Profile_Fragment.diamondsText.setText(AppPrefs.getDiamond());
                if (AppPrefs.getUserName().equals("")) {
                    Profile_Fragment.userNameText.setText("@UserName");
                } else {
                    Profile_Fragment.userNameText.setText("@" + AppPrefs.getUserName());
                }

                Profile_Fragment.followingText.setText(AppPrefs.getFollowing());
                Profile_Fragment.followerText.setText(AppPrefs.getFollower());
                Profile_Fragment.heartText.setText(AppPrefs.getHearts());

                Glide.with(Profile_Fragment.appContext)
                        .load(AppPrefs.getProfileUrl())
                        .into(Profile_Fragment.avatarImage);

                // Comes last, so the refresh runs only after every view update above succeeded; if
                // any of them throws, it is skipped.
                MainActivity.refreshUserSetting(this.syncTask.mainActivity);
            } else {
                // The server explains the refusal here; "" + turns a null message into the text
                // "null".
                Toast.makeText(this.syncTask.mainActivity, "" + response.body().getUser().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<UserCoinResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        // t.getMessage() may be null, which shows as "null".
        Toast.makeText(this.syncTask.mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
