package com.oblanex.tikfollow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: a fresh stand-in server for each test on one loopback port (the app reads
 * the port once, through the tikfollow.server setting), and ways to let the app's main looper and
 * network calls run, find text on screen and follow the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static {
        // As on a device: Retrofit then hands its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Ids are kept as strings, as the prefs and the server paths use them.
     */
    static final String ALICE = "6812345678901234567";
    static final String BOB = "6823456789012345678";

    /**
     * Static, so it survives from one test to the next; it starts at 0 for the first test.
     */
    private static int port;
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(port);
        // Later tests reuse this port, since the app reads the server setting only once.
        port = server.port();
        // Must be set before any activity starts, as the app reads it once.
        System.setProperty("tikfollow.server", server.baseUrl());
        // The app starts with these at their defaults; they are static, so earlier tests moved them.
        AdHelper.adClickCount = 0;
        AdHelper.admobInterstitial = null;
        AdHelper.fbInterstitialAd = null;
        AdHelper.installedAppSize = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Ten seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that already holds
            // passes even when the time is up.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Lets the main looper run for the given time, with background threads working meanwhile. */
    protected static void idle(long millis) {
        // idleFor moves the paused main looper's clock and runs what falls due, but the network
        // threads keep real time, hence the sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static Activity follow(Activity from) {
        // Taking the intent removes it, so a second follow gets the next started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), next != null);
        try {
            // The intent is passed on so its extras reach the new screen.
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The view, anywhere in the tree, whose text contains the given text, or null. */
    protected static View findText(View root, String text) {
        // Matches by contains, not equals; the first match in depth-first order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean showsText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * What login leaves (the profile link and user id in the prefs), then MainActivity's first sync:
     * it registers the user on the server, shows the balance and loads the settings.
     */
    protected MainActivity signIn(String name, String id) {
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@" + name);
        AppPrefs.setUserId(id);
        MainActivity main = start(MainActivity.class);
        // Done only when the settings and the balance are stored and the shown balance equals the
        // stored one.
        waitUntil("the sync", () -> !AppPrefs.getPrivacy().isEmpty() && !AppPrefs.getDiamond().isEmpty()
                && Profile_Fragment.diamondsText.getText().toString().equals(AppPrefs.getDiamond()));
        return main;
    }

    /** A finger tap on a row of a list, which the app's RecyclerTouchListener turns into a click. */
    protected static void tapRow(RecyclerView list, View row) {
        // Row centre in the list's coordinates, e.g. a row at left 0 and 1080 wide gives x = 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down at the same point reads as a tap, not a scroll or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

    protected static void tapRow(RecyclerView list, int position) {
        // The row exists only once the list's data has arrived and been laid out.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tapRow(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static boolean dialogShows(String text) {
        Dialog dialog = shownDialog();
        return dialog != null && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The dialog shown last, if it is still showing. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Does an act on the stand-in TikTok site, e.g. ("tiktok.com/@alice/follow", "bob"). */
    protected String tikTokAct(String path, String by) throws Exception {
        return post(path, "by=" + by);
    }

    /** A form POST (a GET without form) to the stand-in server, as another device sends it; the answer. */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // A null form sends a GET.
        if (form != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        // For status 400 and up, getInputStream throws, so the error stream is read and a
        // refusal's body is returned.
        try (Scanner in = new Scanner(connection.getResponseCode() < 400
                ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")) {
            // "\\A" makes the whole body one token; an empty body gives "".
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }
}
