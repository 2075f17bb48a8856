/*
 * Recycler item-click handler for the scratch-card list. Tapping position i opens
 * Scratch_Card_Activity with that item's id, coin, advertise, show-ads and note values as intent
 * extras; a long press does nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.Scratch_Activity;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

import app.ads.RecyclerTouchListener;

public class ScratchItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Scratch_Activity activity;

    public ScratchItemClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(activity, Scratch_Card_Activity.class);
        // The extra keys "scratche_id", "Diamonds", "advertise", "show_ads" and "note" must match
        // the names Scratch_Card_Activity reads; the coin value travels under "Diamonds".
        intent.putExtra("scratche_id", activity.scratchItems.get(i).getScratcheId());
        intent.putExtra("Diamonds", activity.scratchItems.get(i).getCoin());
        intent.putExtra("advertise", activity.scratchItems.get(i).getAdvertise());
        intent.putExtra("show_ads", activity.scratchItems.get(i).getShowAds());
        intent.putExtra("note", activity.scratchItems.get(i).getNote());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }
}
