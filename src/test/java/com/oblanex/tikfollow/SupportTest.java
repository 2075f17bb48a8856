/*
 * Exercises the contact and privacy screens against the test server, signed in as alice. The reply
 * screen is reached from the drawer and lists each message with a reply block that is shown only
 * once the server holds an answer. The form trims what is typed, refuses blank text locally, and
 * on a dropped network stays open with one toast. Server state is read back through its contact-us
 * endpoint, so a refused message can be proved unsent.
 */
package com.oblanex.tikfollow;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.oblanex.tikfollow.Activity.ContactUsActivity;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;
import com.oblanex.tikfollow.Activity.Privacy_Web;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23 reading replies, J24 sending a message, J25 the privacy page; an empty message is refused. */
public class SupportTest extends AppTestSupport {

    /**
     * Signs in as alice and taps the drawer contact item; the screen this starts is the reply
     * list.
     */
    private ContactUsReply_Screen openReplies() {
        MainActivity main = signIn("alice", ALICE);
        main.findViewById(R.id.nav_contact).performClick();
        return (ContactUsReply_Screen) follow(main);
    }

    /** The reply block of the row showing the given own message. */
    private static View replyBlockOf(ContactUsReply_Screen screen, String message) {
        // findText gives the message's text view; its parent is the list row, and the reply block
        // is looked up within that row only.
        View row = (View) findText(screen.replyRecycler, message).getParent();
        return row.findViewById(R.id.ll_reply);
    }

    /**
     * Counts alice's stored messages by posting to contact-us and reading the size of the data
     * array in the JSON answer.
     */
    private int contactCount() throws Exception {
        return JsonParser.parseString(post("app/api/contact-us", "user_id=" + ALICE))
                .getAsJsonObject().getAsJsonArray("data").size();
    }

    @Test
    public void drawerContactListsMessagesWithReplies() {
        ContactUsReply_Screen replies = openReplies();
        waitUntil("messages listed", () -> showsText(replies, "I did not get my coins"));
        assertTrue(showsText(replies, "Fixed, sorry"));
        // The message that already has a reply on the server shows its reply block.
        assertEquals(View.VISIBLE, replyBlockOf(replies, "I did not get my coins").getVisibility());
    }

    @Test
    public void sentMessageIsListedAndGetsTheAdminsReply() {
        ContactUsReply_Screen replies = openReplies();
        replies.contactUsLabel.performClick();
        ContactUsActivity form = (ContactUsActivity) follow(replies);

        // The text is padded with spaces; the list is later searched for it without them.
        form.messageInput.setText("  Where are my followers?  ");
        form.submitButton.performClick();
        // Sending must finish the form and open the reply screen, where the new message has no
        // reply yet, so its block is hidden.
        waitUntil("reply screen opened", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertTrue(form.isFinishing());
        ContactUsReply_Screen after = (ContactUsReply_Screen) follow(form);
        waitUntil("new message listed", () -> showsText(after, "Where are my followers?"));
        assertEquals(View.GONE, replyBlockOf(after, "Where are my followers?").getVisibility());

        // The server answers alice's newest unreplied message; a freshly started reply screen must
        // then show that answer and the block.
        assertTrue(server.replyContact(ALICE, "They are on their way"));
        ContactUsReply_Screen later = start(ContactUsReply_Screen.class);
        waitUntil("reply listed", () -> showsText(later, "They are on their way"));
        assertEquals(View.VISIBLE, replyBlockOf(later, "Where are my followers?").getVisibility());
    }

    @Test
    public void emptyMessageIsRefusedAndNothingIsSent() throws Exception {
        signIn("alice", ALICE);
        ContactUsActivity form = start(ContactUsActivity.class);

        // Spaces only count as empty. The short idle gives any send time to happen before the
        // checks.
        form.messageInput.setText("   ");
        form.submitButton.performClick();
        idle(300);

        assertEquals(form.getString(R.string.enter_your_message), String.valueOf(form.messageInput.getError()));
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertFalse(form.isFinishing());
        // One is the message alice already had; a second would mean the blank text reached the
        // server.
        assertEquals(1, contactCount());
    }

    @Test
    public void aMessageTheNetworkDropsIsToldAndTheFormStays() {
        signIn("alice", ALICE);
        ContactUsActivity form = start(ContactUsActivity.class);
        // The server is stopped after the form is open, so only the send fails.
        server.stop();

        form.messageInput.setText("Where are my followers?");
        form.submitButton.performClick();
        waitUntil("the failure told", () -> ShadowToast.shownToastCount() == 1);
        assertNull("the loader is closed", shownDialog());
        assertFalse(form.isFinishing());
    }

    @Test
    public void profileMenuPrivacyLoadsTheSettingsPage() {
        MainActivity main = signIn("alice", ALICE);
        main.findViewById(R.id.menu_bar).performClick();
        ListView menu = main.findViewById(R.id.menu_listview);
        // Drawer position 1 must open the privacy page, load privacy.html from the test server,
        // and hide the menu.
        shadowOf(menu).performItemClick(1);
        Privacy_Web privacy = (Privacy_Web) follow(main);

        assertEquals(server.baseUrl() + "privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals(View.GONE, menu.getVisibility());
    }
}
