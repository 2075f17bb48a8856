/*
 * Checks where the splash screen leads in three setups: a fresh user, a server alert carrying
 * app_version 4, and a stored profile URL and user id. For each setup, the test waits for the
 * started intent or dialog and then checks it.
 */
package com.oblanex.tikfollow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestSupport {

    @Test
    public void newUserGoesFromSplashToTheLearnPages() {
        Activity splash = start(Splash_Activity.class);
        // peek leaves the intent queued, so follow can still read it afterwards.
        waitUntil("the next screen", () -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Learn_Activty.class, follow(splash).getClass());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        // The alert's app_version is set before the splash starts, so the first alert it reads
        // already carries it.
        server.setAlert("app_version", "4");
        Splash_Activity splash = start(Splash_Activity.class);
        waitUntil("the update dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.txt_message) != null);
        Dialog dialog = shownDialog();
        assertEquals("A new version is available", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        TextView update = dialog.findViewById(R.id.txt_download);
        assertEquals("Update", update.getText().toString());

        // Update must open this app's store page and finish the splash.
        update.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.oblanex.tikfollow", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesThroughTheInterstitialToTheMainScreen() {
        // A stored profile URL and user id make the splash show the stub interstitial; the next
        // screen may start only once Close ad is pressed.
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@alice");
        AppPrefs.setUserId("6812345678901234567");
        Activity splash = start(Splash_Activity.class);
        waitUntil("the interstitial", () -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "Close ad") != null);
        findText(shownDialog().getWindow().getDecorView(), "Close ad").performClick();
        // A short idle after the close lets the start of the main screen happen before the queue
        // is read.
        idle(50);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
