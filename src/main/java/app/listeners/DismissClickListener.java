/*
 * Closes the confirmation dialog kept in Confirm_Like_page's static dialog field; onClick uses
 * only that shared dialog, not the stored page.
 */
package app.listeners;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;

public class DismissClickListener implements View.OnClickListener
{
    public final Confirm_Like_page page;

    public DismissClickListener(Confirm_Like_page page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View v)
    {
        Confirm_Like_page.dialog.dismiss();
    }
}
