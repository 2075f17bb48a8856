package com.oblanex.tikfollow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import com.oblanex.tikfollow.Activity.Scratch_Activity;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the earn tests: the signed-in user Bob (what login and MainActivity's sync leave), the
 * other users who ask for likes, follows, views and shares, and ways to tap list rows, to leave the
 * app for the stand-in TikTok and come back, and to read what the user is told.
 */
public abstract class EarnSupport extends AppTestSupport {

    static final String CAROL = "6834567890123456789";
    static final String DAN = "6845678901234567890";

    String link(String path) {
        return server.baseUrl() + "tiktok.com/" + path;
    }

    /** A form POST (or a GET without form) to the stand-in server's API, as an app would send it. */
    String api(String path, String form) throws Exception {
        return post("app/api/" + path, form);
    }

    /** Another user as their own phone's sync registers them. */
    void register(String id, String name) throws Exception {
        api("user", "user_id=" + id + "&user_link=" + enc(link("@" + name)) + "&username=" + name
                + "&profile=p&fullname=" + name + "&account_type=1");
    }

    /** Another user, signed in on their own phone, asks for likes/comments/shares on a video. */
    void requestOn(String kind, String ownerId, String owner, String videoId, int count) throws Exception {
        register(ownerId, owner);
        String reply = api("request" + kind, "user_id=" + ownerId + "&video_link=" + enc(link("@" + owner + "/video/" + videoId))
                + "&request_" + kind.toLowerCase() + "=" + count + "&" + kind.toLowerCase() + "_coin=0&video_thumb=t.jpg");
        assertTrue(reply, reply.contains("\"success\":\"true\""));
    }

    /** Another user, signed in on their own phone, asks for followers. */
    void requestFollowers(String id, String name) throws Exception {
        register(id, name);
        api("requestFollower", "user_id=" + id + "&request_follower=10&follower_coin=0");
    }

    /** The follow task screen the Earn screen's tile opens, once its note is accepted and it lists the given users. */
    static ActivityController<Do_Following_Activity> openFollows(Earn_Fragment earn, int users) {
        ActivityController<Do_Following_Activity> screen = tap(earn.ll_doFollowing, earn, Do_Following_Activity.class);
        tapDialogView(Do_Following_Activity.noteDialog, R.id.txt_yes);
        waitUntil(users + " users in the list", () -> screen.get().followingAdapter != null
                && screen.get().followingAdapter.getItemCount() == users);
        return screen;
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Bob as login leaves him (profile link and id in the prefs), then MainActivity's first sync:
     * it registers him on the server and loads the settings; returns the Earn screen that the
     * profile's Earn tile opens.
     */
    Earn_Fragment signInAndOpenEarn() {
        signIn("bob", BOB);
        return start(Earn_Fragment.class);
    }

    /** The scratch-card screen for the card in the given row of the list the Earn screen's tile opens. */
    static ActivityController<Scratch_Card_Activity> openScratchCard(Earn_Fragment earn, int row) {
        Scratch_Activity list = tap(earn.lnr_scratch_screen, earn, Scratch_Activity.class).get();
        waitUntil("the cards", () -> list.scratchRecycler.getAdapter() != null && list.scratchRecycler.getAdapter().getItemCount() == 2);
        tapRow(list.scratchRecycler, row);
        return open(list, Scratch_Card_Activity.class);
    }

    /** Taps a view and builds the activity it starts, as the system would. */
    static <T extends Activity> ActivityController<T> tap(View view, Activity from, Class<T> expected) {
        assertTrue(view.performClick());
        return open(from, expected);
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** A finger scratching the whole card, row by row, then lifting. */
    static void scratchAll(ScratchImageView card) {
        waitUntil("the card laid out", () -> card.getWidth() > 0);
        int w = card.getWidth(), h = card.getHeight();
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0, row = 0; y <= h; y += 40, row++) {
            for (int x = 0; x <= w; x += 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(t, ++t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? x : w - x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, ++t, MotionEvent.ACTION_UP, 0, h, 0));
    }

    /** The page the app sent the user to (TikTok, the store), or fails. */
    static String openedPage(Activity from) {
        waitUntil("a page to open", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    /** The user leaves the app (for TikTok or an ad), does something there, and comes back. */
    static void awayAndBack(ActivityController<?> screen, Runnable whileAway) {
        screen.pause().stop();
        whileAway.run();
        screen.restart().resume();
    }

    static void tapDialogView(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    static String lastToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    interface Act {
        void run() throws Exception;
    }

    static Runnable unchecked(Act act) {
        return () -> {
            try {
                act.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }
}
