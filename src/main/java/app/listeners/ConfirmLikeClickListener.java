/*
 * Confirms a like request: the click submits it through Confirm_Like_page and then closes the
 * confirmation dialog held in that page's static dialog field.
 */
package app.listeners;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

public class ConfirmLikeClickListener implements View.OnClickListener
{
    public final Confirm_Like_page page;

    public ConfirmLikeClickListener(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View v)
    {
        Confirm_Like_page.submitLikeRequestOf(page);
        Confirm_Like_page.dialog.dismiss();
    }
}
