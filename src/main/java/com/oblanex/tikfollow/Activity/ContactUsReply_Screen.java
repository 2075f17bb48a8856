/*
 * Shows a full-screen list of the user's contact-us messages with one banner ad and the stored
 * diamond balance. onCreate binds the views, picks the ad network and wires the back and "Contact
 * Us" label clicks to listener objects. It gives the recycler a vertical layout and then calls
 * loadReplies. loadReplies shows the loader dialog and enqueues fetchContactUsList for the stored
 * user id, and ReplyLoadCallback receives the response with this activity as its target.
 */
package com.oblanex.tikfollow.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.callbacks.ReplyBackClickListener;
import app.callbacks.ReplyContactClickListener;
import app.callbacks.ReplyLoadCallback;
import app.coin.model.ContactUsListResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.List;

public class ContactUsReply_Screen extends AppCompatActivity {
    public ImageView backButton;
    public TextView diamondsText, contactUsLabel;
    public RecyclerView replyRecycler;
    public List<ContactUsListResponse.ContactMessage> replyItems;
    public LinearLayout adContainer;

    /**
     * Starts this screen from any activity, with no extras in the intent.
     */
    public static void openReplyScreen(Activity activity) {
        Intent intent = new Intent(activity, ContactUsReply_Screen.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why it comes first here;
        // Android rejects it once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_contact_us_reply);
        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        contactUsLabel = findViewById(R.id.tvContactUs);
        replyRecycler = findViewById(R.id.rvRecycler);
        adContainer = findViewById(R.id.lladView);
        TextView txt_ads_load = findViewById(R.id.txt_ads_load);
        // Same network choice as the other screens: "fb" or "admob" from prefs wins, and any other
        // value alternates through the shared static AdHelper.adsEnabled flag.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adContainer, txt_ads_load);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adContainer, txt_ads_load);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adContainer, txt_ads_load);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adContainer, txt_ads_load);
            }
        }
        diamondsText.setText(AppPrefs.getDiamond());
        backButton.setOnClickListener(new ReplyBackClickListener(this));
        // The layout manager is set before loadReplies starts the request, so the list can lay out
        // items once the response arrives.
        replyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the "Contact Us" label is handed to ReplyContactClickListener.
        contactUsLabel.setOnClickListener(new ReplyContactClickListener(this));
        loadReplies();
    }

    private void loadReplies() {
        // The loader is shown before the request is enqueued; closing it is left to the callback.
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchContactUsList(AppPrefs.getUserId()).enqueue(new ReplyLoadCallback(this));
    }
}
