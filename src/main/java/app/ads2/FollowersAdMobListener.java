package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;

public class FollowersAdMobListener extends c.c.b.b.b.c_2 {
    public final Followers_Fragment fragment;

    public FollowersAdMobListener(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void o() {}

    @Override
    public void L() {
        AdHelper.dismissProgress();
        // When f() is false, only a log line is written and no screen opens.
        if (Followers_Fragment.getAdmobInterstitialFollowers(fragment).f()) {
            Followers_Fragment.getAdmobInterstitialFollowers(fragment).h();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void K() {}

    @Override
    public void b(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        Followers_Fragment.showUnityVideoFor(fragment);
    }

    @Override
    public void M() {}

    @Override
    public void p() {
        Followers_Fragment.openFollowerActivityFor(fragment);
    }
}
