package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.FollowingAdapter;
import app.coin.model.FollowersResponse;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;

import j.J;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the response for fetching the list of followers.
 * Parses users, builds a data list and sets up the adapter/RecyclerView.
 */
public class FollowListCallback implements j.d_2<FollowersResponse> {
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
  public void a(j.b_2<FollowersResponse> call, J<FollowersResponse> response) {
    // The progress dialog closes first, before any check, so it closes whatever the reply holds.
    AdHelper.dismissProgress();
    if (response.e()) {
      // Success is the exact, case-sensitive string "true"; "TRUE" or "1" take the toast branch.
      boolean success = response.a().getSuccess().equals("true");
      if (success) {
        List<FollowersResponse.Follower> enabled = response.a().getFollowers();
        activity.items = new ArrayList<>();
        activity.items.clear();
        // With an empty list, items is emptied but no new adapter is set, so the RecyclerView
        // keeps its previous adapter.
        if (enabled.size() != 0) {
          for (int i = 0; i < enabled.size(); i++) {
            FollowersResponse.Follower data = new FollowersResponse.Follower();
            String userId = response.a().getFollowers().get(i).getUserId();
            String username = response.a().getFollowers().get(i).getUsername();
            String fullname = response.a().getFollowers().get(i).getFullname();
            String profile = response.a().getFollowers().get(i).getProfile();
            String link = response.a().getFollowers().get(i).getUserLink();
            data.setUserId(userId);
            data.setUsername(username);
            data.setFullname(fullname);
            data.setProfile(profile);
            data.setUserLink(link);
            activity.items.add(data);
          }
          activity.followingAdapter = new FollowingAdapter(activity, activity.items);
          activity.recyclerView.setAdapter(activity.followingAdapter);
        }
      } else {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(activity, response.a().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }
  @Override
  public void a(j.b_2<FollowersResponse> call, Throwable t) {
  }
}
