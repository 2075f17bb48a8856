/*
 * Click listener that passes a view click to the held Earn_Fragment's onBackPressed, so the tapped
 * view runs that screen's back handling.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnBackClickListener implements View.OnClickListener {
    public final Earn_Fragment earnFragment;

    public EarnBackClickListener(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        earnFragment.onBackPressed();
    }
}
