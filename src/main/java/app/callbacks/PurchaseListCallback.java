/*
 * Retrofit callback that loads the coin packages offered on the purchase screen. On success, each
 * server PaymentCoin's dollar price, coin count and product id are copied into a fresh
 * activity.products list. That list then backs a new PurchaseCoinAdapter on productRecycler.
 * ProductClickListener later reads the same list by position, so row order is the server's order.
 * A transport failure toasts the throwable's message.
 */
package app.callbacks;

import android.widget.Toast;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import app.ads.AdHelper;
import app.adapters.PurchaseCoinAdapter;
import app.coin.model.PaymentCoinResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListCallback implements Callback<PaymentCoinResponse> {

    public final New_Purchase_Activity activity;

    public PurchaseListCallback(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentCoinResponse> call, Response<PaymentCoinResponse> response) {
        // Progress is dismissed before the isSuccessful() check, so it closes whether or not the list loads.
        AdHelper.dismissProgress();

        // When isSuccessful() is false nothing else changes: products and the adapter keep their previous
        // state.
        if (response.isSuccessful()) {

            List<PaymentCoinResponse.PaymentCoin> paymentCoins = response.body().getPaymentCoin();
            // A new list replaces the old one, so a second load never adds its items to the
            // earlier products.
            activity.products = new ArrayList<>();
            activity.products.clear();
            // An empty server list gives an empty products list and an adapter with no rows.
            for (int i = 0; i < paymentCoins.size(); i++) {
                PaymentCoinResponse.PaymentCoin paymentCoin = new PaymentCoinResponse.PaymentCoin();

                //get data here
                String dollar = response.body().getPaymentCoin().get(i).getDollar();
                int coin = response.body().getPaymentCoin().get(i).getCoin();
                String product_id = response.body().getPaymentCoin().get(i).getProductId();

                //Set data here
                paymentCoin.setDollar(dollar);
                paymentCoin.setCoin(coin);
                paymentCoin.setProductId(product_id);


                activity.products.add(paymentCoin);

            }

            if (activity.products != null) {
                // A new adapter is needed because products now refers to a different list object
                // than any earlier adapter holds.
                PurchaseCoinAdapter adapter = new PurchaseCoinAdapter(activity, activity.products);
                activity.productRecycler.setAdapter(adapter);
            }

        }
    }

    @Override
    public void onFailure(Call<PaymentCoinResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
