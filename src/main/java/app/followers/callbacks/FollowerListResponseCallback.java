package app.followers.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.FollowersAdapter;
import app.coin.model.FollowingResponse;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;

import j.J;
import j.b_2;
import j.d_2;

import java.util.ArrayList;
import java.util.List;

public class FollowerListResponseCallback implements d_2<FollowingResponse> {

    public final Get_Followers_List list;

    public FollowerListResponseCallback(Get_Followers_List list) {
        this.list = list;
    }

    /**
     * Progress is dismissed first. When e() is false nothing else happens. When success is not
     * "true", the server message is toasted and the old list is kept.
     */
    @Override
    public void a(b_2<FollowingResponse> call, J<FollowingResponse> response) {

        AdHelper.dismissProgress();
        if (response.e()) {

            String success = response.a().getSuccess();
            if (success.equals("true")) {

                List<FollowingResponse.FollowingUser> list_following = response.a().getFollowing();

                // A fresh list replaces the old one, so repeated responses never duplicate rows.
                list.followers = new ArrayList<FollowingResponse.FollowingUser>();

                // Each entry is copied field by field into a new object. Its userLink is what the
                // tap handler opens.
                for (int i = 0; i < list_following.size(); i++) {
                    FollowingResponse.FollowingUser user = new FollowingResponse.FollowingUser();
                    String user_id = response.a().getFollowing().get(i).getUserId();
                    String user_name = response.a().getFollowing().get(i).getUserLink();
                    String full_name = response.a().getFollowing().get(i).getFullname();
                    String profile = response.a().getFollowing().get(i).getProfile();

                    user.setUserId(user_id);
                    user.setUserLink(user_name);
                    user.setFullname(full_name);
                    user.setProfile(profile);
                    list.followers.add(user);
                }


                FollowersAdapter adapter = new FollowersAdapter(list, list.followers);
                list.followersList.setAdapter(adapter);
            } else {
                Toast.makeText(list, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The "" + prefix turns a null message into the text "null".
     */
    @Override
    public void a(b_2<FollowingResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(list, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
