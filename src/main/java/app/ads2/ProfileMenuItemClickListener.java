/*
 * Runs the profile menu entry chosen by list position and then hides the menu list. Position 0
 * starts ContactUsReply_Screen, 1 starts Privacy_Web, 2 opens the app's store page, 3 sends a text
 * share, and 4 calls checkConnectionAndLoad. Positions outside 0 to 4 do nothing and leave the
 * list visible.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;
import com.oblanex.tikfollow.Activity.Privacy_Web;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.R;

public class ProfileMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final Profile_Fragment fragment;

    public ProfileMenuItemClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions follow the item order of R.array.array_menu, which ProfileMenuToggleListener
        // loads into the adapter. Reordering that array changes which action each row runs.
        if (position == 0) {
            Intent i = new Intent(fragment.getActivity(), ContactUsReply_Screen.class);
            fragment.startActivity(i);
            fragment.menuList.setVisibility(View.GONE);
        } else if (position == 1) {
            Intent privacy = new Intent(fragment.getActivity(), Privacy_Web.class);
            fragment.startActivity(privacy);
            fragment.menuList.setVisibility(View.GONE);
        } else if (position == 2) {
            // The store link is built from the running app's package name, so it follows the
            // installed application id.
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName())));
            fragment.menuList.setVisibility(View.GONE);
        } else if (position == 3) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The share text is the sharemsg string with the store link appended directly; no
            // separator is added here.
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    fragment.getActivity().getResources().getString(R.string.sharemsg) + "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName());
            shareIntent.setType("text/plain");
            fragment.startActivity(shareIntent);
            fragment.menuList.setVisibility(View.GONE);
        } else if (position == 4) {
            // Position 4 makes the same call as ProfileConfirmDialogListener.
            Profile_Fragment.checkConnectionAndLoad(fragment);
            fragment.menuList.setVisibility(View.GONE);
        }
    }
}
