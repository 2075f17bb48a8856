/*
 * Checks the rules a request for likes, followers, views or shares must pass before diamonds are
 * spent. Alice starts with 150, and a package dearer than that is refused on the spot. A missing
 * or unknown video link is refused before the confirm question is asked. When her balance is
 * drained on the server while the screen still shows 150, the server's refusal is shown. One test
 * binds the four offer adapters directly to check that a recycled row holder is made visible
 * again.
 */
package com.oblanex.tikfollow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;
import com.oblanex.tikfollow.Fragment.Like_Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.adapters.GetCommentsAdapter;
import app.adapters.GetFollowersAdapter;
import app.adapters.GetLikesAdapter;
import app.adapters.GetShareAdapter;
import app.coin.model.SelectionResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rules the requests rest on: the balance check, the video link check, a refusal by the server. */
public class RequestRulesTest extends RequestSupport {

    /**
     * Expected both from the app's own balance check and from the server's refusal.
     */
    static final String NO_DIAMONDS = "You have not sufficient diamonds, please collect more diamonds";

    @Test
    public void aPackageDearerThanTheBalanceIsRefusedAndOffersThePurchaseScreen() throws Exception {
        signIn("alice", ALICE);
        // 220 diamonds is more than Alice's 150, so the app refuses before any confirm page opens.
        Activity list = tapRow(tapTile(Like_Fragment.class, R.id.ll_get_likes), "Get 50 real likes in 220 diamonds.");
        assertDialogLeadsToPurchase(list, NO_DIAMONDS);
        assertEquals("150", ((TextView) list.findViewById(R.id.txt_diamonds)).getText().toString());
        // Neither the screen nor the server lost any diamonds.
        assertEquals(150, serverBalance());
    }

    @Test
    public void theConfirmPageTakesOnlyALinkToAVideoThatExists() throws Exception {
        signIn("alice", ALICE);
        Activity page = follow(tapRow(tapTile(Like_Fragment.class, R.id.ll_get_likes), "Get 10 real likes in 50 diamonds."));
        EditText url = page.findViewById(R.id.edit_video_url);

        // Submitting with the field empty is refused with a toast.
        page.findViewById(R.id.ll_submit).performClick();
        assertEquals("Enter video url", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // A pasted link unlike the video links used here is not taken into the field.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "look https://example.com/clip/1"));
        page.findViewById(R.id.ll_paste_url).performClick();
        assertEquals("", url.getText().toString());

        String gone = video("7099999999999999999");
        // The link is wrapped in other words; pasting must pick out only the bare link.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "Watch this on TikTok " + gone + " !"));
        page.findViewById(R.id.ll_paste_url).performClick();
        assertEquals(gone, url.getText().toString());
        // The server knows no video with this id, so submit is refused, the field is cleared and
        // no confirm question appears.
        page.findViewById(R.id.ll_submit).performClick();
        waitUntil("the link refused", () -> "Invalid Video Url".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", url.getText().toString());
        assertFalse(dialogShows("Are you sure"));
        assertEquals(150, serverBalance());
    }

    @Test
    public void aVideoRequestTheServerRefusesShowsItsMessage() throws Exception {
        signIn("alice", ALICE);
        Activity page = follow(tapRow(tapTile(Like_Fragment.class, R.id.ll_get_likes), "Get 10 real likes in 50 diamonds."));
        // The screen still shows 150, so the app's own check passes and only the server can
        // refuse.
        spendElsewhere();
        confirmVideo(page, video("7012345678901234567"), "Are you sure want to get 10 likes?");
        waitUntil("the refusal", () -> NO_DIAMONDS.equals(ShadowToast.getTextOfLatestToast()));
        // The refused request costs nothing: the server still holds 20.
        assertEquals(20, serverBalance());
    }

    @Test
    public void aFollowerRequestTheServerRefusesShowsItsMessageAndOffersThePurchaseScreen() throws Exception {
        signIn("alice", ALICE);
        Activity list = tapRow(tapTile(Followers_Fragment.class, R.id.ll_get_follower), "Get 10 real followers in 100 diamonds.");
        spendElsewhere();
        answerYes(list, "Are you sure want to get 10 followers?");
        assertDialogLeadsToPurchase(list, NO_DIAMONDS);
        assertEquals(20, serverBalance());
    }

    @Test
    public void anOfferBoundInTheHolderOfTheHiddenLastRowShows() {
        // One offer makes a list of size 1, so position 1 is the hidden last row.
        SelectionResponse.SelectionItem offer = new SelectionResponse.SelectionItem();
        offer.setType(1);
        offer.setRequest("10");
        offer.setCoin("50");
        List<SelectionResponse.SelectionItem> offers = Collections.singletonList(offer);
        Context context = RuntimeEnvironment.getApplication();
        // The same check runs for each of the four request adapters.
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{new GetLikesAdapter(context, offers),
                new GetFollowersAdapter(context, offers), new GetCommentsAdapter(context, offers), new GetShareAdapter(context, offers)}) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
            adapter.bindViewHolder(holder, 1); // the hidden last row
            adapter.bindViewHolder(holder, 0); // the same holder, recycled for the offer
            // After the holder was bound to the hidden row, rebinding it to the offer must make
            // both the row and its inner ll_item visible again.
            assertEquals(View.VISIBLE, holder.itemView.getVisibility());
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_item).getVisibility());
        }
    }

    /** Alice spends 130 of her 150 diamonds on another device while the screen still shows 150. */
    private void spendElsewhere() throws Exception {
        // 70 for shares and 60 for views leave 150 - 130 = 20.
        api("requestShare", "user_id=" + ALICE + "&request_share=10&share_coin=70&video_link=" + video("7012345678901234568"));
        api("requestComment", "user_id=" + ALICE + "&request_comment=20&comment_coin=60&video_link=" + video("7012345678901234568"));
        assertEquals(20, serverBalance());
    }

    /** The dialog with the message is showing, no confirm page opened, and its button opens the purchase screen. */
    private static void assertDialogLeadsToPurchase(Activity screen, String message) {
        waitUntil("the message", () -> dialogShows(message));
        // No screen has been started yet, so the refusal stopped the flow before any confirm page.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        // The dialog's img_rate_us view is its button to the purchase screen.
        shownDialog().findViewById(R.id.img_rate_us).performClick();
        assertEquals(New_Purchase_Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
