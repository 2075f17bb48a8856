/*
 * Drives each way of earning diamonds from the Earn screen end to end and checks what it pays. The
 * like, follow, view and share tests first put another user's open task on the server. Each of
 * them then signs in, opens the job's screen, taps the listed row and checks the page it opens. It
 * then leaves the screen and comes back, with the job done or the time spent in between. The
 * balance after sign-in is 150, so every expected figure is 150 plus that job's reward.
 */
package com.oblanex.tikfollow;

import android.app.AlertDialog;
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
import org.robolectric.android.controller.ActivityController;

import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One test per earning job, started from the Earn screen's tiles. */
public class EarnTest extends EarnSupport {

    @Test
    public void likingAnotherUsersVideoPaysTheLikeReward() throws Exception {
        requestOn("Like", ALICE, "alice", "7012345678901234567", 10);
        Earn_Fragment earn = signInAndOpenEarn();
        // Every later figure in this file is measured against this starting balance of 150.
        assertEquals("150", earn.txt_userDiamond.getText().toString());

        ActivityController<Do_Like_Activty> screen = tap(earn.ll_doLike, earn, Do_Like_Activty.class);
        Do_Like_Activty like = screen.get();
        // The like screen opens with a note dialog, which is answered with Yes before the list of
        // videos is awaited.
        tapDialogView(Do_Like_Activty.noteDialog, R.id.txt_yes);
        // The adapter may not exist yet when the screen opens, so it is null-checked before its
        // count is read; only Alice's one request should be listed.
        waitUntil("Alice's video in the list", () -> like.likeAdapter != null && like.likeAdapter.getItemCount() == 1);

        tapRow(like.recyclerView, 0);
        assertEquals(link("@alice/video/7012345678901234567"), openedPage(like));
        // The screen goes to the background while the like is recorded on the server as done by
        // bob, then resumes; the reward is only awaited after this round trip.
        awayAndBack(screen, unchecked(() -> tikTokAct("tiktok.com/@alice/video/7012345678901234567/like", "bob")));

        waitUntil("the success dialog", () -> dialogShows("Your coin added successfully"));
        // 150 + 5 for the like; the paid video then leaves the list, so the count drops to 0.
        assertEquals("155", like.diamondsText.getText().toString());
        assertEquals(0, like.likeAdapter.getItemCount());
    }

    @Test
    public void followingAnotherUserPaysTheFollowReward() throws Exception {
        requestFollowers(ALICE, "alice");
        ActivityController<Do_Following_Activity> screen = openFollows(signInAndOpenEarn(), 1);
        Do_Following_Activity follow = screen.get();

        tapRow(follow.recyclerView, 0);
        assertEquals(link("@alice"), openedPage(follow));
        awayAndBack(screen, unchecked(() -> tikTokAct("tiktok.com/@alice/follow", "bob")));

        waitUntil("the success dialog", () -> dialogShows("Your coin added successfully"));
        // 150 + 10 for one follow, and Alice drops out of the list.
        assertEquals("160", follow.diamondsText.getText().toString());
        assertEquals(0, follow.followingAdapter.getItemCount());
    }

    @Test
    public void watchingAVideoForItsDurationPaysTheViewReward() throws Exception {
        // The view job sits behind the Comment tile and screen, so the task is put on as a Comment
        // request.
        requestOn("Comment", DAN, "dan", "7045678901234567890", 20);
        Earn_Fragment earn = signInAndOpenEarn();

        ActivityController<Do_Comment_Activity> screen = tap(earn.ll_doComment, earn, Do_Comment_Activity.class);
        Do_Comment_Activity view = screen.get();
        waitUntil("Dan's video in the list", () -> view.commentAdapter != null && view.commentAdapter.getItemCount() == 1);

        tapRow(view.commentRecycler, 0);
        assertEquals(link("@dan/video/7045678901234567890"), openedPage(view));
        // Unlike the other jobs, nothing is sent to the server while away; only the time the
        // screen spends in the background counts.
        awayAndBack(screen, () -> idle(7000)); // the video lasts 7 s

        waitUntil("the success dialog", () -> dialogShows("Your coin added successfully"));
        // 150 + 4 for the view.
        assertEquals("154", view.diamondsText.getText().toString());
    }

    @Test
    public void sharingAnotherUsersVideoPaysTheShareReward() throws Exception {
        requestOn("Share", CAROL, "carol", "7034567890123456790", 10);
        Earn_Fragment earn = signInAndOpenEarn();

        ActivityController<Do_Share_Activity> screen = tap(earn.ll_doShare, earn, Do_Share_Activity.class);
        Do_Share_Activity share = screen.get();
        waitUntil("Carol's video in the list", () -> share.adapter != null && share.adapter.getItemCount() == 1);

        tapRow(share.recyclerView, 0);
        assertEquals(link("@carol/video/7034567890123456790"), openedPage(share));
        awayAndBack(screen, unchecked(() -> tikTokAct("tiktok.com/@carol/video/7034567890123456790/share", "bob")));

        waitUntil("the success dialog", () -> dialogShows("Your coin added successfully"));
        // 150 + 6 for the share.
        assertEquals("156", share.diamondsText.getText().toString());
    }

