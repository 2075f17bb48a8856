package app.coin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply model for postUserComment. All five fields are Strings, coin and success included, so
 * callers parse them before any arithmetic or boolean test. Each stays null until set.
 */
public class UserCommentResponse {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("coin")
    public String coin;
    /**
     * Holds "insta_like" alongside "tiktok_comment", the same pairing used in UserLikeResponse and
     * UserShareResponse.
     */
    @SerializedName("insta_like")
    public String instaLike;
    @SerializedName("success")
    public String success;
    @SerializedName("tiktok_comment")
    public String tiktokComment;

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
     * @return The tiktokComment
     */
    public String getTiktokComment() {
        return tiktokComment;
    }

    /**
     * @param tiktokComment
     * The tiktok_comment
     */
    public void setTiktokComment(String tiktokComment) {
        this.tiktokComment = tiktokComment;
    }

}
