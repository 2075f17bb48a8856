/*
 * Shows a full-screen contact form with the stored diamond balance and one banner ad, and posts
 * the typed message to the server. The back and submit clicks go to listener objects built with
 * this activity. The submit path goes through the static submitMessageFor, which shows the loader
 * dialog and enqueues the contact request. ContactSubmitCallback then handles the server's reply.
 */
package com.oblanex.tikfollow.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.callbacks.ContactUsBackClickListener;
import app.callbacks.ContactSubmitClickListener;
import app.callbacks.ContactSubmitCallback;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

public class ContactUsActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView diamondsText, submitButton;
    public EditText messageInput;
    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before any findViewById call below, since those lookups search
        // this layout.
        setContentView(R.layout.activity_contact_us);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        submitButton = findViewById(R.id.img_submit);
        messageInput = findViewById(R.id.edit_msg);
        adContainer = findViewById(R.id.lladView);
        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        // The balance comes from AppPrefs and is shown as stored, with no formatting.
        diamondsText.setText(AppPrefs.getDiamond());
        TextView txt_ads_load = findViewById(R.id.txt_ads_load);
        // The ad network is chosen here. A prefs value of "fb" or "admob" picks that network. Any
        // other value alternates on the shared static AdHelper.adsEnabled flag, so each screen
        // that runs this check flips it. For example, if the flag is true it becomes false and
        // Facebook loads, and the next screen then loads AdMob.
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

        backButton.setOnClickListener(new ContactUsBackClickListener(this));
        submitButton.setOnClickListener(new ContactSubmitClickListener(this));
    }

    /**
     * Starts this screen from any activity, with no extras in the intent.
     */
    public static void openContactUs(Activity activity) {
        Intent intent = new Intent(activity, ContactUsActivity.class);
        activity.startActivity(intent);
    }

    private void submitMessage() {
        AdHelper.showLoaderDialog(this);
        // The current time in milliseconds is sent as text next to the trimmed message, and the
        // message type is always the string "3".
        String timestamp = String.valueOf(System.currentTimeMillis());
        String message = messageInput.getText().toString().trim();
        String messageType = String.valueOf(3);
        Appcontroller.getInstance().buildApi().postContactUs(AppPrefs.getUserId(), timestamp, message, messageType).enqueue(new ContactSubmitCallback(this));
    }

    /**
     * A static bridge that lets listener classes outside this activity reach the private
     * submitMessage.
     */
    public static void submitMessageFor(ContactUsActivity contactUsActivity) {
        contactUsActivity.submitMessage();
    }

}
