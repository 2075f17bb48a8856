/*
 * Click handler for the drawer screen's floating action button; it shows a long Snackbar anchored
 * to the clicked view and does nothing with the stored activity.
 */
package app.ads;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.oblanex.tikfollow.NavigationDrawerActivity;

/**
 * Click handler for the floating action button of NavigationDrawerActivity.
 */
public class FabClickListener implements View.OnClickListener {
    public final NavigationDrawerActivity activity;

    public FabClickListener(NavigationDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).show();
    }
}
