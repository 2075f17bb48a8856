/*
 * Checks the rules the earning screens enforce, with Bob signed in through EarnSupport with a
 * balance of 150. Other users place requests straight on the server's API. Bob then taps a task
 * row, leaves for the opened page or ad and comes back through awayAndBack. Each verdict is read
 * from the last toast, from the adapter's row count, from the balance shown or saved, and from
 * what the server still lists. Tests that wait for time to pass use idle, which moves the main
 * looper's clock and sleeps only briefly. A kept balance of 150 is the check that a task was not
 * paid.
 */
package com.oblanex.tikfollow;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Comment_Activity;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import com.oblanex.tikfollow.Activity.Do_Like_Activty;
import com.oblanex.tikfollow.Activity.Do_Share_Activity;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.adapters.FollowingAdapter;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the earning jobs rest on: what is not done is not paid, gone videos, waits, ad clicks. */
public class EarnRulesTest extends EarnSupport {

    /**
     * Alice's video path, used both to build the link the app should open and to find the request
     * on the server.
     */
    private static final String ALICES_VIDEO = "@alice/video/7012345678901234567";

    /**
     * Opens the like screen from its Earn tile and accepts its note dialog, which is a static
     * field on the activity. It then waits until the single requested video is listed.
     */
    private ActivityController<Do_Like_Activty> openLikes(Earn_Fragment earn) {
        ActivityController<Do_Like_Activty> screen = tap(earn.ll_doLike, earn, Do_Like_Activty.class);
        tapDialogView(Do_Like_Activty.noteDialog, R.id.txt_yes);
        waitUntil("the video in the list", () -> screen.get().likeAdapter != null && screen.get().likeAdapter.getItemCount() == 1);
        return screen;
    }

    @Test
    public void aLikeNotGivenInTikTokIsNotPaid() throws Exception {
        // Alice, registered on her own phone, asks for 10 likes on her video.
        requestOn("Like", ALICE, "alice", "7012345678901234567", 10);
        ActivityController<Do_Like_Activty> screen = openLikes(signInAndOpenEarn());
        Do_Like_Activty like = screen.get();

        tapRow(like.recyclerView, 0);
        // Tapping the row opens the video's link as an ACTION_VIEW intent.
        assertEquals(link(ALICES_VIDEO), openedPage(like));
        awayAndBack(screen, () -> idle(3000)); // watched, but not liked

        // The row leaves the list whether or not the task was paid, so the toast and balance
        // decide the verdict.
        waitUntil("the verdict", () -> like.likeAdapter.getItemCount() == 0);
        assertEquals("Sorry! Task is not completed.", lastToast());
        assertEquals("150", like.diamondsText.getText().toString());
        // A GET of like/BOB lists the tasks still open to Bob; Alice's video must still be one of
        // them.
        assertTrue("the task stays open on the server", api("like/" + BOB, null).contains(link(ALICES_VIDEO)));
    }

    @Test
    public void aDeletedVideoIsDroppedFromTheTasksWithoutPay() throws Exception {
        requestOn("Like", ALICE, "alice", "7012345678901234567", 10);
        ActivityController<Do_Like_Activty> screen = openLikes(signInAndOpenEarn());
        Do_Like_Activty like = screen.get();
        // Alice deletes the video on the TikTok side before Bob taps it.
        tikTokAct("tiktok.com/" + ALICES_VIDEO + "/delete", "alice");

        tapRow(like.recyclerView, 0);

        waitUntil("the verdict", () -> like.likeAdapter.getItemCount() == 0);
        // The app checks the video first and opens nothing for a deleted one.
        assertNull("no dead page is opened", org.robolectric.Shadows.shadowOf(like).getNextStartedActivity());
        assertEquals("Video not available", lastToast());
        assertEquals("150", like.diamondsText.getText().toString());
        // This time the request itself is gone from Bob's task list.
        assertFalse("the request is removed", api("like/" + BOB, null).contains(link(ALICES_VIDEO)));

        // Clearing the log first means only a log line written after this return can satisfy the
        // wait below.
        ShadowLog.clear();
        awayAndBack(screen, () -> { }); // the dead page was never opened: the next return just reloads
        waitUntil("the list reloaded", () -> logged("LikeImage", "0"));
        assertEquals("150", like.diamondsText.getText().toString());
    }

    @Test
    public void aFollowNotDoneIsNotPaidAndTheNextReturnOnlyReloads() throws Exception {
        // Two follow requests, so one row is left after the failed follow is removed.
        requestFollowers(ALICE, "alice");
        requestFollowers(DAN, "dan");
        ActivityController<Do_Following_Activity> screen = openFollows(signInAndOpenEarn(), 2);
        Do_Following_Activity follow = screen.get();

        tapRow(follow.recyclerView, 0);
        openedPage(follow);
        awayAndBack(screen, () -> idle(3000)); // looked, but did not follow

        waitUntil("the verdict", () -> follow.followingAdapter.getItemCount() == 1);
        assertEquals("Sorry! Task is not completed.", lastToast());
        // Keeps the toast count and the adapter instance; a new adapter object shows the list was
        // reloaded.
        int toasts = ShadowToast.shownToastCount();
        FollowingAdapter shown = follow.followingAdapter;
        awayAndBack(screen, () -> { }); // back again without tapping a row

        waitUntil("the list reloaded", () -> follow.followingAdapter != shown);
        assertEquals("no second verdict", toasts, ShadowToast.shownToastCount());
        // The reload shows both users again, since neither follow was done.
        assertEquals(2, follow.followingAdapter.getItemCount());
        assertEquals("150", follow.diamondsText.getText().toString());
    }

