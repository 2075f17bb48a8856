/*
 * Maps the reply of the requestFollower call: the nested object becomes a FollowerResult whose
 * coin, success and message values are all kept as Strings.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowerResponse {

    @Expose()
    @SerializedName("tiktok_follower")
    public FollowerResponse.FollowerResult tiktokFollower;

    public FollowerResponse.FollowerResult getTiktokFollower() {
        return tiktokFollower;
    }

    public void setTiktokFollower(FollowerResponse.FollowerResult tiktokFollower) {
        this.tiktokFollower = tiktokFollower;
    }

    /**
     * Inner, non-static class, so creating one outside Gson needs an enclosing FollowerResponse.
     */
    public class FollowerResult {

        /**
         * A JSON number or boolean here is stored as its text, e.g. 50 as "50", so arithmetic
         * needs Integer.parseInt first.
         */
        @Expose()
        @SerializedName("coin")
        public String coin;
        @Expose()
        @SerializedName("success")
        public String success;
        @Expose()
        @SerializedName("message")
        public String message;

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public String getCoin() {
            return coin;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

    }
}
