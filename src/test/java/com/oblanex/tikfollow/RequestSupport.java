package com.oblanex.tikfollow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblanex.tikfollow.Activity.get_likes.ShareAPP_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by RequestTest and RequestRulesTest: login, taps on tiles, rows and dialogs, calls to the server. */
public abstract class RequestSupport extends AppTestSupport {

    protected String video(String id) {
        return server.baseUrl() + "tiktok.com/@alice/video/" + id;
    }

    /** Opens the request screen (a Like/Followers/Comment/Share screen) and taps one of its tiles. */
    protected static Activity tapTile(Class<? extends Activity> screen, int tile) {
        Activity activity = start(screen);
        activity.findViewById(tile).performClick();
        return follow(activity);
    }

    /** Waits for the row showing the text in the screen's list and taps it as a finger would. */
    protected static Activity tapRow(Activity activity, String text) {
        waitUntil("row " + text, () -> showsText(activity, text));
        View row = findText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapRow((RecyclerView) row.getParent(), row);
        return activity;
    }

    /** Types the link on a confirm page, submits it and answers Yes on the question shown. */
    protected static void confirmVideo(Activity page, String link, String question) {
        ((EditText) page.findViewById(R.id.edit_video_url)).setText(link);
        page.findViewById(R.id.ll_submit).performClick();
        answerYes(page, question);
    }

    protected static void answerYes(Activity page, String question) {
        waitUntil("the question", () -> dialogShows(question));
        shownDialog().findViewById(R.id.txt_yes).performClick();
    }

    /** The success message, the new balance on screen and on the server, the open task others see, then the share-app screen. */
    protected void assertRequested(Activity screen, String message, String kind, String key, int balance) throws Exception {
        waitUntil("the success message", () -> dialogShows(message));
        assertEquals(String.valueOf(balance), ((TextView) screen.findViewById(R.id.txt_diamonds)).getText().toString());
        assertEquals(balance, serverBalance());
        registerBob();
        JsonArray tasks = api(kind + "/" + BOB, null).getAsJsonArray(key);
        assertEquals(1, tasks.size());
        assertEquals(ALICE, tasks.get(0).getAsJsonObject().get("user_id").getAsString());
        shownDialog().findViewById(R.id.img_rate_us).performClick();
        waitUntil("the share-app screen", () -> {
            closeAd();
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ShareAPP_Activity.class.getName());
        });
        assertTrue(screen.isFinishing());
    }

    /** Closes an interstitial or rewarded ad if one is showing. */
    protected static void closeAd() {
        Dialog dialog = shownDialog();
        if (dialog instanceof AlertDialog && "Close ad".equals(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString())) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }
    }

    /** Alice asks for something through the server, and Bob does it through the server. */
    protected void seedDoneTask(String request, String requestForm, String done, String doneForm) throws Exception {
        signIn("alice", ALICE);
        assertEquals("true", first(api(request, "user_id=" + ALICE + "&" + requestForm)).get("success").getAsString());
        registerBob();
        JsonObject answer = api(done, "user_id=" + BOB + "&" + doneForm);
        assertEquals(answer.toString(), "true", answer.get("success").getAsString());
    }

    /** Bob is in the list, and tapping him opens his profile link. */
    protected void assertListShowsBob(Activity list) {
        tapRow(list, "Bob");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "tiktok.com/@bob", open.getDataString());
    }

    protected int serverBalance() throws Exception {
        return api("setting", "user_id=" + ALICE).getAsJsonObject("setting").get("coin").getAsInt();
    }

    protected void registerBob() throws Exception {
        api("user", "user_id=" + BOB + "&user_link=" + server.baseUrl() + "tiktok.com/@bob&username=bob&fullname=Bob"
                + "&profile=" + server.baseUrl() + "img/avatar/bob.png&account_type=1");
    }

    /** The one object inside a wrapped answer such as {"tiktok_like": {...}}. */
    protected static JsonObject first(JsonObject wrapped) {
        JsonElement only = wrapped.entrySet().iterator().next().getValue();
        return only.getAsJsonObject();
    }

    /** Calls the stand-in server's REST API as another device would: POST with a form, GET without. */
    protected JsonObject api(String path, String form) throws Exception {
        return JsonParser.parseString(post("app/api/" + path, form)).getAsJsonObject();
    }
}
