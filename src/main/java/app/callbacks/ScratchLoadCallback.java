/*
 * Retrofit callback that fills the scratch-card list after dismissing progress. A successful
 * response with getFlag() true copies each server ScratcheItem into a fresh activity.scratchItems
 * and shows it in scratchRecycler. A false flag or a null list hides the recycler and shows
 * noResultText instead. ScratchItemClickListener later reads scratchItems by position, so row
 * order is the server's order. Transport failures only toast the throwable's message.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.Scratch_Activity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ScratchListAdapter;
import app.ads.AdHelper;
import app.coin.model.ScratcheResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ScratchLoadCallback implements Callback<ScratcheResponse> {
    public final Scratch_Activity activity;

    public ScratchLoadCallback(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratcheResponse> call, Response<ScratcheResponse> response) {

        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            // A false flag takes the same empty-state path as a null scratche list below.
            if (response.body().getFlag()) {
                List<ScratcheResponse.ScratcheItem> scratches = response.body().getScratche();

                // scratchItems is replaced before the null check, so even the empty-state path
                // leaves an empty list rather than the previous items.
                activity.scratchItems = new ArrayList<>();
                activity.scratchItems.clear();
                if (scratches != null) {
                    // Visibility is switched before the loop, so an empty but non-null list shows
                    // the recycler with no rows rather than noResultText.
                    activity.noResultText.setVisibility(View.GONE);
                    activity.scratchRecycler.setVisibility(View.VISIBLE);
                    for (int i = 0; i < scratches.size(); i++) {
                        // The six fields are copied one by one, so a field added to ScratcheItem
                        // is dropped unless it is also copied here.
                        ScratcheResponse.ScratcheItem scratcheItem = new ScratcheResponse.ScratcheItem();

                        //get data here
                        String scratche_id = response.body().getScratche().get(i).getScratcheId();
                        String title = response.body().getScratche().get(i).getTitle();
                        String advertise = response.body().getScratche().get(i).getAdvertise();
                        int coin = response.body().getScratche().get(i).getCoin();
                        String showAds = response.body().getScratche().get(i).getShowAds();
                        String note = response.body().getScratche().get(i).getNote();

                        //Set data here
                        scratcheItem.setScratcheId(scratche_id);
                        scratcheItem.setTitle(title);
                        scratcheItem.setAdvertise(advertise);
                        scratcheItem.setCoin(coin);
                        scratcheItem.setShowAds(showAds);
                        scratcheItem.setNote(note);

                        activity.scratchItems.add(scratcheItem);

                    }
                    // The adapter is built after the loop, so it sees the complete list.
                    ScratchListAdapter adapter = new ScratchListAdapter(activity, activity.scratchItems);
                    activity.scratchRecycler.setAdapter(adapter);
                } else {
                    activity.scratchRecycler.setVisibility(View.GONE);
                    activity.noResultText.setVisibility(View.VISIBLE);
                }
            } else {
                activity.scratchRecycler.setVisibility(View.GONE);
                activity.noResultText.setVisibility(View.VISIBLE);
            }
        } else {
            // When isSuccessful() is false only a toast is shown. Visibility and scratchItems keep their
            // earlier state.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratcheResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
