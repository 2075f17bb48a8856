package app.coin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply model for postUserLike. It has the same shape as UserCommentResponse except that the last
 * field is tiktok_like. Every value is a String and stays null until set.
 */
public class UserLikeResponse {

    @SerializedName("user_id")
    public String userId;
    /**
     * coin is text. Integer.parseInt throws NumberFormatException on an empty or non-numeric
     * value, and throws it as well on null.
     */
    @SerializedName("coin")
    public String coin;
    @SerializedName("insta_like")
    public String instaLike;
    @SerializedName("success")
    public String success;
    @SerializedName("tiktok_like")
    public String tiktokLike;

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     * The user_id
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
     * @param coin
     * The coin
     */
    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * @return The instaLike
     */
    public String getInstaLike() {
        return instaLike;
    }

    /**
     * @param instaLike
     * The insta_like
     */
    public void setInstaLike(String instaLike) {
        this.instaLike = instaLike;
    }

    /**
     * @return The success
     */
    public String getSuccess() {
        return success;
    }

    /**
     * @param success
     * The success
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * @return The tiktokLike
     */
    public String getTiktokLike() {
        return tiktokLike;
    }

    /**
     * @param tiktokLike
     * The tiktok_like
     */
    public void setTiktokLike(String tiktokLike) {
        this.tiktokLike = tiktokLike;
    }

}
