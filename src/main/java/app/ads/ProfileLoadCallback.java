/*
 * Handles the user coin response for MainActivity.ExistingUserSyncTask. On success it stores the
 * coin count as the diamond value, then fills Profile_Fragment's static views from AppPrefs and
 * loads the avatar with Glide. Any other outcome leaves the views as they were.
 */
package app.ads;

import app.coin.model.UserCoinResponse;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.MainActivity;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileLoadCallback implements Callback<UserCoinResponse> {
    public final MainActivity.ExistingUserSyncTask syncTask;

    public ProfileLoadCallback(MainActivity.ExistingUserSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public void onResponse(Call<UserCoinResponse> call, Response<UserCoinResponse> response) {
        try {
            // A null body, for example on an HTTP error, throws NullPointerException, which is
            // caught below. A success value other than the string "true" skips the update.
            if (response.body().getUser().getSuccess().equals("true")) {
                // intValue drops any fraction when the coin value is not whole; the result is
                // saved as a string, e.g. "25".
                AppPrefs.setDiamond(String.valueOf(response.body().getUser().getCoin().intValue()));
                Profile_Fragment.diamondsText.setText(AppPrefs.getDiamond());
                if (AppPrefs.getUserName().equals("")) {
                    // An empty stored name shows the placeholder "@UserName".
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
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<UserCoinResponse> call, Throwable t) {
    }

}
