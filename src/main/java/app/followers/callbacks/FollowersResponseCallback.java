/*
 * Builds the follower package list from the selection reply. Only items of type 2 are kept, each
 * copied into a new SelectionItem, and a new GetFollowersAdapter is set on the activity's list. A
 * network failure toasts the exception message.
 */
package app.followers.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.GetFollowersAdapter;
import app.coin.model.SelectionResponse;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class FollowersResponseCallback implements Callback<SelectionResponse> {
    public final Get_Followers_Activity activity;

    public FollowersResponseCallback(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * Progress is dismissed on every path. When isSuccessful() is false the list and adapter stay untouched.
     */
    @Override
    public void onResponse(Call<SelectionResponse> call, Response<SelectionResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            List<SelectionResponse.SelectionItem> list = response.body().getSelection();

            // activity.followers is replaced by a new list on each successful reply, so any
            // earlier packages are dropped.
            activity.followers = new ArrayList<>();
            activity.followers.clear();

            for (int i = 0; i < list.size(); i++) {
                SelectionResponse.SelectionItem item = new SelectionResponse.SelectionItem();

                String request = response.body().getSelection().get(i).getRequest();
                String coin = response.body().getSelection().get(i).getCoin();
                int type = response.body().getSelection().get(i).getType();

                // Filters by type: a selection with types 1, 2, 2 yields two packages, kept in
                // reply order.
                if (type == 2) {
                    item.setRequest(request);
                    item.setCoin(coin);
                    item.setType(type);
                    activity.followers.add(item);
                }
            }

            // FollowerPurchaseClickListener indexes activity.followers, so tap positions refer to
            // this filtered list.
            GetFollowersAdapter followersAdapter = new GetFollowersAdapter(activity, activity.followers);
            activity.followersList.setAdapter(followersAdapter);
        }
    }

    @Override
    public void onFailure(Call<SelectionResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
