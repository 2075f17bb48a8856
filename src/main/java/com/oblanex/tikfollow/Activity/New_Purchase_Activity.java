/*
 * Sells coin packs through in-app billing and reports each order to the server. onCreate builds
 * the billing processor before anything else, then loads the product list through
 * PurchaseListCallback, with taps handled by ProductClickListener. The static bridges
 * startPurchase, verifyPurchase and sendPurchaseRecord let listener classes reach the private
 * steps. Activity results are routed to the billing processor, and onDestroy hands it its shutdown
 * call. Every billing step dereferences billingManager, so each requires initBilling to have run.
 */
package com.oblanex.tikfollow.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.callbacks.ConsumePurchaseListener;
import app.callbacks.ProductClickListener;
import app.callbacks.PurchaseBackClickListener;
import app.callbacks.PurchaseErrorListener;
import app.callbacks.PurchaseHistoryCallback;
import app.callbacks.PurchaseListCallback;
import app.callbacks.PurchaseResultListener;
import app.coin.model.PaymentCoinResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import jp.alessandro.android.iab.BillingApi;
import jp.alessandro.android.iab.BillingContext;
import jp.alessandro.android.iab.BillingProcessor;
import jp.alessandro.android.iab.PurchaseType;
import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.logger.SystemLogger;

import java.util.List;

public class New_Purchase_Activity extends AppCompatActivity {
    public TextView diamondsText;
    public RecyclerView productRecycler;
    public RecyclerView.LayoutManager layoutManager;
    public List<PaymentCoinResponse.PaymentCoin> products;
    public ImageView backButton;
    public LinearLayout adLayout;
    public BillingProcessor billingManager;
    /**
     * Captured at construction and passed to the billing processor as the activity that launches
     * the purchase flow.
     */
    public Activity activity = this;
    /**
     * Sent with each purchase launch; results return through onActivityResult with whatever code
     * the platform delivers.
     */
    public int requestCode = 10;
    /**
     * Every product here is bought as an in-app item, not a subscription.
     */
    public PurchaseType productType = PurchaseType.IN_APP;
   public String developerPayload = "optional_developer_payload";

    /**
     * Shows the loader and requests the coin packs; PurchaseListCallback handles the reply.
     */
    private void fetchPurchaseInfo() {
        AdHelper.showLoaderDialog(New_Purchase_Activity.this);
        Appcontroller.getInstance().buildApi().fetchPaymentCoin()
                .enqueue(new PurchaseListCallback(New_Purchase_Activity.this));
    }
    /**
     * Feeds the builder the application context, the public key from AppPrefs, billing API version
     * 3 and a system logger. It then creates the processor with purchaseListener, which already
     * exists because field initializers run at construction.
     */
    private void initBilling() {
        Log.d("onpurchase_item", " init billing ");
        String publicKey = AppPrefs.getPublicKey();


        final BillingContext.Builder purchaseBuilder = new BillingContext.Builder()
                .a(getApplicationContext())
                .a(publicKey)
                .a(BillingApi.VERSION_3)
                .a(new SystemLogger());

        Log.d("onpurchase_item", " init billing completed ");

        billingManager = new BillingProcessor(purchaseBuilder.a(),purchaseListener);

    }

    public static void startPurchase(New_Purchase_Activity purchaseActivity, String productId) {
        purchaseActivity.launchPurchase(productId);
    }

    public static void verifyPurchase(New_Purchase_Activity purchaseActivity, String productId) {
        purchaseActivity.consumePurchase(productId);
    }

    /**
     * Passes the activity, request code, product id, product type and payload to the billing
     * processor, with a PurchaseErrorListener that keeps the product id.
     */
    private void launchPurchase(String productId) {

        Log.d("onpurchase_item", " on Purchase_start ");

         billingManager.a(activity, requestCode,productId, productType,developerPayload,new PurchaseErrorListener(New_Purchase_Activity.this,productId));
    }

    /**
     * Created at construction, before onCreate, so it is ready when initBilling passes it to the
     * processor.
     */
    public final PurchaseHandler purchaseListener = new PurchaseResultListener(New_Purchase_Activity.this);
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper consumes results it recognises; others go to the default handling.
        if (!billingManager.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_purchase);
        Log.d("onpurchase_item", " on create ");
        // The ad layout is looked up but no banner is loaded on this screen.
        adLayout = findViewById(R.id.lladView);
        RelativeLayout relativeLayout = findViewById(R.id.relative_banner);
        // Runs before the product list is fetched, so billingManager is set before any product tap
        // can launch a purchase.
        initBilling();
        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        productRecycler = findViewById(R.id.rcy_get_followers);
        layoutManager = new LinearLayoutManager(New_Purchase_Activity.this);
        productRecycler.setLayoutManager(layoutManager);
        diamondsText.setText(AppPrefs.getDiamond());
        backButton.setOnClickListener(new PurchaseBackClickListener(New_Purchase_Activity.this));
        fetchPurchaseInfo();
        productRecycler.addOnItemTouchListener(new RecyclerTouchListener(New_Purchase_Activity.this,
                productRecycler, new ProductClickListener(New_Purchase_Activity.this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), and assumes initBilling set billingManager in onCreate.
        billingManager.e();
    }

    public static void sendPurchaseRecord(New_Purchase_Activity purchaseActivity, String productId, String orderId, String token) {
        purchaseActivity.sendPurchaseOrder(productId, orderId, token);
    }

    /**
     * Hands the product id to the billing processor, with a ConsumePurchaseListener that keeps the
     * id for its callback.
     */
    private void consumePurchase(String productId) {
        billingManager.b(productId, new ConsumePurchaseListener(New_Purchase_Activity.this,productId));
    }

    /**
     * Posts the user id, product id, order id, token and a fixed version code 3. The log line
     * leaves the token out, and PurchaseHistoryCallback handles the reply.
     */
    private void sendPurchaseOrder(String productId, String orderId, String token) {
        AdHelper.showLoaderDialog(New_Purchase_Activity.this);
        android.util.Log.d("Purchase_Activity123", "api call purchase_coin = " +productId + " order_id = "+orderId +
                " Producat_tokan = <hidden> version_code = 3");

        Appcontroller.getInstance().buildApi()
                .postUpdateWallet(AppPrefs.getUserId(), productId, orderId, token, 3)
                .enqueue(new PurchaseHistoryCallback(New_Purchase_Activity.this));
    }

}
