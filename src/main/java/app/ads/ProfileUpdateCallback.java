package app.ads;

import android.widget.Toast;

import app.coin.model.UserCoinResponse;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.MainActivity;

/**
 * Same profile refresh as ProfileLoadCallback. It also closes the progress dialog, reports
 * failures as toasts and then calls fetchUserFromApiStatic on success.
 */
public class ProfileUpdateCallback implements j.d_2<UserCoinResponse> {
    public final MainActivity.NewUserSyncTask callback;

    public ProfileUpdateCallback(MainActivity.NewUserSyncTask callback) {
        this.callback = callback;
    }

    @Override
    public void a(j.b_2<UserCoinResponse> call, j.J<UserCoinResponse> response) {
        // Closed before the try, so the dialog goes away even when the body handling throws.
        AdHelper.dismissProgress();
        try {
            if (response.a().getUser().getStatus().equals("true")) {
                AppPrefs.setDiamond(String.valueOf(response.a().getUser().getDiamond().intValue()));
                Profile_Fragment.diamondsText.setText(AppPrefs.getDiamond());
                if (AppPrefs.getUserName().equals("")) {
                    Profile_Fragment.userNameText.setText("@UserName");
                } else {
                    Profile_Fragment.userNameText.setText("@" + AppPrefs.getUserName());
                }

                Profile_Fragment.followingText.setText(AppPrefs.getFollowing());
                Profile_Fragment.followerText.setText(AppPrefs.getFollower());
                Profile_Fragment.heartText.setText(AppPrefs.getHearts());

                c.b.a.d_2.f(Profile_Fragment.appContext)
                        .load(AppPrefs.getProfileUrl())
                        .a(Profile_Fragment.avatarImage);

                // Runs only after every view is filled. An exception earlier in the block skips
                // it.
                MainActivity.fetchUserFromApiStatic(this.callback.mainActivity);
            } else {
                // A status other than "true" shows the server message, and "" + turns a null
                // message into "null".
                Toast.makeText(this.callback.mainActivity, "" + response.a().getUser().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A transport failure closes the dialog and shows the exception message.
     */
    @Override
    public void a(j.b_2<UserCoinResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(this.callback.mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
