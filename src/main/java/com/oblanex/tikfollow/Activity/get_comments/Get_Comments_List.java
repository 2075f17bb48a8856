/*
 * Fetches the current user's comment list from a server path built from the stored user id and
 * shows it with the diamond balance and a banner ad. onCreate picks a banner network, binds the
 * views, then calls checkConnection, which either queues the request or shows a retry dialog. The
 * reply goes to CommentListCallback, row taps go to CommentLinkClickListener, and the dialog
 * buttons go to the retry and exit listeners. reloadCheck lets those listeners rerun the private
 * checkConnection.
 */
package com.oblanex.tikfollow.Activity.get_comments;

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

import app.callbacks.comments.CommentLinkClickListener;
import app.callbacks.comments.CommentsExitDialogListener;
import app.callbacks.comments.CommentsRetryDialogListener;
import app.callbacks.comments.CommentListCallback;
import app.coin.model.CommentListResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Get_Comments_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView commentsList;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Public and not assigned in this class; other classes that hold this activity can set it.
     */
    public List<CommentListResponse.CommentUser> comments;
    public TextView diamondsText;
    public String[] modes = new String[]{"sp", "ps", "spsp"};
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__comments__list);

        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // Only an exact "fb" or "admob" fixes the network; any other stored value takes the
        // alternating branch below.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
        } else {
            // no network forced: alternate between Facebook and AdMob banners
            if (AdHelper.adsEnabled) {
                // Flipping the shared static flag first makes the next screen reaching this branch
                // use the other network.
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
        commentsList = findViewById(R.id.rcy_comment_list);
        // Only the label is set here; this screen keeps no int balance and has no onResume
        // refresh, so the label keeps the value read at creation.
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        commentsList.setLayoutManager(layoutManager);
        // Called after the layout manager is attached, so the list is configured before the
        // asynchronous reply arrives.
        checkConnection();
        // Row taps pass through RecyclerTouchListener to CommentLinkClickListener, which is given
        // this activity.
        commentsList.addOnItemTouchListener(new RecyclerTouchListener(this, commentsList, new CommentLinkClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void loadComments() {
        // The loader is shown before the request is queued, so it covers the whole wait for the
        // reply.
        AdHelper.showLoaderDialog(this);
        // The path is "user_comments/" plus the stored user id; for example, user id 42 gives
        // "user_comments/42". The reply goes to CommentListCallback together with this activity.
        Appcontroller.getInstance().buildApi().fetchCommentList("user_comments/" + AppPrefs.getUserId()).enqueue(new CommentListCallback(this));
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
            loadComments();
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
        // Not cancelable, so the user must pick Retry (CommentsRetryDialogListener) or No
        // (CommentsExitDialogListener).
        builder.setCancelable(false);
        builder.setPositiveButton(action, new CommentsRetryDialogListener(this));
        builder.setNegativeButton("No", new CommentsExitDialogListener(this));
        builder.show();
    }

    /**
     * Lets the retry listener, which lives in another package, rerun the private connection check
     * on this screen.
     */
    public static void reloadCheck(Get_Comments_List list) {
        list.checkConnection();
    }
}
