package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Comment_Fragment;

public class CommentAdMobListener extends AdListener {
    public final Comment_Fragment fragment;

    public CommentAdMobListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void o() {}

    @Override
    public void L() {
        AdHelper.dismissProgress();
        // When f() is false, only a log line is written and comments do not open.
        if (Comment_Fragment.getAdmobInterstitial(fragment).f()) {
            Comment_Fragment.getAdmobInterstitial(fragment).h();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void K() {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        Comment_Fragment.playUnityVideo(fragment);
    }

    @Override
    public void M() {}

    @Override
    public void p() {
        Comment_Fragment.startCommentsScreen(fragment);
    }
}
