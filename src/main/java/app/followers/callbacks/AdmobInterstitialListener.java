package app.followers.callbacks;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class AdmobInterstitialListener extends c.c.b.b.b.c_2 {
    public final Get_Followers_Activity activity;

    public AdmobInterstitialListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses progress, then calls h() only when f() is true; otherwise it only logs.
     */
    @Override
    public void L() {
        AdHelper.dismissProgress();
        if (Get_Followers_Activity.getAdInterstitial(activity).f()) {
            Get_Followers_Activity.getAdInterstitial(activity).h();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void K() {
    }

    @Override
    public void p() {
    }

    @Override
    public void o() {
    }

    @Override
    public void M() {

    }

    /**
     * Logs the int code, dismisses progress and falls back to the Unity reward flow.
     */
    @Override
    public void b(int i) {
        Log.d("admob_ad", "error  " + i);
        AdHelper.dismissProgress();

        Get_Followers_Activity.showUnityRewardFrom(activity);
    }
}
