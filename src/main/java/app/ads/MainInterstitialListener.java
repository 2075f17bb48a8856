package app.ads;

import android.util.Log;

import com.oblanex.tikfollow.MainActivity;

/**
 * Counterpart of InterstitialListener for MainActivity. Here p calls openContact and b falls back
 * to showUnityAdStatic.
 */
public class MainInterstitialListener extends c.c.b.b.b.c_2 {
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
        MainActivity.openContact(this.activity);
    }

    @Override
    public void b(int i) {
        // On an error code the dialog is closed before the Unity fallback starts.
        Log.d("admob_ad", "error  " + i);
        AdHelper.dismissProgress();
        MainActivity.showUnityAdStatic(this.activity);
    }
}
