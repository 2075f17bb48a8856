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

import b.c.a.o;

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

import g.a.a.a.F;
import g.a.a.a.a.e_2;
import g.a.a.a.b.d_2;
import g.a.a.a.c_2;
import g.a.a.a.t;

import java.util.List;

public class New_Purchase_Activity extends o {
    public TextView diamondsText;
    public RecyclerView productRecycler;
    public RecyclerView.i_2 layoutManager;
    public List<PaymentCoinResponse.PaymentCoin> products;
    public ImageView backButton;
    public LinearLayout adLayout;
    public t billingManager;
    public Activity activity = this;
    public int requestCode = 10;
    public F productType = F.IN_APP;
   public String developerPayload = "optional_developer_payload";

    private void fetchPurchaseInfo() {
        AdHelper.showLoaderDialog(New_Purchase_Activity.this);
        Appcontroller.getInstance().buildApi().fetchPaymentCoin()
                .a(new PurchaseListCallback(New_Purchase_Activity.this));
    }
    private void initBilling() {
        Log.d("onpurchase_item", " init billing ");
        String publicKey = AppPrefs.getPublicKey();


        final c_2.a_2 purchaseBuilder = new c_2.a_2()
                .a(getApplicationContext())
                .a(publicKey)
                .a(g.a.a.a.a_2.VERSION_3)
                .a(new d_2());

        Log.d("onpurchase_item", " init billing completed ");

        billingManager = new t(purchaseBuilder.a(),purchaseListener);

    }

    public static void startPurchase(New_Purchase_Activity purchaseActivity, String productId) {
        purchaseActivity.launchPurchase(productId);
    }

    public static void verifyPurchase(New_Purchase_Activity purchaseActivity, String productId) {
        purchaseActivity.consumePurchase(productId);
    }

    private void launchPurchase(String productId) {

        Log.d("onpurchase_item", " on Purchase_start ");

         billingManager.a(activity, requestCode,productId, productType,developerPayload,new PurchaseErrorListener(New_Purchase_Activity.this,productId));
    }

    public final e_2 purchaseListener = new PurchaseResultListener(New_Purchase_Activity.this);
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
        adLayout = findViewById(R.id.lladView);
        RelativeLayout relativeLayout = findViewById(R.id.relative_banner);
        initBilling();
        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        productRecycler = findViewById(R.id.rcy_get_followers);
        layoutManager = new LinearLayoutManager(New_Purchase_Activity.this);
        productRecycler.setLayoutManager(layoutManager);
        diamondsText.setText(AppPrefs.getDiamond());
        backButton.setOnClickListener(new PurchaseBackClickListener(New_Purchase_Activity.this));
        fetchPurchaseInfo();
        productRecycler.a(new RecyclerTouchListener(New_Purchase_Activity.this,
                productRecycler, new ProductClickListener(New_Purchase_Activity.this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        billingManager.e();
    }

    public static void sendPurchaseRecord(New_Purchase_Activity purchaseActivity, String productId, String orderId, String token) {
        purchaseActivity.sendPurchaseOrder(productId, orderId, token);
    }

    private void consumePurchase(String productId) {
        billingManager.b(productId, new ConsumePurchaseListener(New_Purchase_Activity.this,productId));
    }

    private void sendPurchaseOrder(String productId, String orderId, String token) {
        AdHelper.showLoaderDialog(New_Purchase_Activity.this);
        android.util.Log.d("Purchase_Activity123", "api call purchase_coin = " +productId + " order_id = "+orderId +
                " Producat_tokan = <hidden> version_code = 3");

        Appcontroller.getInstance().buildApi()
                .postUpdateWallet(AppPrefs.getUserId(), productId, orderId, token, 3)
                .a(new PurchaseHistoryCallback(New_Purchase_Activity.this));
    }

}