    @Test
    public void aWatchedRewardedVideoPaysAndStartsTheWait() {
        Earn_Fragment earn = signInAndOpenEarn();
        WatchVideo_Activity watch = tap(earn.ll_Watch, earn, WatchVideo_Activity.class).get();
        // The button is awaited until it is visible and the rewarded ad has loaded, so the click
        // below has an ad to show.
        waitUntil("the play button", () -> watch.play_video.getVisibility() == View.VISIBLE && watch.rewardedAd != null && watch.rewardedAd.isLoaded());

        assertTrue(watch.play_video.performClick());
        AlertDialog ad = (AlertDialog) shownDialog();
        assertEquals("Close ad", ad.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // watched to the end, then closed

        // 150 + 20 for a watched rewarded video.
        waitUntil("the reward", () -> watch.txt_Diamonds.getText().toString().equals("170"));
        // After paying, the wait counter replaces the play button.
        assertEquals(View.VISIBLE, watch.frm_Time.getVisibility());
        assertEquals(View.GONE, watch.play_video.getVisibility());
        idle(1000);
        // One second in, the counter must start with 04:5; its actual text is the failure message.
        assertTrue(watch.txt_Time.getText().toString(), watch.txt_Time.getText().toString().startsWith("04:5"));
    }

    @Test
    public void aScratchCardWithAnInterstitialPaysAfterTheAdWasVisited() {
        Earn_Fragment earn = signInAndOpenEarn();
        ActivityController<Scratch_Card_Activity> screen = openScratchCard(earn, 0); // "Lucky card": an interstitial
        Scratch_Card_Activity card = screen.get();

        assertTrue(card.lnr_scratch_card.performClick());
        // Scratching the whole image in the dialog reveals the win.
        scratchAll((ScratchImageView) shownDialog().findViewById(R.id.ivScratch));
        waitUntil("the win dialog", () -> card.dialog != null && card.dialog.isShowing());
        assertEquals("Click the ad and stay 10 seconds to get your diamonds",
                ((android.widget.TextView) card.dialog.findViewById(R.id.note_msg)).getText().toString());
        tapDialogView(card.dialog, R.id.txt_ok);

        // The interstitial shows as an alert dialog: the positive button opens the ad and the
        // negative one closes it.
        AlertDialog ad = (AlertDialog) shownDialog();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the user opens the ad
        // The click counts only once the fbnative log shows that the server saved it.
        waitUntil("the click saved", () -> logged("fbnative", "click api = Click saved"));
        // Stays away the 10 seconds the win message asks for, and only then closes the ad.
        awayAndBack(screen, () -> idle(10000));
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // The card screen finishes once it pays, so its finishing marks the payout.
        waitUntil("the reward", () -> card.isFinishing());
        assertEquals("Your task is completed.", lastToast());
        // 150 + 20, read from AppPrefs because the card screen is closing.
        assertEquals("170", AppPrefs.getDiamond());
    }

    @Test
    public void aScratchCardWithANativeAdPaysAfterTheAdWasVisited() {
        Earn_Fragment earn = signInAndOpenEarn();
        Scratch_Card_Activity card = openScratchCard(earn, 1).get(); // "Bonus card": a native ad

        assertTrue(card.lnr_scratch_card.performClick());
        scratchAll((ScratchImageView) shownDialog().findViewById(R.id.ivScratch));
        // With a native ad, the scratch card opens a separate ad screen instead of a dialog.
        ActivityController<Scratch_ads_Screen> screen = open(card, Scratch_ads_Screen.class);
        Scratch_ads_Screen ads = screen.get();
        waitUntil("the native ad", () -> ads.findViewById(R.id.ad_call_to_action) != null);

        assertTrue(ads.findViewById(R.id.ad_call_to_action).performClick());
        waitUntil("the click saved", () -> logged("fbnative", "click api = Click saved"));
        awayAndBack(screen, () -> idle(10000));

        waitUntil("the reward", () -> ads.isFinishing());
        assertEquals("Your task is completed.Coin add successfully.", lastToast());
        // 150 + 15 for this card.
        assertEquals("165", AppPrefs.getDiamond());
    }

    @Test
    public void ratingTheAppPaysAndHidesTheTile() {
        Earn_Fragment earn = signInAndOpenEarn();
        assertEquals(View.VISIBLE, earn.ll_rateus.getVisibility());
        assertEquals("Rate us and get 50 diamonds", earn.txt_rateusStatus.getText().toString());

        assertTrue(earn.ll_rateus.performClick());
        // The tile opens the app's Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.oblanex.tikfollow", openedPage(earn));
        // Ten seconds of idle time pass before the reward is awaited.
        idle(10000);

        // 150 + 50, as the tile's text promised; the tile is then hidden.
        waitUntil("the reward", () -> earn.txt_userDiamond.getText().toString().equals("200"));
        assertEquals(View.GONE, earn.ll_rateus.getVisibility());
    }
}
