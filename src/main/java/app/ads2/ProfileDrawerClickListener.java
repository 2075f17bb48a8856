/*
 * Click handler that toggles the main activity's drawer through the static
 * MainActivity.toggleDrawer. The stored fragment is not used by onClick.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.MainActivity;

public class ProfileDrawerClickListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileDrawerClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MainActivity.toggleDrawer();
    }
}
