package app.coin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply model for postUserShare, mirroring UserLikeResponse with tiktok_share as its last field.
 * No field has a default, so any value not set reads as null.
 */
public class UserShareResponse {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("coin")
    public String coin;
    @SerializedName("insta_like")
    public String instaLike;
    /**
     * success is a String, not a boolean, so compare its text rather than testing it directly.
     */
    @SerializedName("success")
    public String success;
    @SerializedName("tiktok_share")
    public String tiktokShare;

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
     * @return The tiktokShare
     */
    public String getTiktokShare() {
        return tiktokShare;
    }

    /**
     * @param tiktokShare
     * The tiktok_share
     */
    public void setTiktokShare(String tiktokShare) {
        this.tiktokShare = tiktokShare;
    }

}
