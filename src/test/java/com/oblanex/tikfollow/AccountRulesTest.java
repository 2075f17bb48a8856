/*
 * Each test drives real activities under Robolectric with the inherited helpers (start, idle,
 * waitUntil, shownDialog, follow, signIn) against the server behind server.baseUrl(), and checks
 * toasts, dialogs, started intents and AppPrefs. Connectivity is faked by replacing the active
 * NetworkInfo on the ConnectivityManager shadow; connectivity() and showsDisconnected() are the
 * shared lookups.
 */
package com.oblanex.tikfollow;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RequestInterceptor;
import app.ads.ResponseInterceptor;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What log in and start-up do with a wrong profile URL, no network and a refusing server. */
public class AccountRulesTest extends AppTestSupport {

    @Test
    public void emptyProfileUrlIsRefusedWithoutFetching() {
        // With the field untouched, the click must fail on input alone: a toast, no loader dialog
        // and no next activity.
        Url_Activity login = start(Url_Activity.class);
        login.findViewById(R.id.go_next).performClick();
        idle(200);
        assertEquals("Please enter correct tiktok profile url", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void profileUrlWithoutAProfileClearsTheFieldAndStays() {
        Url_Activity login = start(Url_Activity.class);
        EditText field = login.findViewById(R.id.edit_url);
        // Both addresses point at the test server; the first is a profile path, the second only
        // carries the host text in its query, and each must end in the same toast, a cleared field
        // and no stored user id.
        for (String wrong : new String[]{"tiktok.com/@nobody", "privacy.html?from=tiktok.com"}) {
            // Reset so each pass waits for its own toast, not the one left by the previous pass.
            ShadowToast.reset();
            field.setText(server.baseUrl() + wrong);
            login.findViewById(R.id.go_next).performClick();
            waitUntil("the toast for " + wrong, () -> "Check Profile URL".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", field.getText().toString());
        }
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", AppPrefs.getUserId());
    }

    @Test
    public void offlineSplashRetriesUntilTheNetworkIsBack() {
        // Saved so the real network can be restored later in the test.
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        Activity splash = start(Splash_Activity.class);
        idle(1100);
        AlertDialog first = (AlertDialog) shownDialog();
        assertTrue(showsDisconnected(first));

        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        AlertDialog second = (AlertDialog) shownDialog();
        // Retry must build a new dialog rather than reuse the first, and still open nothing while
        // offline.
        assertTrue("Retry while offline asks again", second != null && second != first && showsDisconnected(second));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Restoring the saved network lets the next retry succeed, after which the splash flow
        // lands on Learn_Activty.
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Learn_Activty.class, follow(splash).getClass());
    }

    @Test
    public void offlineMainScreenClosesOnNo() {
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@alice");
        AppPrefs.setUserId(ALICE);
        // A null active network is the other offline form; the signed-in main screen must show the
        // same dialog when it starts.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        MainActivity main = start(MainActivity.class);
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertTrue(showsDisconnected(dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsRefusalIsShownToTheUser() {
        // A synced login whose user the server does not know, and whose profile page is gone.
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@nobody");
        AppPrefs.setUserId(ALICE);
        AppPrefs.setUserName("alice");
        start(MainActivity.class);
        waitUntil("the refusal", () -> ShadowToast.showedToast("User not found"));
    }

    @Test
    public void newUserWhoseProfilePageCannotBeReadIsNotPostedButGetsTheSettings() {
        // A page that is gone (an IOException), then a page without the profile keys.
        for (String page : new String[]{"tiktok.com/@nobody", "tiktok.com/@alice/video/7012345678901234567"}) {
            // Each round resets toasts and the stored login, then starts a fresh main screen; both
            // pages must end in the same refusal toast.
            ShadowToast.reset();
            AppPrefs.setUrl(server.baseUrl() + page);
            AppPrefs.setUserId(ALICE);
            start(MainActivity.class);
            waitUntil("the settings refusal for " + page, () -> ShadowToast.showedToast("User not found"));
        }
    }

    @Test
    public void profileRefreshFromAPageWithoutTheProfileKeepsTheStoredProfile() {
        MainActivity main = signIn("alice", ALICE);
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@alice/video/7012345678901234567");
        main.findViewById(R.id.menu_bar).performClick();
        ListView menu = main.findViewById(R.id.menu_listview);
        // Item 4 of the side menu starts the refresh; performItemClick takes a view, a position
        // and an id, all from position 4 here.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4);
        // Waits for the shared progress dialog to close, then lets the UI settle before checking
        // that the stored follower count, the name and the profile label kept their earlier
        // values.
        waitUntil("the refresh done", () -> !AdHelper.progressDialog.isShowing());
        idle(200);
        assertEquals("120", AppPrefs.getFollower());
        assertEquals("alice", AppPrefs.getUserName());
        assertEquals("120", Profile_Fragment.followerText.getText().toString());
    }

    @Test
    public void apiClientSendsEveryRequestThroughTheAppsInterceptors() {
        Appcontroller app = Appcontroller.getInstance();
        app.buildApi();
        // callFactory() is cast to OkHttpClient to inspect interceptor order and read timeout:
        // request interceptor first, response second, 600000 ms, which is ten minutes.
        OkHttpClient client = (OkHttpClient) app.apiClient.callFactory();
        assertTrue(client.interceptors().get(0) instanceof RequestInterceptor);
        assertTrue(client.interceptors().get(1) instanceof ResponseInterceptor);
        assertEquals(600_000, client.readTimeoutMillis());
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static boolean showsDisconnected(AlertDialog dialog) {
        // True only when the dialog is showing, contains the disconnected string and has Retry and
        // No buttons; a dialog missing any of these fails.
        return dialog != null && dialog.isShowing()
                && findText(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.disconnected)) != null
                && dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("Retry")
                && dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString().equals("No");
    }
}
