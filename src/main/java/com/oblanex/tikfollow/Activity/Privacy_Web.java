/*
 * Shows the privacy policy in a WebView loaded from the URL in AppPrefs.getPrivacy(), with back
 * handled by PrivacyBackClickListener.
 */
package com.oblanex.tikfollow.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.callbacks.PrivacyBackClickListener;

import com.oblanex.tikfollow.R;

public class Privacy_Web extends AppCompatActivity {
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy__web);
        // loadUrl returns before the page loads, so the loader shown here is dismissed right away
        // and covers only screen setup.
        AdHelper.showLoaderDialog(Privacy_Web.this);
        backButton = findViewById(R.id.back);
        webView = findViewById(R.id.privacy_web);
        Log.d("Privacy_policy_check","onCreate: "+AppPrefs.getPrivacy());
        webView.loadUrl(AppPrefs.getPrivacy());
        AdHelper.dismissProgress();
        backButton.setOnClickListener(new PrivacyBackClickListener(Privacy_Web.this));
    }
}
