package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.oblanex.tikfollow.Activity.MoreAppActivity;

import app.ads.AdHelper;
import app.adapters.MoreAppsAdapter;
import app.coin.model.RecentAppResponse;

import j.J;
import j.b_2;
import j.d_2;

import java.util.ArrayList;
import java.util.List;

public class MoreAppCallback implements d_2<RecentAppResponse> {
    public final MoreAppActivity activity;

    public MoreAppCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds activity.moreApps from scratch on every response. A null app list leaves it empty
     * and no adapter is set.
     */
    @Override
    public void a(b_2<RecentAppResponse> call, J<RecentAppResponse> response) {
        AdHelper.dismissProgress();
        List<RecentAppResponse.RecentApp> newRequestList = response.a().getRecentApp();

        activity.moreApps = new ArrayList<>();

        if (newRequestList != null) {
            for (int i = 0; i < newRequestList.size(); i++) {
                RecentAppResponse.RecentApp recentApp = new RecentAppResponse.RecentApp();

                //get data here
                String id = response.a().getRecentApp().get(i).getId();
                String name = response.a().getRecentApp().get(i).getName();
                String logo = response.a().getRecentApp().get(i).getLogo();
                String link = response.a().getRecentApp().get(i).getLink();
                String packageName = response.a().getRecentApp().get(i).getPackageName();

                // Entries whose package equals this app's own package are skipped, so this app is
                // not listed among the others.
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
                // Three columns per row, so for example 7 apps fill rows of 3, 3 and 1.
                GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
                MoreAppActivity.getRecyclerView(activity).setLayoutManager(mLayoutManager);
                MoreAppActivity.getRecyclerView(activity).setAdapter(adapter);
            }
        }
    }

    @Override
    public void a(b_2<RecentAppResponse> call, Throwable t) {

    }
}
