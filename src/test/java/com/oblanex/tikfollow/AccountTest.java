/*
 * Drives the sign-in, start-up and log-out screens under Robolectric against the test server, one
 * job per test. The jobs are the learn pager leading to the login, logging in with a profile link,
 * the main screen's first sync, a refresh after a follow made elsewhere, and log out. Each test
 * checks which activity was started next, the counts on screen and what the prefs hold.
 */
package com.oblanex.tikfollow;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

import org.junit.Test;

import java.time.Duration;

import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up and account jobs: the learn pages, log in, the main-screen sync, refresh, log out. */
public class AccountTest extends AppTestSupport {

    @Test
    public void nextThroughTheLearnPagesReachesTheLogin() {
        Learn_Activty learn = start(Learn_Activty.class);
        ViewPager pager = learn.findViewById(R.id.viewpager);
        // Five taps of Next; before each tap nothing may have been started yet, so the login may
        // open only after the fifth.
        for (int tap = 0; tap < 5; tap++) {
            assertEquals(null, shadowOf(learn).peekNextStartedActivity());
            learn.findViewById(R.id.txt_next).performClick();
            // The host draws no frames, so run the pager's scroll frames as the display would.
            for (int frame = 0; frame < 40; frame++) {
                // 40 frames of 16 ms give each page change 640 ms of looper time to settle before
                // the next tap.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                pager.computeScroll();
            }
        }
        // The learn screen must have started the login and finished itself.
        assertEquals(Url_Activity.class, follow(learn).getClass());
        assertTrue(learn.isFinishing());
    }

    @Test
    public void logInWithAProfileUrlOpensTheMainScreen() {
        Url_Activity login = start(Url_Activity.class);
        ((EditText) login.findViewById(R.id.edit_url)).setText(server.baseUrl() + "tiktok.com/@alice");
        login.findViewById(R.id.go_next).performClick();
        // Login goes over the network, so the looper runs until the next screen is started.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The profile link resolves to Alice's numeric id, and both are saved in the prefs.
        assertEquals(ALICE, AppPrefs.getUserId());
        assertEquals(server.baseUrl() + "tiktok.com/@alice", AppPrefs.getUrl());
    }

    @Test
    public void mainScreenShowsTheProfileAndTheBalanceFromTheServer() {
        MainActivity main = signIn("alice", ALICE);
        assertTrue(showsText(main, "@alice"));
        // These text views are static fields on the fragment, so they can be read without finding
        // the fragment.
        assertEquals("120", Profile_Fragment.followerText.getText().toString());
        assertEquals("35", Profile_Fragment.followingText.getText().toString());
        assertEquals("980", Profile_Fragment.heartText.getText().toString());
        assertEquals("150", Profile_Fragment.diamondsText.getText().toString());
    }

    @Test
    public void refreshFromTheProfileMenuReadsTheNewCounts() throws Exception {
        MainActivity main = signIn("alice", ALICE);
        // Bob follows Alice on the TikTok side, so her follower count should go from 120 to 121.
        tikTokAct("tiktok.com/@alice/follow", "bob");
        main.findViewById(R.id.menu_bar).performClick();
        ListView menu = main.findViewById(R.id.menu_listview);
        // Clicks menu row 4, with 4 also as position and id; this test uses that entry to refresh.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4);
        waitUntil("the new follower count", () -> Profile_Fragment.followerText.getText().toString().equals("121"));
        // The new count is saved as well as shown.
        assertEquals("121", AppPrefs.getFollower());
    }

    @Test
    public void logOutWipesThePrefsAndOpensTheLogin() {
        MainActivity main = signIn("alice", ALICE);
        main.findViewById(R.id.nav_logout).performClick();
        assertEquals(Url_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // If any prefs are left, the failure message lists them.
        assertTrue(AppPrefs.getPrefs().getAll().toString(), AppPrefs.getPrefs().getAll().isEmpty());
    }

}
