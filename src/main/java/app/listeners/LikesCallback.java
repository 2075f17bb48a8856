/*
 * Loads the like packages for Get_Likes_Activity: on a successful reply it rebuilds likeItems from
 * the server's selection, keeping only entries of type 1, and attaches a new GetLikesAdapter to
 * likesList; a failed call shows the error as a toast.
 */
package app.listeners;

import android.widget.Toast;

import app.adapters.GetLikesAdapter;
import app.ads.AdHelper;
import app.coin.model.SelectionResponse;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class LikesCallback implements Callback<SelectionResponse>
{
    public final Get_Likes_Activity activity;

    public LikesCallback(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SelectionResponse> call, Response<SelectionResponse> response)
    {
        AdHelper.dismissProgress();
        // A non-successful HTTP reply only hides the progress indicator and leaves the current
        // list unchanged.
        if (response.isSuccessful())
        {
            List<SelectionResponse.SelectionItem> itemList = response.body().getSelection();

            // likeItems is replaced by a fresh list, so LikeItemClickListener's positions index
            // only the filtered entries.
            activity.likeItems = new ArrayList<>();
            activity.likeItems.clear();

            for (int i = 0; i < itemList.size(); i++)
            {
                SelectionResponse.SelectionItem item = new SelectionResponse.SelectionItem();

                String request = response.body().getSelection().get(i).getRequest();
                String coins = response.body().getSelection().get(i).getCoin();
                int type = response.body().getSelection().get(i).getType();

                // Entries of any other type are skipped; from types 1, 2, 1 only the first and
                // third become rows.
                if (type == 1)
                {
                    item.setRequest(request);
                    item.setCoin(coins);
                    item.setType(type);

                    activity.likeItems.add(item);
                }
            }
            GetLikesAdapter itemsAdapter = new GetLikesAdapter(activity, activity.likeItems);
            activity.likesList.setAdapter(itemsAdapter);
        }
    }

    @Override
    public void onFailure(Call<SelectionResponse> call, Throwable t)
    {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
