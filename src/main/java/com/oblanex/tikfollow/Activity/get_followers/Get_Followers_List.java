/*
 * Fetches the list of accounts the current user follows, from a server path built from the stored
 * user id, and shows it with the diamond balance and a banner ad. onCreate picks a banner network,
 * binds the views, then calls checkConnection, which either queues the request or shows a retry
 * dialog. The reply goes to FollowerListResponseCallback, row taps go to
 * FollowerLinkClickListener, and the dialog buttons go to ListReloadDialogListener and
 * ListExitDialogListener. reloadCheck lets the retry listener rerun the private checkConnection.
 */
package com.oblanex.tikfollow.Activity.get_followers;

import android.os.Bundle;
import android.util.Log;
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

import app.followers.callbacks.FollowerLinkClickListener;
import app.followers.callbacks.ListExitDialogListener;
import app.followers.callbacks.ListReloadDialogListener;
import app.followers.callbacks.FollowerListResponseCallback;
import app.coin.model.FollowingResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Get_Followers_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView followersList;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Public and not assigned in this class; other classes that hold this activity can set it.
     */
    public List<FollowingResponse.FollowingUser> followers;
    public TextView diamondsText;
    public String[] modes = new String[]{"sp", "ps", "spsp"};
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__followers__list);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // Only an exact "fb" or "admob" fixes the network; any other stored value falls to the
        // alternating branch below.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
        } else {
            // no network forced: alternate between Facebook and AdMob banners
            if (AdHelper.adsEnabled) {
                // The shared static flag is flipped before loading, so the next screen reaching
                // this branch uses the other network.
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
            }
        }
        RelativeLayout layout = findViewById(R.id.relative_banner);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        followersList = findViewById(R.id.rcy_followers_list);
        // Only the label is set; this screen keeps no int balance and has no onResume refresh, so
        // the label shows the value read at creation.
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        followersList.setLayoutManager(layoutManager);
        // Called after the layout manager is attached, so the list is configured before the
        // asynchronous reply arrives.
        checkConnection();
        // Row taps pass through RecyclerTouchListener to FollowerLinkClickListener, which is given
        // this activity.
        followersList.addOnItemTouchListener(new RecyclerTouchListener(this, followersList, new FollowerLinkClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void loadFollowers() {
        // The loader is shown before the request is queued, so it covers the whole wait for the
        // reply.
        AdHelper.showLoaderDialog(this);
        // The path is "following/" plus the stored user id; for example, user id 42 gives
        // "following/42". The reply goes to FollowerListResponseCallback with this activity.
        Appcontroller.getInstance().buildApi().fetchFollowingList("following/" + AppPrefs.getUserId()).enqueue(new FollowerListResponseCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == backButton)
            onBackPressed();
    }


    private void checkConnection() {
        // With a network the request is queued at once; without one, a retry dialog is shown
        // instead.
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadFollowers();
        } else
        {
            try {
                showConnectionError(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException ignored) {
            }
        }
    }

    private void showConnectionError(String title, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so the user must pick Retry (ListReloadDialogListener) or No
        // (ListExitDialogListener).
        builder.setCancelable(false);
        builder.setPositiveButton(action, new ListReloadDialogListener(this));
        builder.setNegativeButton("No", new ListExitDialogListener(this));
        builder.show();
    }

    /**
     * Lets the retry listener, which lives in another package, rerun the private connection check
     * on this screen.
     */
    public static void reloadCheck(Get_Followers_List list) {
        list.checkConnection();
    }
}
