/*
 * Click handler for one row of MoreAppsAdapter: on tap it reads the item at the stored position
 * from the adapter's list and has the adapter's activity open that item's link.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link of the app at position with ACTION_VIEW.
 */
public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getLink())));
    }
}
