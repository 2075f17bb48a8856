/*
 * Wraps one result object under "tiktok_like" that holds a coin amount, a success string and a
 * message, all Strings. The accessors only read and write fields.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TiktokLikeResponse {

    @SerializedName("tiktok_like")
    @Expose
    public TiktokLikeResult tiktokLike;

    public TiktokLikeResult getTiktokLike() {
        return tiktokLike;
    }

    public void setTiktokLike(TiktokLikeResult tiktokLike) {
        this.tiktokLike = tiktokLike;
    }

    /**
     * A non-static inner class, so Java code creates one only through an enclosing instance, as in
     * response.new TiktokLikeResult(). Its coin is a String and must be parsed before arithmetic.
     */
    public class TiktokLikeResult {

        @SerializedName("coin")
        @Expose
        public String coin;
        @SerializedName("success")
        @Expose
        public String success;
        @SerializedName("message")
        @Expose
        public String message;

        public String getCoin() {
            return coin;
        }

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
