/*
 * Buys coin packs from the Profile tab's Purchase tile and checks that the balance on screen
 * matches the balance the server keeps. Billing is primed with
 * BillingProcessor.succeedNextPurchase for a paid purchase and left unprimed for an unpaid one.
 */
package com.oblanex.tikfollow;

import com.google.gson.JsonParser;
import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import org.junit.Test;

import jp.alessandro.android.iab.BillingProcessor;

import static org.junit.Assert.assertEquals;

/** J22: buying a coin pack from the Profile "Purchase" tile. */
public class PurchaseTest extends AppTestSupport {

    private New_Purchase_Activity openPurchase() {
        MainActivity main = signIn("alice", ALICE);
        main.findViewById(R.id.ll_purchase).performClick();
        New_Purchase_Activity purchase = (New_Purchase_Activity) follow(main);
        // Waiting for both packs keeps the taps below from landing on a list that is still empty.
        waitUntil("coin packs listed", () -> showsText(purchase, "Get 500 Diamonds in $0.99")
                && showsText(purchase, "Get 3000 Diamonds in $4.99"));
        return purchase;
    }

    /** The user's balance as the server keeps it. */
    private int serverCoin() throws Exception {
        // Reads setting.coin from the server's answer for Alice.
        return JsonParser.parseString(post("app/api/setting", "user_id=" + ALICE))
                .getAsJsonObject().getAsJsonObject("setting").get("coin").getAsInt();
    }

    @Test
    public void paidPackIsCreditedOnce() throws Exception {
        New_Purchase_Activity purchase = openPurchase();
        assertEquals("150", purchase.diamondsText.getText().toString());

        // Only the next purchase succeeds, with this order id and token.
        BillingProcessor.succeedNextPurchase("GPA.1111-2222", "token-1");
        tapRow(purchase.productRecycler, 0);

        // 150 + 500 from the first pack; a double credit would show 1150 and fail the exact match.
        waitUntil("balance credited", () -> "650".equals(purchase.diamondsText.getText().toString()));
        assertEquals(650, serverCoin());
    }

    @Test
    public void unpaidPurchaseCreditsNothing() throws Exception {
        New_Purchase_Activity purchase = openPurchase();

        // Nothing was primed, so this purchase does not succeed.
        tapRow(purchase.productRecycler, 1);
        // Half a second gives any credit time to appear before both balances are checked.
        idle(500);

        assertEquals("150", purchase.diamondsText.getText().toString());
        assertEquals(150, serverCoin());
    }
}
