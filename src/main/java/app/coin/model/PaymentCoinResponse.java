/*
 * Maps a JSON list of purchase options under "payment_coin", each with an id, a price string, a
 * coin amount and a product id string. The accessors return and replace fields as they are.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PaymentCoinResponse {

    /**
     * The only top-level field; it stays null if the key is absent.
     */
    @SerializedName("payment_coin")
    @Expose
    public List<PaymentCoin> paymentCoin = null;

    public List<PaymentCoin> getPaymentCoin() {
        return paymentCoin;
    }

    public void setPaymentCoin(List<PaymentCoin> paymentCoin) {
        this.paymentCoin = paymentCoin;
    }

    public static class PaymentCoin {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("doller")
        @Expose
        public String dollar;
        /**
         * Boxed Integer, null if the key is missing.
         */
        @SerializedName("coin")
        @Expose
        public Integer coin;
        @SerializedName("product_id")
        @Expose
        public String productId;

        public void setDollar(String dollar) {
            this.dollar = dollar;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public Integer getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public Integer getCoin() {
            return coin;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public String getDollar() {
            return dollar;
        }
    }
}
