/*
 * Wraps one user result under "user" that holds a coin count, a success string and a message.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCoinResponse {

    @SerializedName("user")
    @Expose
    public UserCoinInfo user;

    public UserCoinInfo getUser() {
        return user;
    }

    public void setUser(UserCoinInfo user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so Java code constructs it only through an enclosing instance, as
     * in response.new UserCoinInfo().
     */
    public class UserCoinInfo {

        /**
         * Boxed Integer, unlike the String coin in the like and share results. It reads null when
         * absent, and unboxing it then throws.
         */
        @SerializedName("coin")
        @Expose
        public Integer coin;
        @SerializedName("success")
        @Expose
        public String success;
        @SerializedName("message")
        @Expose
        public String message;

        public Integer getCoin() {
            return coin;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getSuccess() {
            return success;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
