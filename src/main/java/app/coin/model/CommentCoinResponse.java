/*
 * Maps the reply of the requestComment call: the nested object becomes a CommentResult whose coin,
 * success and message values are all kept as Strings.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentCoinResponse {

    @Expose()
    @SerializedName("tiktok_comment")
    public CommentCoinResponse.CommentResult tiktokComment;

    public CommentCoinResponse.CommentResult getTiktokComment() {
        return tiktokComment;
    }

    public void setTiktokComment(CommentCoinResponse.CommentResult tiktokComment) {
        this.tiktokComment = tiktokComment;
    }

    /**
     * Inner, non-static class, so constructing one directly needs an enclosing
     * CommentCoinResponse.
     */
    public class CommentResult {

        /**
         * A numeric or boolean JSON value is stored as its text, e.g. 120 becomes "120", so
         * arithmetic needs Integer.parseInt first.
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
