/*
 * Click listener that sends every click on its view to the comment fragment's onBackPressed.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Comment_Fragment;

public class CommentBackClickListener implements View.OnClickListener {
    public final Comment_Fragment fragment;

    public CommentBackClickListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read, so every view with this listener gets the same back
        // action.
        fragment.onBackPressed();
    }
}
