/*
 * Shows the accounts recorded as liking the user's videos. onCreate sets up the banner, balance
 * label and list, then runs the connection check: online it shows the loader and requests the
 * list, offline it shows an uncancellable Retry/No dialog. The reply and row taps are handled by
 * LikesListCallback and LinkItemClickListener, each holding this activity and reaching the private
 * check only through checkConnectionOf.
 */
package com.oblanex.tikfollow.Activity.get_likes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.coin.model.LikerResponse;
import app.listeners.LinkItemClickListener;
import app.listeners.LikesListCallback;
import app.listeners.LikesListExitDialogListener;
import app.listeners.LikesListRetryDialogListener;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

/**
 * Lists the users who liked the current user's videos, fetched from "user_like/" plus the stored
 * user id. Row taps go to LinkItemClickListener.
 */
public class Get_Likes_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView likesList;
    public RecyclerView.LayoutManager layoutManager;
    public List<LikerResponse.LikerUser> likeItems;
    public TextView diamondsText;
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__likes__list);

        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // A forced "fb" or "admob" setting wins; only other values use the shared alternation
        // flag.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
        } else {
            // no network forced: alternate between Facebook and AdMob banners
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
            }
        }
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        likesList = findViewById(R.id.rcy_likes_list);
        // Read once here; with no onResume refresh, the label keeps this value while the screen
        // stays open.
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        likesList.setLayoutManager(layoutManager);
        checkConnection();
        likesList.addOnItemTouchListener(new RecyclerTouchListener(this, likesList, new LinkItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    /**
     * The path is the fixed prefix joined to the stored id, so an empty id requests "user_like/"
     * alone.
     */
    private void loadLikers() {
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchUserLikeList("user_like/" + AppPrefs.getUserId()).enqueue(new LikesListCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == backButton)
            onBackPressed();
    }

    /**
     * Each offline pass opens a new dialog; nothing is loaded until a pass finds a connection.
     */
    private void checkConnection() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadLikers();
        } else {
            showConnectionError(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    /**
     * The positive button takes the action label and LikesListRetryDialogListener, No goes to
     * LikesListExitDialogListener, and because it is not cancelable Back cannot close it.
     */
    private void showConnectionError(String title, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(action, new LikesListRetryDialogListener(this));
        builder.setNegativeButton("No", new LikesListExitDialogListener(this));
        builder.show();
    }

    /**
     * Static bridge so the retry listener can repeat the private connection check.
     */
    public static void checkConnectionOf(Get_Likes_List list) {
        list.checkConnection();
    }
}
