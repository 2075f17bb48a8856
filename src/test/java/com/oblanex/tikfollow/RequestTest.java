/*
 * Walks through requesting likes, followers, views and shares from each request screen, and
 * through each list of who did them. Each request test picks an offer by its text and confirms it.
 * It then checks that Alice's 150 falls by the offer's price and that Bob can see the open task.
 * Each list test first puts Alice's request and Bob's answer on the server, then checks that
 * tapping Bob opens his profile.
 */
package com.oblanex.tikfollow;

import android.app.Activity;

import com.oblanex.tikfollow.Fragment.Comment_Fragment;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;
import com.oblanex.tikfollow.Fragment.Like_Fragment;
import com.oblanex.tikfollow.Fragment.Share_Fragment;

import org.junit.Test;

/** J14-J21: requesting likes, followers, views and shares, and the lists of who did them. */
public class RequestTest extends RequestSupport {

    // ------------------------------------------------------------------ J14, J16, J18, J20

    @Test
    public void requestLikesForAVideo() throws Exception {
        signIn("alice", ALICE);
        Activity page = follow(tapRow(tapTile(Like_Fragment.class, R.id.ll_get_likes), "Get 10 real likes in 50 diamonds."));
        confirmVideo(page, video("7012345678901234567"), "Are you sure want to get 10 likes?");
        // 150 - 50 = 100; the open task is read from the server's like answer under like_image.
        assertRequested(page, "Your likes request proceed successfully", "like", "like_image", 100);
    }

    @Test
    public void requestFollowersForMyProfile() throws Exception {
        signIn("alice", ALICE);
        Activity list = tapRow(tapTile(Followers_Fragment.class, R.id.ll_get_follower), "Get 10 real followers in 100 diamonds.");
        // Followers need no video link, so Yes is answered on the list screen itself.
        answerYes(list, "Are you sure want to get 10 followers?");
        // 150 - 100 = 50.
        assertRequested(list, "Your follower requested process successfully", "follower", "followers", 50);
    }

    @Test
    public void requestViewsForAVideo() throws Exception {
        signIn("alice", ALICE);
        // Views are reached through the Comment fragment and its tile.
        Activity page = follow(tapRow(tapTile(Comment_Fragment.class, R.id.ll_get_comments), "Get 20 real views in 60 diamonds."));
        confirmVideo(page, video("7012345678901234568"), "Are you sure want to get 20 Views?");
        // 150 - 60 = 90.
        assertRequested(page, "Your views request proceed successfully", "comment", "comment_video", 90);
    }

    @Test
    public void requestSharesForAVideo() throws Exception {
        signIn("alice", ALICE);
        Activity page = follow(tapRow(tapTile(Share_Fragment.class, R.id.ll_get_share), "Get 10 real share in 70 diamonds."));
        confirmVideo(page, video("7012345678901234567"), "Are you sure want to get 10 share?");
        // 150 - 70 = 80.
        assertRequested(page, "Your shares request proceed successfully", "share", "share_video", 80);
    }

    // ------------------------------------------------------------------ J15, J17, J19, J21

    @Test
    public void likesListShowsWhoLikedMyVideo() throws Exception {
        // Bob likes the same video Alice asked likes for, so he appears in her likes list.
        seedDoneTask("requestLike", "request_like=10&like_coin=50&video_link=" + video("7012345678901234567"),
                "userLike", "video_link=" + video("7012345678901234567"));
        assertListShowsBob(tapTile(Like_Fragment.class, R.id.ll_likes_list));
    }

    @Test
    public void followersListShowsWhoFollowedMe() throws Exception {
        // Bob's follow is matched by request_user, Alice's id, rather than by a video link.
        seedDoneTask("requestFollower", "request_follower=10&follower_coin=100", "userFollower", "request_user=" + ALICE);
        assertListShowsBob(tapTile(Followers_Fragment.class, R.id.ll_follower_list));
    }

    @Test
    public void viewsListShowsWhoViewedMyVideo() throws Exception {
        seedDoneTask("requestComment", "request_comment=20&comment_coin=60&video_link=" + video("7012345678901234568"),
                "userComment", "video_link=" + video("7012345678901234568"));
        assertListShowsBob(tapTile(Comment_Fragment.class, R.id.ll_comments_list));
    }

    @Test
    public void sharesListShowsWhoSharedMyVideo() throws Exception {
        seedDoneTask("requestShare", "request_share=10&share_coin=70&video_link=" + video("7012345678901234567"),
                "userShare", "video_link=" + video("7012345678901234567"));
        assertListShowsBob(tapTile(Share_Fragment.class, R.id.ll_share_list));
    }
}
