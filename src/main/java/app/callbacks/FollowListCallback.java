package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.FollowingAdapter;
import app.coin.model.FollowersResponse;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Handles the response for fetching the list of followers.
 * Parses users, builds a data list and sets up the adapter/RecyclerView.
 */
public class FollowListCallback implements Callback<FollowersResponse> {
  /**
   * Activity whose items, followingAdapter and recyclerView fields are replaced on a successful
   * reply.
   */
  public final Do_Following_Activity activity;
  /** Constructor expects reference to calling activity */
  public FollowListCallback(Do_Following_Activity activity) {
    this.activity = activity;
  }
  @Override
  public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
    // The progress dialog closes first, before any check, so it closes whatever the reply holds.
    AdHelper.dismissProgress();
    if (response.isSuccessful()) {
      // Success is the exact, case-sensitive string "true"; "TRUE" or "1" take the toast branch.
      boolean success = response.body().getSuccess().equals("true");
      if (success) {
        List<FollowersResponse.Follower> followers = response.body().getFollowers();
        activity.items = new ArrayList<>();
        activity.items.clear();
        // With an empty list, items is emptied and the adapter is still set over it, so the
        // RecyclerView drops the previous rows.
        if (followers.size() != 0) {
          for (int i = 0; i < followers.size(); i++) {
            FollowersResponse.Follower data = new FollowersResponse.Follower();
            String userId = response.body().getFollowers().get(i).getUserId();
            String username = response.body().getFollowers().get(i).getUsername();
            String fullname = response.body().getFollowers().get(i).getFullname();
            String profile = response.body().getFollowers().get(i).getProfile();
            String link = response.body().getFollowers().get(i).getUserLink();
            data.setUserId(userId);
            data.setUsername(username);
            data.setFullname(fullname);
            data.setProfile(profile);
            data.setUserLink(link);
            activity.items.add(data);
          }
        }
        activity.followingAdapter = new FollowingAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.followingAdapter);
      } else {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(activity, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }
  @Override
  public void onFailure(Call<FollowersResponse> call, Throwable t) {
    AdHelper.dismissProgress();
    Toast.makeText(activity, t.getMessage() + "", Toast.LENGTH_SHORT).show();
  }
}
