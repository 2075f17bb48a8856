package com.oblanex.tikfollow.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.n;
import b.c.a.o;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.callbacks.ScratchConfirmDialogListener;
import app.callbacks.ScratchExitDialogListener;
import app.callbacks.ScratchItemClickListener;
import app.callbacks.ScratchLoadCallback;
import app.coin.model.ScratcheResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Scratch_Activity extends o implements View.OnClickListener {
    public TextView diamondsText;
    public TextView noResultText;
    public ImageView backButton;
    public RecyclerView scratchRecycler;
    public List<ScratcheResponse.ScratcheItem> scratchItems;
    public RecyclerView.i_2 layoutManager;
    public LinearLayout adLayout;

    private void fetchScratchCards() {
        AdHelper.showLoaderDialog(Scratch_Activity.this);
        Appcontroller.getInstance().buildApi()
                .fetchUserScratche(AppPrefs.getUserId())
                .a(new ScratchLoadCallback(Scratch_Activity.this));
    }

    private void showRetryDialog(String title, String text, String okaytext) {
        n.a_2 builder = new n.a_2(Scratch_Activity.this);
        builder.a(android.R.drawable.ic_dialog_alert)
                .b(title)
                .a(text)
                .a(false)
                .c(okaytext, new ScratchConfirmDialogListener(Scratch_Activity.this))
                .a("No", new ScratchExitDialogListener(Scratch_Activity.this)).c();
    }

    private void refreshScratchCards() {
        if (AdHelper.isNetworkConnected(this)) {
            diamondsText.setText(AppPrefs.getDiamond());
            Log.d("test_check", "start check");
            fetchScratchCards();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException ex) {
            }
        }
    }

    public static void reloadScratchCards(Scratch_Activity activity) {
        activity.refreshScratchCards();
    }

    @Override
    public void onClick(View v) {
        if(v == backButton){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scretch);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(Scratch_Activity.this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(Scratch_Activity.this, adLayout, adsLoadText);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(Scratch_Activity.this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(Scratch_Activity.this, adLayout, adsLoadText);
            }
        }
        AdHelper.timestamp = 0;
       noResultText = findViewById(R.id.txt_no_found);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        scratchRecycler = findViewById(R.id.rcy_scratch);
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(Scratch_Activity.this);
        scratchRecycler.setLayoutManager(layoutManager);
        Log.d("scratch_activity", "on create");
        scratchRecycler.a(new RecyclerTouchListener(Scratch_Activity.this,
                scratchRecycler, new ScratchItemClickListener(Scratch_Activity.this)));
        backButton.setOnClickListener(Scratch_Activity.this);
    }

    @Override
    public void onResume() {
        Log.d("scratch_activity", "onresume");
        refreshScratchCards();
        super.onResume();
    }
}
