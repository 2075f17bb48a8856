package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

public class PurchaseBackClickListener implements View.OnClickListener {
    public final New_Purchase_Activity activity;

    public PurchaseBackClickListener(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed rather than finish, so the activity's own back handling also
        // runs.
        activity.onBackPressed();
    }
}