    @Test
    public void ratingWhileTheServerIsDownSaysSoAndKeepsTheTile() {
        Earn_Fragment earn = signInAndOpenEarn();
        // performClick is true only if the tile has a click listener.
        assertTrue(earn.ll_rateus.performClick());
        openedPage(earn);
        // Clearing the toasts means any toast seen below comes from the rating call that fails
        // while the server is down.
        ShadowToast.reset();
        server.stop();
        // Ten seconds of looper time give the pending call time to fail.
        idle(10000);

        waitUntil("the failure told", () -> ShadowToast.getTextOfLatestToast() != null);
        // The loader is a static dialog on AdHelper and must be closed after the failure.
        assertFalse(AdHelper.progressDialog.isShowing());
        assertEquals(View.VISIBLE, earn.ll_rateus.getVisibility());
        assertEquals("150", earn.txt_userDiamond.getText().toString());
    }

    @Test
    public void aFollowOrAListTheNetworkDropsIsToldAndTheLoaderCloses() throws Exception {
        requestFollowers(ALICE, "alice");
        ActivityController<Do_Following_Activity> screen = openFollows(signInAndOpenEarn(), 1);
        Do_Following_Activity follow = screen.get();
        tapRow(follow.recyclerView, 0);
        openedPage(follow);

        ShadowLog.clear();
        awayAndBack(screen, unchecked(() -> tikTokAct("tiktok.com/@alice/follow", "bob")));
        // Polls with plain 20 ms sleeps, up to 500 of them (10 s), until the follow screen logs
        // the new count. Only then is the server stopped.
        for (int i = 0; i < 500 && !logged("D_following123", "new following"); i++) {
            Thread.sleep(20); // the new count is read; the network drops before the follow is sent
        }
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        // Each failure must add exactly one toast: the follow's here, and the list reload's after
        // the next return.
        waitUntil("the follow's failure told", () -> ShadowToast.shownToastCount() == toasts + 1);
        assertNull("the loader is closed", shownDialog());

        awayAndBack(screen, () -> { });
        waitUntil("the list's failure told", () -> ShadowToast.shownToastCount() == toasts + 2);
        assertNull("the loader is closed", shownDialog());
    }

