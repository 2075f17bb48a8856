/*
 * Shows the user's diamond balance and a list of share packages fetched from the server, under a
 * banner ad. onCreate picks the ad network, then checkConnectionAndLoad either enqueues the fetch
 * with ShareActivityCallback or shows a retry dialog whose buttons go to listener classes given
 * this activity. Row taps reach GetShareItemClickListener through RecyclerTouchListener. The
 * public fields and static wrappers give those outside classes access to this screen's state,
 * dialogs and reload path, and onResume refreshes the balance.
 */
package com.oblanex.tikfollow.Activity.get_share;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.share.listeners.GetShareItemClickListener;
import app.share.listeners.PurchasePromptListener;
import app.share.listeners.ShareActivityCallback;
import app.share.listeners.ShareFinishDialogListener;
import app.share.listeners.ShareReloadDialogListener;
import app.coin.model.SelectionResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Get_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public String screenTag="Get_Followers";
    public String[] typeCodes=new String[]{"sp","ps","spsp"};


    /**
     * Static and replaced every time showMessageDialog runs, so it refers only to the latest
     * message dialog.
     */
    public static Dialog messageDialog;

    public TextView diamondsText;
    public ImageView backButton;
    public RecyclerView shareRecycler;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout adLayout;

    public List<SelectionResponse.SelectionItem> shareItems;
    /**
     * Parsed from the stored balance text, so a value that is not a decimal integer makes
     * Integer.parseInt throw.
     */
    public int diamondCount;
    public int retryCount,requestCost;
    public String shareRequest;

    @Override
    public void onClick(View view) {
        if (view==backButton){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_get_share);

        adLayout = findViewById(R.id.lladView);
        TextView txtAdsLoad = findViewById(R.id.txt_ads_load);
        // Same ad choice as the other screens; they share the static AdHelper.adsEnabled toggle,
        // so each screen that falls into the last branch flips the network used by the next one.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, txtAdsLoad);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, txtAdsLoad);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, txtAdsLoad);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, txtAdsLoad);
            }
        }
        RelativeLayout relative_banner = findViewById(R.id.relative_banner);

        diamondsText=findViewById(R.id.txt_diamonds);
        backButton=findViewById(R.id.back);
        shareRecycler=findViewById(R.id.rcy_get_share);

        diamondsText.setText(AppPrefs.getDiamond());
        diamondCount = Integer.parseInt(AppPrefs.getDiamond());

        layoutManager = new LinearLayoutManager(Get_Share_Activity.this);
        shareRecycler.setLayoutManager(layoutManager);

        // Either starts the asynchronous fetch or shows the retry dialog; the list is not filled
        // in this method.
        checkConnectionAndLoad();

        // RecyclerTouchListener turns touches on rows into item clicks for
        // GetShareItemClickListener.
        shareRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, shareRecycler, new GetShareItemClickListener(this)));

        backButton.setOnClickListener(this);


    }

    private void loadShares() {
        // The loader is shown before the request; ShareActivityCallback receives the response.
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchSelection().enqueue(new ShareActivityCallback(this));
    }

    private void checkConnectionAndLoad() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadShares();
        } else {
            // Only NumberFormatException is caught here; any other exception from building the
            // dialog propagates.
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Static re-entry point, given an instance, into the private check; each call checks the
     * network again and may show another retry dialog.
     */
    public static void reloadShares(Get_Share_Activity getShareActivity) {
        getShareActivity.checkConnectionAndLoad();
    }

    private void showRetryDialog(String title, String message, String text) {
        // Not cancelable, so the user must either retry through ShareReloadDialogListener or
        // choose No, handled by ShareFinishDialogListener.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(text, new ShareReloadDialogListener(this))
                .setNegativeButton("No", new ShareFinishDialogListener(this));
        dialog.show();
    }

    public static void showMessage(Get_Share_Activity getShareActivity, String msg) {
        getShareActivity.showMessageDialog(msg);
    }

    // success dialog
    private void showMessageDialog(String msg) {
        // Reuses the success dialog layout with the caller's text; its only button goes to
        // PurchasePromptListener.
        messageDialog = new Dialog(this);
        messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater inflater = messageDialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_success_dialog, null);
        messageDialog.setContentView(dialogLayout);
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);

        TextView rate = messageDialog.findViewById(R.id.img_rate_us);
        TextView message = messageDialog.findViewById(R.id.txt_msg);
        message.setText(msg);

        rate.setOnClickListener(new PurchasePromptListener(this));

        messageDialog.show();

    }

    @Override
    public void onResume() {
        // Re-reads the balance on every resume, so a change made while another screen was on top
        // shows on return; diamondCount is updated along with the label.
        diamondsText=findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());
        diamondCount = Integer.parseInt(AppPrefs.getDiamond());
        super.onResume();
    }
}
