/*
 * Package picker for like requests. On start it shows the stored diamond balance, loads a banner
 * and, if online, fetches the selection list; offline it shows an uncancellable Retry/No dialog
 * instead. Network replies, row taps and dialog buttons are handled by listener classes in
 * app.listeners that receive this activity and use its public fields and static bridges, which is
 * why likeItems, requestCost, likeRequest and diamondBalance are public. onResume reads the
 * balance again so it matches changes made on later screens.
 */
package com.oblanex.tikfollow.Activity.get_likes;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.coin.model.SelectionResponse;
import app.listeners.LikeItemClickListener;
import app.listeners.LikesCallback;
import app.listeners.LikesExitDialogListener;
import app.listeners.LikesRetryDialogListener;
import app.listeners.PurchaseClickListener;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

/**
 * Lists the like packages (selection type 1) and shows the user's diamond balance. A tapped row is
 * handled by LikeItemClickListener, which opens Confirm_Like_page.
 */
public class Get_Likes_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so the purchase listener can close it. Each showSuccessDialog call replaces it.
     */
    public static Dialog dialog;
    public ImageView backButton;
    public RecyclerView likesList;
    public RecyclerView.LayoutManager layoutManager;
    public List<SelectionResponse.SelectionItem> likeItems;
    public TextView diamondsText;
    /**
     * Cost and likes count of the tapped package, set by LikeItemClickListener.
     */
    public int requestCost;
    public String likeRequest;
    public int diamondBalance;
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_likes);

        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        likesList = findViewById(R.id.rcy_get_likes);
        diamondsText.setText(AppPrefs.getDiamond());
        // parseInt throws NumberFormatException if the stored balance is not a whole number, and
        // the activity fails to start.
        diamondBalance = Integer.parseInt(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        likesList.setLayoutManager(layoutManager);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // A forced "fb" or "admob" setting wins; only other values fall through to the
        // alternation, whose flag is shared with the other screens.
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

        // The package list is requested only after the connection check passes.
        checkConnection();
        // RecyclerTouchListener turns row touches into clicks for LikeItemClickListener, which
        // holds this activity.
        likesList.addOnItemTouchListener(new RecyclerTouchListener(this, likesList, new LikeItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    /**
     * Shows the loader, then requests the selection list asynchronously; LikesCallback receives
     * this activity to handle the reply.
     */
    private void loadLikes() {
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchSelection().enqueue(new LikesCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == backButton)
            onBackPressed();
    }

    @Override
    public void onResume() {
        // The balance may have changed on the purchase or confirm screen, so both the label and
        // the int used by the affordability check are read again.
        diamondsText = findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());
        diamondBalance = Integer.parseInt(AppPrefs.getDiamond());
        super.onResume();
    }

    /**
     * Reached from onCreate and again through checkConnectionOf; each offline pass builds a new
     * dialog rather than reusing one.
     */
    private void checkConnection() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadLikes();
        } else {
            showConnectionError(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    /**
     * Not cancelable, so Back cannot close it; the choices are Retry, handled by
     * LikesRetryDialogListener, and No, handled by LikesExitDialogListener.
     */
    private void showConnectionError(String title, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(action, new LikesRetryDialogListener(this));
        builder.setNegativeButton("No", new LikesExitDialogListener(this));
        builder.show();
    }

    /**
     * Reuses the success layout with a message from the caller; cancelling is disabled, so its
     * button, wired to PurchaseClickListener, is the only control the user can act on.
     */
    private void showSuccessDialog(String msg) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater factory = dialog.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = factory.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView btnPurchase = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        btnPurchase.setOnClickListener(new PurchaseClickListener(this));

        dialog.show();
    }

    // Static bridges used by the listeners in app.listeners
    public static void checkConnectionOf(Get_Likes_Activity activity) {
        activity.checkConnection();
    }

    public static void showSuccessDialogOf(Get_Likes_Activity activity, String msg) {
        activity.showSuccessDialog(msg);
    }
}
