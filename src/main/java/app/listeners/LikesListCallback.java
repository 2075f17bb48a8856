/*
 * Loads the users who liked for Get_Likes_List: after hiding the progress indicator, a reply whose
 * success flag is "true" is copied field by field into new LikerUser objects, stored in likeItems
 * and shown through a new LikesListAdapter; another flag shows the server's message, and a failed
 * call shows the error text.
 */
package app.listeners;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.LikesListAdapter;
import app.coin.model.LikerResponse;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class LikesListCallback implements Callback<LikerResponse>
{
    public final Get_Likes_List list;

    public LikesListCallback(Get_Likes_List list)
    {
        this.list = list;
    }

    @Override
    public void onResponse(Call<LikerResponse> call, Response<LikerResponse> response)
    {
        AdHelper.dismissProgress();
        // A non-successful HTTP reply only hides the progress indicator.
        if (response.isSuccessful())
        {
            if (response.body().getSuccess().equals("true"))
            {
                List<LikerResponse.LikerUser> itemList = response.body().getLiker();

                // likeItems is replaced on each successful load; LinkItemClickListener reads it by
                // row position, and the adapter is given this same list, so rows and entries line
                // up.
                list.likeItems = new ArrayList<>();

                for (int i = 0; i < itemList.size(); i++)
                {
                    LikerResponse.LikerUser item = new LikerResponse.LikerUser();

                    String userId = response.body().getLiker().get(i).getUserId();
                    String userLink = response.body().getLiker().get(i).getUserLink();
                    String fullName = response.body().getLiker().get(i).getFullname();
                    String profilePic = response.body().getLiker().get(i).getProfile();

                    item.setUserId(userId);
                    item.setUserLink(userLink);
                    item.setFullname(fullName);
                    item.setProfile(profilePic);

                    list.likeItems.add(item);
                }
                LikesListAdapter itemsAdapter = new LikesListAdapter(list, list.likeItems);
                list.likesList.setAdapter(itemsAdapter);
            } else
            {
                Toast.makeText(list, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<LikerResponse> call, Throwable t)
    {
        AdHelper.dismissProgress();
        Toast.makeText(list, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
