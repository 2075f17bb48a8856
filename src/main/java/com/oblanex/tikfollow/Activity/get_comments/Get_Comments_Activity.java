/*
 * Fetches a list of comment selections from the server and shows it with the user's diamond
 * balance and a banner ad. onCreate binds the views, reads the balance from AppPrefs and picks a
 * banner network. It then calls checkConnection, which either queues the selection request or
 * shows a retry dialog. The reply goes to CommentsLoadCallback, row taps go to
 * CommentItemClickListener, and the dialog buttons go to RetryDialogListener and
 * ExitDialogListener. The static methods at the end let those callback classes, which live in
 * another package, run the private checkConnection and showSuccessDialog on a given activity.
 */
package com.oblanex.tikfollow.Activity.get_comments;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.comments.CommentItemClickListener;
import app.callbacks.comments.ExitDialogListener;
import app.callbacks.comments.RetryDialogListener;
import app.callbacks.comments.CommentsLoadCallback;
import app.callbacks.comments.PurchaseClickListener;
import app.coin.model.SelectionResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class Get_Comments_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public and static, so it can be reached without an activity reference; each
     * showSuccessDialog call overwrites it with a new Dialog.
     */
    public static Dialog dialog;
    public ImageView backButton;
    public RecyclerView commentsList;
    public RecyclerView.LayoutManager layoutManager;
    public List<SelectionResponse.SelectionItem> comments;
    public TextView diamondsText;
    public String commentRequest;
    /**
     * diamonds mirrors the stored balance as an int and is re-parsed in both onCreate and
     * onResume, so a stored balance that is not a whole number throws NumberFormatException there.
     */
    public int diamonds, requestCost;
    public String[] modes = new String[]{"sp", "ps", "spsp"};
    public int pageCount;
    public String source = "Get_Followers";
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_comments);

        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        commentsList = findViewById(R.id.rcy_get_comments);
        // The same preference string feeds both the label and the int; for example, a stored "120"
        // shows as 120 and sets diamonds to 120.
        diamondsText.setText(AppPrefs.getDiamond());
        diamonds = Integer.parseInt(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        commentsList.setLayoutManager(layoutManager);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // A stored ads type of exactly "fb" or "admob" fixes the banner network; any other value
        // falls through to the alternating branch.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
        } else {
            // no network forced: alternate between Facebook and AdMob banners
            if (AdHelper.adsEnabled) {
                // The shared static flag is flipped before the load, so the next screen that
                // reaches this branch uses the other network.
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
            }
        }

        RelativeLayout layout = findViewById(R.id.relative_banner);
        // The layout manager is set before checkConnection, so the list is already configured when
        // the request's callback fills it.
        checkConnection();


        // Row taps are routed through RecyclerTouchListener to CommentItemClickListener, which is
        // given this activity.
        commentsList.addOnItemTouchListener(new RecyclerTouchListener(this, commentsList, new CommentItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void loadComments() {
        // The loader is shown before the request is queued, so it covers the whole wait for the
        // asynchronous reply.
        AdHelper.showLoaderDialog(this);
        // enqueue runs the call off the calling thread, and the response or failure is handed to
        // CommentsLoadCallback together with this activity.
        Appcontroller.getInstance().buildApi().fetchSelection().enqueue(new CommentsLoadCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this activity as its click listener, so this is the one
        // view handled here.
        if (view == backButton)
            onBackPressed();
    }

    @Override
    public void onResume() {
        // The text and the diamonds int are both refreshed on return from another screen.
        diamondsText = findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());
        diamonds = Integer.parseInt(AppPrefs.getDiamond());
        super.onResume();
    }

    private void checkConnection() {
        // When a network is available the list request starts; otherwise a retry dialog is shown
        // in its place.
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
        // Not cancelable, so back or an outside tap cannot close it; the user must choose Retry
        // (RetryDialogListener) or No (ExitDialogListener).
        builder.setCancelable(false);
        builder.setPositiveButton(action, new RetryDialogListener(this));
        builder.setNegativeButton("No", new ExitDialogListener(this));
        builder.show();
    }

    private void showSuccessDialog(String msg) {
        // A new Dialog is built on every call and stored in the static field, replacing any
        // earlier reference.
        dialog = new Dialog(this);
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater factory = dialog.getLayoutInflater();
        // Inflated with a null parent because the dialog adopts the view as its content on the
        // next line.
        @SuppressLint("InflateParams") View dialogView = factory.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogView);
        // Neither back nor a touch outside closes this dialog, so the button wired below is the
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView btn_rateus = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        // The button's tap goes to PurchaseClickListener, which is given this activity.
        btn_rateus.setOnClickListener(new PurchaseClickListener(this));

        dialog.show();
    }

    /**
     * Callback classes in another package call these bridges to reach the private connection check
     * and success dialog.
     */
    public static void checkConnectionFrom(Get_Comments_Activity activity) {
        activity.checkConnection();
    }

    public static void showDialog(Get_Comments_Activity activity, String msg) {
        activity.showSuccessDialog(msg);
    }
}
