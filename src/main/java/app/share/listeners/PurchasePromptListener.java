/*
 * Button handler on the message dialog of Get_Share_Activity. It dismisses the static
 * messageDialog and starts New_Purchase_Activity from the activity, which is not finished and
 * stays in the back stack.
 */
package app.share.listeners;

import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;

/**
 * Listener for activating purchase prompt.
 */
public class PurchasePromptListener implements View.OnClickListener {
	public final Get_Share_Activity activity;

	public PurchasePromptListener(Get_Share_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Get_Share_Activity.messageDialog.dismiss();
		Intent in = new Intent(this.activity, New_Purchase_Activity.class);
		this.activity.startActivity(in);
	}
}
