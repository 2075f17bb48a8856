package app.coin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply model for postUserFollower. It carries message, which the like, comment and share reply
 * models lack, and insta_follower in place of a tiktok_ field. All values are Strings and null
 * until set.
 */
public class UserFollowerResponse {


    @SerializedName("user_id")
    public String userId;
    @SerializedName("coin")
    public String coin;
    @SerializedName("insta_follower")
    public String instaFollower;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public String success;

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The coin
     */
    public String getCoin() {
        return coin;
    }

    /**
     * @param coin The coin
     */
    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * @return The instaFollower
     */
    public String getInstaFollower() {
        return instaFollower;
    }

    /**
     * @param instaFollower The insta_follower
     */
    public void setInstaFollower(String instaFollower) {
        this.instaFollower = instaFollower;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The success
     */
    public String getSuccess() {
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(String success) {
        this.success = success;
    }
}
