package app.listeners;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

/**
 * Opens the share screen once the ad flow ends, whatever completed reports.
 */
public class ConfirmAdResultListener implements AdHelper.AdCallback
{
    public final ConfirmShowAdClickListener listener;

    public ConfirmAdResultListener(ConfirmShowAdClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onComplete(boolean completed)
    {
        // completed is ignored, so a skipped or failed ad still reaches the share screen.
        Confirm_Like_page.openShareAppOf(listener.page);
    }
}
