/*
 * Ad-completion callback that sets commentTarget to 1 and opens the comments screen, whatever the
 * rewarded flag is.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Comment_Fragment;

public class CommentsListAdCallback implements AdHelper.AdCallback {
    public final Comment_Fragment fragment;

    public CommentsListAdCallback(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean rewarded) {
        // GetCommentsAdCallback makes the same call after setting 0, so this value is the only
        // difference between them.
        fragment.commentTarget = 1;
        Comment_Fragment.startCommentsScreen(fragment);
    }
}
