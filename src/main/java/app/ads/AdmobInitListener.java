/*
 * Callback for the ads SDK initialization; it ignores the status it receives and writes one debug
 * line under the admob_banner tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback for loadAdmobBanner; it only logs.
 */
public class AdmobInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("admob_banner", "initialization complete");
    }
}
