/*
 * Lists the current user's share requests fetched from the server, under a banner ad, with the
 * diamond balance shown. onCreate loads the ad, then checkConnectionAndLoad either calls
 * loadUserShares, which enqueues the request with ShareListCallback, or shows a retry dialog. The
 * dialog's buttons go to listener classes given this activity, and reloadList lets them rerun the
 * check. Row taps reach OpenUrlItemClickListener through RecyclerTouchListener, and shareList is
 * public for code outside this class.
 */
package com.oblanex.tikfollow.Activity.get_share;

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

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.share.listeners.OpenUrlItemClickListener;
import app.share.listeners.ShareListCallback;
import app.share.listeners.ShareListFinishDialogListener;
import app.share.listeners.ShareListReloadDialogListener;
import app.coin.model.UserShareListResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Get_Share_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public RecyclerView shareListRecycler;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout adLayout;
    public List<UserShareListResponse.ShareListItem> shareList;

    public String[] typeCodes = new String[]{"sp", "ps", "spsp"};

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

        setContentView(R.layout.activity_get__share__list);

        adLayout = findViewById(R.id.lladView);
        TextView txtAdsLoad = findViewById(R.id.txt_ads_load);
        // Same ad rotation as the other screens, toggling the shared static AdHelper.adsEnabled
        // when the stored type is neither "fb" nor "admob".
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
        shareListRecycler =findViewById(R.id.rcy_share_list);

        // Shown once here; this screen has no onResume refresh.
        diamondsText.setText(AppPrefs.getDiamond());

        layoutManager = new LinearLayoutManager(Get_Share_List.this);
        shareListRecycler.setLayoutManager(layoutManager);

        // Either starts the request or shows the retry dialog; rows come later, once
        // ShareListCallback has handled the response.
        checkConnectionAndLoad();

        shareListRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, shareListRecycler, new OpenUrlItemClickListener(this)));

        backButton.setOnClickListener(this);
    }

    private void loadUserShares() {
        AdHelper.showLoaderDialog(this);
        // The endpoint path is built by concatenation, e.g. user id 42 gives "user_share/42".
        Appcontroller.getInstance().buildApi().fetchUserShareList("user_share/"+ AppPrefs.getUserId()).enqueue(new ShareListCallback(this));
    }

    private void checkConnectionAndLoad() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadUserShares();
        } else {
            try {
                // Only NumberFormatException is caught, so any other exception from building the
                // dialog propagates.
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    private void showRetryDialog(String title, String message, String text) {
        // Not cancelable; the positive button goes to ShareListReloadDialogListener and "No" to
        // ShareListFinishDialogListener, both given this activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(text, new ShareListReloadDialogListener(this))
                .setNegativeButton("No", new ShareListFinishDialogListener(this));
        dialog.show();
    }

    /**
     * Static re-entry point into the private check; each call tests the network again and may show
     * another retry dialog.
     */
    public static void reloadList(Get_Share_List getShareListActivity) {
        getShareListActivity.checkConnectionAndLoad();
    }
}
