package app.core.ads;

import com.oblanex.tikfollow.Splash_Activity;

/**
 * Runs once the splash delay is over and hands off to the network check.
 */
public class SplashDelayRunnable implements Runnable {
    public final Splash_Activity activity;

    public SplashDelayRunnable(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Same entry point as the Retry button, so the first check and later retries behave alike.
        Splash_Activity.runNetworkCheck(this.activity);
    }
}
