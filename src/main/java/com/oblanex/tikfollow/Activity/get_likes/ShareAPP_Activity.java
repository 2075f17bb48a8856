package com.oblanex.tikfollow.Activity.get_likes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppPrefs;

import com.oblanex.tikfollow.R;

/**
 * Shown after a request has been placed (the confirm screens finish themselves when they start it).
 * It shows the new balance and offers to share the app's store link; Back returns to the package
 * list below it.
 */
public class ShareAPP_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public LinearLayout shareLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_app);

        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        shareLayout = findViewById(R.id.ll_share_app);
        // Read once at creation; a balance change while this screen is open is not shown until it
        // is recreated.
        diamondsText.setText(AppPrefs.getDiamond());

        backButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == shareLayout) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The store link is appended directly after the sharemsg text with no separator, e.g.
            // "...details?id=" followed by this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.sharemsg) + "https://play.google.com/store/apps/details?id=" + getPackageName());
            // text/plain lets any app that accepts plain text handle the send.
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }
    }
}
