/*
 * Carries a coin count and a message from JSON. The coin field is a boxed Integer, so it is null
 * when the key is missing, and unboxing it then throws.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinResponse {

    @SerializedName("coin")
    @Expose
    public Integer coin;

    @SerializedName("message")
    @Expose
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }
}
