/*
 * Turns the followed-users reply into the list screen's data. On success it rebuilds
 * list.followers from the body and installs a new FollowersAdapter on followersList. On a network
 * failure it dismisses progress and toasts the exception message.
 */
package app.followers.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.FollowersAdapter;
import app.coin.model.FollowingResponse;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class FollowerListResponseCallback implements Callback<FollowingResponse> {

    public final Get_Followers_List list;

    public FollowerListResponseCallback(Get_Followers_List list) {
        this.list = list;
    }

    /**
     * Progress is dismissed first. When isSuccessful() is false nothing else happens. When success is not
     * "true", the server message is toasted and the old list is kept.
     */
    @Override
    public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {

        AdHelper.dismissProgress();
        if (response.isSuccessful()) {

            String success = response.body().getSuccess();
            // The success flag is a string, so only the exact text "true" counts; "TRUE" or "1"
            // take the toast branch.
            if (success.equals("true")) {

                List<FollowingResponse.FollowingUser> list_following = response.body().getFollowing();

                // A fresh list replaces the old one rather than clearing it, so the adapter built
                // below receives the new instance.
                list.followers = new ArrayList<FollowingResponse.FollowingUser>();

                for (int i = 0; i < list_following.size(); i++) {
                    // Each entry is copied field by field into a new FollowingUser, keeping only
                    // the id, link, full name and profile.
                    FollowingResponse.FollowingUser user = new FollowingResponse.FollowingUser();
                    String user_id = response.body().getFollowing().get(i).getUserId();
                    String user_link = response.body().getFollowing().get(i).getUserLink();
                    String full_name = response.body().getFollowing().get(i).getFullname();
                    String profile = response.body().getFollowing().get(i).getProfile();

                    user.setUserId(user_id);
                    user.setUserLink(user_link);
                    user.setFullname(full_name);
                    user.setProfile(profile);
                    list.followers.add(user);
                }


                // The adapter is rebuilt over the new list on each successful reply.
                FollowersAdapter adapter = new FollowersAdapter(list, list.followers);
                list.followersList.setAdapter(adapter);
            } else {
                Toast.makeText(list, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FollowingResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        // The empty-string prefix turns a null message into the text "null" rather than passing
        // null.
        Toast.makeText(list, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
