/*
 * Drives the signed-in main screen, the more-apps screen and the exit screen under Robolectric,
 * checking the intents they start rather than opening any real store or share sheet. Each action's
 * intent is taken off the activity shadow's queue in turn, so the checks stay in step with the
 * clicks. In the failing-server test, the test server is stopped before the more-apps screen
 * starts, so its first load fails.
 */
package com.oblanex.tikfollow;

import android.content.Intent;
import android.widget.ListView;

import com.oblanex.tikfollow.Activity.Exit_Activity;
import com.oblanex.tikfollow.Activity.MoreAppActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.MoreAppCallback;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27 rating and sharing the app; J28 more apps, then the exit screen. */
public class ShareAndExitTest extends AppTestSupport {

    /**
     * This store path has no scheme. The rate intent's data only has to end with it, while the
     * share text must end with the https form of it.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.oblanex.tikfollow";

    @Test
    public void rateOpensTheStorePageAndShareSendsTheStoreLink() {
        MainActivity main = signIn("alice", ALICE);
        main.findViewById(R.id.menu_bar).performClick();
        // Drawer position 2 is taken as the rate entry, which must start a VIEW intent on the
        // store page.
        shadowOf((ListView) main.findViewById(R.id.menu_listview)).performItemClick(2);
        // getNextStartedActivity removes the intent from the queue, so the later call after the
        // share click sees only the share intent.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith(STORE));

        main.findViewById(R.id.nav_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + STORE));
    }

    @Test
    public void moreAppsTheServerFailsLeaveAnEmptyListAndNoLoader() {
        // With the server down before the screen starts, the load must fail with exactly one toast
        // and leave no loader dialog open.
        server.stop();
        MoreAppActivity more = start(MoreAppActivity.class);
        waitUntil("the failure told", () -> ShadowToast.shownToastCount() == 1);
        assertNull("the loader is closed", shownDialog());

        // An HTTP 500 is fed straight into the callback with a null call, to check that an error
        // response leaves the list empty and sets no adapter.
        new MoreAppCallback(more).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertTrue(more.moreApps.isEmpty());
        assertNull(more.appRecycler.getAdapter());
    }

    @Test
    public void backShowsMoreAppsThenExitScreen() {
        MainActivity main = signIn("alice", ALICE);
        // Back on the main screen must not finish it; it must lead to the more-apps screen
        // instead.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        MoreAppActivity more = (MoreAppActivity) follow(main);
        waitUntil("more apps listed", () -> showsText(more, "Photo Liker") && showsText(more, "Clip Views"));
        // The list must not offer an entry named This App.
        assertFalse("this app is not offered", showsText(more, "This App"));

        ((android.view.View) findText(more.appRecycler, "Clip Views").getParent().getParent()).performClick();
        // The click above went to the row holding the Clip Views title, two parents up from its
        // text view. That row must open the other app's full https store link.
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tubeviews", store.getDataString());

        more.onBackPressed();
        Exit_Activity exit = (Exit_Activity) follow(more);
        // Back on the exit screen is ignored: the screen does not finish.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.cancelButton.performClick();
        // Cancel must return to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        exit.exitButton.performClick();
        assertTrue(exit.isFinishing());
        // The cancel intent was already taken off the queue, so null here means exit finished the
        // screen without starting anything.
        assertNull(shadowOf(exit).getNextStartedActivity());
    }
}
