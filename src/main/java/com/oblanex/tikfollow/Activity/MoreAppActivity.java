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

import b.c.a.o;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.NativeAdLoader;
import app.api.ApiService;
import app.callbacks.MoreAppCallback;
import app.callbacks.MoreAppNativeAdFailedListener;
import app.callbacks.MoreAppNativeAdLoadedListener;
import app.coin.model.RecentAppResponse;

import c.c.b.b.b.e_2;
import c.c.f.z;

import com.facebook.ads.NativeAd;
import com.oblanex.tikfollow.R;

import j.L;
import j.b_2;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends o  {
    public ApiService apiService;
    public List<RecentAppResponse.RecentApp> moreApps;
    public RecyclerView appRecycler;
    public LinearLayout adLayout, dividerLayout,nativeAdContainer;
    public static NativeAd nativeAd;
    public static  c.c.b.b.b.c.n adLoader;
    public static LinearLayout adContainer,adContainerAlt;
    public static com.facebook.ads.NativeAdLayout nativeAdLayout;
    public static String adUnitId="";
    public b_2<z> appList;
    public ArrayList<RecentAppResponse.RecentApp> appItems = new ArrayList<>();

    private void fetchMoreApps() {
        AdHelper.showLoaderDialog(MoreAppActivity.this);
        ApiService apiService =
                new L.a_2()
                        .a("http://203.0.113.10/")
                        .a(j.a.a.a_2.a())
                        .a()
                        .a(ApiService.class);
        apiService.fetchRecentApps().a(new MoreAppCallback(MoreAppActivity.this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(MoreAppActivity.this, Exit_Activity.class));
    }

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

   public static RecyclerView getRecyclerView(MoreAppActivity moreAppActivity) {
       return moreAppActivity.appRecycler;
   }
    public static void loadNativeAd(final Context context, LinearLayout adContainer, final LinearLayout adContainerAlt) {
        adUnitId="";
        adContainerAlt.setVisibility(View.VISIBLE);
        adUnitId =  AppPrefs.getAdmobNative();
        if (adUnitId.equals(""))
            adUnitId = context.getString(R.string.admobnativefull);
        c.c.b.b.b.d_2.a_2 builder = new c.c.b.b.b.d_2.a_2(context, adUnitId);
        builder.a(new MoreAppNativeAdLoadedListener(context,adContainerAlt,adContainer));
        c.c.b.b.b.d_2 nativeAd = builder.a(new MoreAppNativeAdFailedListener(adContainerAlt)).a();
        Log.e("fbnative", "admob Native ad failed to load: ");
        e_2 adRequest = new e_2.a_2().a();
        nativeAd.a(adRequest);
    }

}
