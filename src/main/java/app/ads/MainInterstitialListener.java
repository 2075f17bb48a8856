package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.oblanex.tikfollow.MainActivity;

/**
 * Counterpart of InterstitialListener for MainActivity. Here p calls startContactUs and b falls back
 * to playUnityAd.
 */
public class MainInterstitialListener extends AdListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void K() {

    }

    @Override
    public void L() {
        AdHelper.dismissProgress();
        if (MainActivity.getAdmobInterstitial(this.activity).f()) {
            MainActivity.getAdmobInterstitial(this.activity).h();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void M() {

    }

    @Override
    public void o() {
    }

    @Override
    public void p() {
        MainActivity.startContactUs(this.activity);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // On an error code the dialog is closed before the Unity fallback starts.
        Log.d("admob_ad", "error  " + i);
        AdHelper.dismissProgress();
        MainActivity.playUnityAd(this.activity);
    }
}
