/*
 * Toggles the fragment's menu list. A visible list is hidden, and a hidden list is shown with a
 * new MenuAdapter built from R.array.array_menu.
 */
package app.ads2;

import android.view.View;

import app.adapters.MenuAdapter;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.R;

public class ProfileMenuToggleListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileMenuToggleListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.menuList.getVisibility() == View.VISIBLE) {
            fragment.menuList.setVisibility(View.GONE);
        } else {
            fragment.menuList.setVisibility(View.VISIBLE);
            // The items and adapter are rebuilt each time the list opens, and the array is kept on
            // the fragment as menuItems.
            fragment.menuItems = fragment.getResources().getStringArray(R.array.array_menu);
            MenuAdapter adapter = new MenuAdapter(fragment.getActivity(), fragment.menuItems);
            fragment.menuList.setAdapter(adapter);
        }
    }
}
