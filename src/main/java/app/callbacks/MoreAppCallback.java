/*
 * Retrofit callback that turns the server's recent-app list into the more-apps grid. Each entry
 * whose package differs from this app's own is copied into activity.moreApps. The list is shown in
 * a three-column RecyclerView through MoreAppsAdapter. The progress dialog is dismissed on both
 * response and failure, and a failure only toasts the throwable's message.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.oblanex.tikfollow.Activity.MoreAppActivity;

import app.ads.AdHelper;
import app.adapters.MoreAppsAdapter;
import app.coin.model.RecentAppResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MoreAppCallback implements Callback<RecentAppResponse> {
    public final MoreAppActivity activity;

    public MoreAppCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds activity.moreApps from scratch on every response. A null app list, as with an error
     * status, leaves it empty and no adapter is set.
     */
    @Override
    public void onResponse(Call<RecentAppResponse> call, Response<RecentAppResponse> response) {
        AdHelper.dismissProgress();
        // body() is read only when isSuccessful() is true, because Retrofit gives a null body for
        // error statuses.
        List<RecentAppResponse.RecentApp> recentApps = response.isSuccessful() ? response.body().getRecentApp() : null;

        activity.moreApps = new ArrayList<>();

        if (recentApps != null) {
            for (int i = 0; i < recentApps.size(); i++) {
                RecentAppResponse.RecentApp recentApp = new RecentAppResponse.RecentApp();

                //get data here
                String id = response.body().getRecentApp().get(i).getId();
                String name = response.body().getRecentApp().get(i).getName();
                String logo = response.body().getRecentApp().get(i).getLogo();
                String link = response.body().getRecentApp().get(i).getLink();
                String packageName = response.body().getRecentApp().get(i).getPackageName();

                // This leaves out the app itself. For example, if the server returns three apps
                // and one has the same package name as getPackageName(), only two are added.
                if (!packageName.equals(activity.getPackageName())) {
                    //Set data here

                    recentApp.setId(id);
                    recentApp.setName(name);
                    recentApp.setLogo(logo);
                    recentApp.setLink(link);
                    recentApp.setPackageName(packageName);

                    activity.moreApps.add(recentApp);
                }

                MoreAppsAdapter adapter = new MoreAppsAdapter(activity, activity.moreApps);
                // A span count of 3 lays the apps out three per row.
                GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
                MoreAppActivity.getRecyclerView(activity).setLayoutManager(mLayoutManager);
                MoreAppActivity.getRecyclerView(activity).setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<RecentAppResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
