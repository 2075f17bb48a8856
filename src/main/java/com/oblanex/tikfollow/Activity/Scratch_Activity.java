/*
 * Lists the user's scratch cards and reloads them every time the screen resumes.
 * refreshScratchCards checks connectivity first. Online, it updates the diamond balance and
 * fetches the cards, and ScratchLoadCallback handles the reply. Offline, it shows a retry dialog
 * whose buttons go to ScratchConfirmDialogListener and ScratchExitDialogListener. The static
 * reloadScratchCards lets those classes restart the check, and taps on cards go to
 * ScratchItemClickListener.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

public class Scratch_Activity extends AppCompatActivity implements View.OnClickListener {
    public TextView diamondsText;
    public TextView noResultText;
    public ImageView backButton;
    public RecyclerView scratchRecycler;
    public List<ScratcheResponse.ScratcheItem> scratchItems;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout adLayout;

    private void fetchScratchCards() {
        AdHelper.showLoaderDialog(Scratch_Activity.this);
        Appcontroller.getInstance().buildApi()
                .fetchUserScratche(AppPrefs.getUserId())
                .enqueue(new ScratchLoadCallback(Scratch_Activity.this));
    }

    private void showRetryDialog(String title, String text, String okaytext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Scratch_Activity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(okaytext, new ScratchConfirmDialogListener(Scratch_Activity.this))
                .setNegativeButton("No", new ScratchExitDialogListener(Scratch_Activity.this)).show();
    }

    /**
     * The balance is refreshed only when online, so offline it keeps showing the last value read.
     */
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

    /**
     * Back is not overridden in this class, so the button gets the default behaviour, which
     * finishes the activity.
     */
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
        // Same rule as the share screen: "fb" or "admob" choose the banner, and any other value
        // alternates by flipping AdHelper.adsEnabled.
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
        AdHelper.installedAppSize = 0;
       noResultText = findViewById(R.id.txt_no_found);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        scratchRecycler = findViewById(R.id.rcy_scratch);
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(Scratch_Activity.this);
        scratchRecycler.setLayoutManager(layoutManager);
        Log.d("scratch_activity", "on create");
        scratchRecycler.addOnItemTouchListener(new RecyclerTouchListener(Scratch_Activity.this,
                scratchRecycler, new ScratchItemClickListener(Scratch_Activity.this)));
        backButton.setOnClickListener(Scratch_Activity.this);
    }

    /**
     * onResume also runs after onCreate, so this single call covers the first load and every later
     * return to the screen.
     */
    @Override
    public void onResume() {
        Log.d("scratch_activity", "onresume");
        refreshScratchCards();
        super.onResume();
    }
}
