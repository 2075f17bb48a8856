/*
 * Holds a single coin value, read as a String from the JSON key "coin", with a plain getter and
 * setter.
 */
package app.coin.model;

import com.google.gson.annotations.SerializedName;

public class CoinBalance {

    @SerializedName("coin")
    public String coin;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
