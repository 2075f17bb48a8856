package app.listeners;

import android.view.View;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

public class ConfirmShowAdClickListener implements View.OnClickListener
{
    public final Confirm_Like_page page;

    public ConfirmShowAdClickListener(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View v)
    {
        // The confirm dialog is closed before the ad shows; the share screen opens afterwards
        // through ConfirmAdResultListener.
        Confirm_Like_page.dialog.dismiss();
        AdHelper.showAds(new ConfirmAdResultListener(this));
    }
}
