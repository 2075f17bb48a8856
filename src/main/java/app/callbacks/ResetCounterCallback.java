/*
 * Called back by AdHelper.showAds from DoLikeDismissClickListener. It ignores the completion flag,
 * sets the like screen's selectedIndex to 0 and calls onBackPressed.
 */
package app.callbacks;

import app.ads.AdHelper;

public class ResetCounterCallback implements AdHelper.AdCallback {
    public final DoLikeDismissClickListener parent;

    public ResetCounterCallback(DoLikeDismissClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(boolean complete) {
        parent.activity.selectedIndex = 0;
        parent.activity.onBackPressed();
    }
}
