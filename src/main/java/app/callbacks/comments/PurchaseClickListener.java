/*
 * Closes the static dialog of Get_Comments_Activity, then opens New_Purchase_Activity from the
 * activity passed to the constructor.
 */
package app.callbacks.comments;

import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;

/**
 * Clicking "Purchase" from the insufficient‑diamonds dialog simply
 * launches the coin purchase activity.
 */
public class PurchaseClickListener implements View.OnClickListener {
  public final Get_Comments_Activity activity;

  public PurchaseClickListener(Get_Comments_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The dialog field is static, so whichever dialog it currently holds is closed.
    Get_Comments_Activity.dialog.dismiss();
    Intent intent = new Intent(activity, New_Purchase_Activity.class);
    activity.startActivity(intent);
  }
}
