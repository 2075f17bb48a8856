package com.oblanex.tikfollow;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Before;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import app.ads.AdHelper;
import app.ads.AppPrefs;

/** Helpers shared by the purchase, support, links and exit tests: a logged-in user and a row tap. */
public abstract class SupportScreensBase extends AppTestSupport {

    static final String ALICE = "6812345678901234567";

    @Before
    public void freshAdCounter() {
        // The app starts with the shared ad counter at 0; earlier tests in this JVM moved it.
        AdHelper.retryCount = 0;
    }

    /** What Url_Activity leaves after logging in as alice, then MainActivity's sync and settings. */
    protected MainActivity loggedInMain() {
        AppPrefs.setUrl(server.baseUrl() + "tiktok.com/@alice");
        AppPrefs.setUserId(ALICE);
        MainActivity main = start(MainActivity.class);
        waitUntil("settings loaded", () -> !AppPrefs.getPrivacy().isEmpty());
        return main;
    }

    /** The user's balance as the server keeps it. */
    protected int serverCoin() throws Exception {
        return JsonParser.parseString(post("app/api/setting", "user_id=" + ALICE))
                .getAsJsonObject().getAsJsonObject("setting").get("coin").getAsInt();
    }

    protected String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A finger tap on the row at position, as RecyclerTouchListener sees it. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }
}