    @Test
    public void listsThatEmptiedWhileTheUserWasAwayShowNoOldRows() throws Exception {
        // Bob gets one task of each kind, with Dan as the user asking for followers.
        requestOn("Like", ALICE, "alice", "7012345678901234567", 10);
        requestOn("Share", ALICE, "alice", "7012345678901234567", 10);
        requestFollowers(DAN, "dan");
        Earn_Fragment earn = signInAndOpenEarn();
        ActivityController<Do_Like_Activty> likes = openLikes(earn);
        ActivityController<Do_Share_Activity> shares = tap(earn.ll_doShare, earn, Do_Share_Activity.class);
        waitUntil("the video to share", () -> shares.get().adapter != null && shares.get().adapter.getItemCount() == 1);
        ActivityController<Do_Following_Activity> follows = openFollows(earn, 1);

        // Bob does the three tasks on his other phone
        api("userLike", "user_id=" + BOB + "&video_link=" + enc(link(ALICES_VIDEO)));
        // Bob's share and follow are posted straight to the API, so the screens never see them
        // happen.
        api("userShare", "user_id=" + BOB + "&video_link=" + enc(link(ALICES_VIDEO)));
        api("userFollower", "user_id=" + BOB + "&request_user=" + DAN);
        // Each screen comes back in turn, which makes it reload its list.
        for (ActivityController<?> screen : Arrays.asList(likes, shares, follows)) {
            awayAndBack(screen, () -> { });
        }

        // Reads each list's current adapter through its RecyclerView, so an adapter replaced on
        // reload is what gets counted.
        waitUntil("the lists emptied", () -> likes.get().recyclerView.getAdapter().getItemCount() == 0
                && shares.get().recyclerView.getAdapter().getItemCount() == 0
                && follows.get().recyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void comingBackBeforeTheVideoEndsIsNotPaid() throws Exception {
        // Dan asks for 20 comments on his video.
        requestOn("Comment", DAN, "dan", "7045678901234567890", 20);
        Earn_Fragment earn = signInAndOpenEarn();
        ActivityController<Do_Comment_Activity> screen = tap(earn.ll_doComment, earn, Do_Comment_Activity.class);
        Do_Comment_Activity view = screen.get();
        waitUntil("Dan's video in the list", () -> view.commentAdapter != null && view.commentAdapter.getItemCount() == 1);

        tapRow(view.commentRecycler, 0);
        openedPage(view);
        awayAndBack(screen, () -> idle(3000)); // 3 s of a 7 s video

        // No wait before this check: the verdict must already be shown when the screen comes back.
        assertEquals("Sorry! Task is not completed.", lastToast());
        assertEquals(0, view.commentAdapter.getItemCount());
        // Another 7 s of looper time passes the rest of the video. The flag stays false, so the
        // timer started by the tap did not fire.
        idle(7000);
        assertFalse("the cancelled timer does not fire later", view.taskCompleted);
        assertEquals("150", view.diamondsText.getText().toString());
    }

    @Test
    public void theNextRewardedVideoStaysLockedWhileTheServerCoolsDown() throws Exception {
        Earn_Fragment earn = signInAndOpenEarn();
        // Records a video Bob watched just before, so the server still makes him wait.
        api("userVideo", "user_id=" + BOB + "&time=t&full_name=Bob"); // a video watched just before
        WatchVideo_Activity watch = tap(earn.ll_Watch, earn, WatchVideo_Activity.class).get();

        waitUntil("the countdown", () -> watch.countDownStarted);
        idle(1000);
        assertEquals(View.VISIBLE, watch.frm_Time.getVisibility());
        // After one second the five-minute countdown reads 04:5x.
        assertTrue(watch.txt_Time.getText().toString(), watch.txt_Time.getText().toString().startsWith("04:5"));
        // Tapping play while locked must open no ad dialog.
        watch.play_video.performClick();
        assertNull("no ad is offered", shownDialog());

        // idle moves the looper's clock by five minutes but sleeps only 20 ms of real time.
        idle(300_000); // the phone's countdown ends; the server's wait has not
        // Coming back from the server, the wait starts again from 04: and the play button stays
        // hidden.
        waitUntil("the countdown again", () -> watch.countDownStarted && watch.txt_Time.getText().toString().startsWith("04:"));
        assertEquals(View.GONE, watch.play_video.getVisibility());
    }

    @Test
    public void closingTheScratchAdTooEarlyIsNotPaid() {
        Earn_Fragment earn = signInAndOpenEarn();
        // Row 0 is the first of the two cards that openScratchCard waits for.
        Scratch_Card_Activity card = openScratchCard(earn, 0).get();
        assertTrue(card.lnr_scratch_card.performClick());
        // Scratching the whole card in the shown dialog reveals the win.
        scratchAll((ScratchImageView) shownDialog().findViewById(R.id.ivScratch));
        waitUntil("the win dialog", () -> card.dialog != null && card.dialog.isShowing());
        tapDialogView(card.dialog, R.id.txt_ok);

        // After the win dialog closes, an AlertDialog offers the ad: its positive button starts
        // the ad and its negative button closes it.
        AlertDialog ad = (AlertDialog) shownDialog();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(3000); // of the 10 s asked for
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        waitUntil("the verdict", () -> "Your task not completed, try again".equals(lastToast()));
        // Ten more seconds pass: the card screen stays open and the saved balance is still 150.
        idle(10000);
        assertFalse(card.isFinishing());
        assertEquals("150", AppPrefs.getDiamond());
    }

    @Test
    public void aPreloadedFacebookNativeAdStillReportsTheClickThatPays() {
        Earn_Fragment earn = signInAndOpenEarn();
        // The card screen as the list opens it for a card whose native ad comes from Facebook.
        Intent intent = new Intent(earn, Scratch_Card_Activity.class).putExtra("scratche_id", "8").putExtra("Diamonds", 15)
                .putExtra("advertise", "native").putExtra("show_ads", "facebook").putExtra("note", "Click the ad");
        Scratch_Card_Activity card = Robolectric.buildActivity(Scratch_Card_Activity.class, intent).setup().get();
        idle(100);
        // The native ad must already be loaded before the card is scratched.
        assertTrue("the native ad preloaded while the user scratches", AdHelper.fbNativeAd.isAdLoaded());
        assertTrue(card.lnr_scratch_card.performClick());
        scratchAll((ScratchImageView) shownDialog().findViewById(R.id.ivScratch));
        // Scratching this card opens the ad screen.
        ActivityController<Scratch_ads_Screen> screen = open(card, Scratch_ads_Screen.class);
        Scratch_ads_Screen ads = screen.get();
        waitUntil("the native ad", () -> ads.findViewById(R.id.native_ad_call_to_action) != null);

        assertTrue(ads.findViewById(R.id.native_ad_call_to_action).performClick());
        assertTrue("the click is heard", ads.ad_click);
        // The server's answer to the click is logged under the fbnative tag.
        waitUntil("the click saved", () -> logged("fbnative", "click api = Click saved"));
        // Ten seconds away stand for time spent in the ad.
        awayAndBack(screen, () -> idle(10000));

        waitUntil("the reward", () -> ads.isFinishing());
        // The reward adds the card's 15 diamonds: 150 + 15 = 165.
        assertEquals("165", AppPrefs.getDiamond());
    }
}
