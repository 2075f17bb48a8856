/*
 * Lists other apps fetched from the server in a recycler and shows a native ad beside it. onCreate
 * picks the ad network with the same "fb"/"admob"/alternate rule as the other screens, then calls
 * fetchMoreApps once. That call shows the loader, and MoreAppCallback receives the reply, reaching
 * the recycler through the static getRecyclerView. Back opens Exit_Activity instead of finishing,
 * and the static loadNativeAd builds an AdMob native ad request like the exit screen's.
 */
package com.oblanex.tikfollow.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.NativeAdLoader;
import app.api.ApiService;
import app.callbacks.MoreAppCallback;
import app.callbacks.MoreAppNativeAdFailedListener;
import app.callbacks.MoreAppNativeAdLoadedListener;
import app.coin.model.RecentAppResponse;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.JsonObject;

import com.facebook.ads.NativeAd;
import com.oblanex.tikfollow.R;

import app.ads.ApiConfig;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends AppCompatActivity  {
    public ApiService apiService;
    public List<RecentAppResponse.RecentApp> moreApps;
    public RecyclerView appRecycler;
    public LinearLayout adLayout, dividerLayout,nativeAdContainer;
    public static NativeAd nativeAd;
    public static  UnifiedNativeAd admobNativeAd;
    public static LinearLayout adContainer,adContainerAlt;
    public static com.facebook.ads.NativeAdLayout nativeAdLayout;
    public static String adUnitId="";
    public Call<JsonObject> appList;
    /**
     * Starts empty and is never reassigned, so anything added to it persists for the activity's
     * life.
     */
    public ArrayList<RecentAppResponse.RecentApp> appItems = new ArrayList<>();

    /**
     * Builds a new Retrofit client against ApiConfig.serverUrl with Gson conversion on every call,
     * instead of going through Appcontroller's shared API.
     */
    private void fetchMoreApps() {
        AdHelper.showLoaderDialog(MoreAppActivity.this);
        ApiService apiService =
                new Retrofit.Builder()
                        .baseUrl(ApiConfig.serverUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
        apiService.fetchRecentApps().enqueue(new MoreAppCallback(MoreAppActivity.this));
    }

    /**
     * Opens the exit screen on top, so pressing back here leaves this activity in place beneath
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MoreAppActivity.this, Exit_Activity.class));
    }

    /**
     * Unlike the share and scratch screens, the list is loaded only once at creation, not again on
     * resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_more_app);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appRecycler =  findViewById(R.id.moreapprecycler);
        adLayout = findViewById(R.id.llnative);
        dividerLayout = findViewById(R.id.llline);
        TextView adsLoadText =  findViewById(R.id.txt_ads_load);

        if (AppPrefs.getAdsType().equals("fb")) {
            NativeAdLoader.loadNativeAd(MoreAppActivity.this, adLayout,dividerLayout);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            NativeAdLoader.loadAdmobAd(MoreAppActivity.this, adLayout,dividerLayout);
        } else {
            if (NativeAdLoader.adsEnabled) {
                NativeAdLoader.adsEnabled = false;
                NativeAdLoader.loadNativeAd(MoreAppActivity.this, adLayout,dividerLayout);
            } else {
                NativeAdLoader.adsEnabled = true;
                NativeAdLoader.loadAdmobAd(MoreAppActivity.this, adLayout,dividerLayout);
            }
        }
        fetchMoreApps();
    }

   /**
    * Static accessor so MoreAppCallback can fill the recycler from outside the activity.
    */
   public static RecyclerView getRecyclerView(MoreAppActivity moreAppActivity) {
       return moreAppActivity.appRecycler;
   }
    /**
     * An empty preference falls back to R.string.admobnativefull; the loaded listener receives
     * both containers and the failure listener only the alternate one.
     */
    public static void loadNativeAd(final Context context, LinearLayout adContainer, final LinearLayout adContainerAlt) {
        adUnitId="";
        adContainerAlt.setVisibility(View.VISIBLE);
        adUnitId =  AppPrefs.getAdmobNative();
        if (adUnitId.equals(""))
            adUnitId = context.getString(R.string.admobnativefull);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(new MoreAppNativeAdLoadedListener(context,adContainerAlt,adContainer));
        AdLoader adLoader = builder.withAdListener(new MoreAppNativeAdFailedListener(adContainerAlt)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

}
