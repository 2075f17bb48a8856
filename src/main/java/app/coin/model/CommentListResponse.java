/*
 * Maps a list reply: the comment array becomes CommentUser entries, alongside success and message
 * strings. The list is null, not empty, when the key is missing or null, so callers check it
 * before iterating.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentListResponse {

    /**
     * The explicit null matches the default; Gson replaces it only when the JSON carries a comment
     * array, and an empty array yields an empty list.
     */
    @Expose()
    @SerializedName("comment")
    public List<CommentListResponse.CommentUser> comment = null;
    @Expose()
    @SerializedName("success")
    public String success;
    @Expose()
    @SerializedName("message")
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<CommentUser> getComment() {
        return comment;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setComment(List<CommentUser> comment) {
        this.comment = comment;
    }

    /**
     * Static nested, so new CommentListResponse.CommentUser() works without an outer instance.
     */
    public static class CommentUser {

        /**
         * All four entry fields are plain Strings; a numeric user_id in the JSON arrives as its
         * text.
         */
        @Expose()
        @SerializedName("user_id")
        public String userId;
        @Expose()
        @SerializedName("fullname")
        public String fullname;
        @Expose()
        @SerializedName("profile")
        public String profile;

        @Expose()
        @SerializedName("user_link")
        public String userLink;

        public void setUserLink(String userLink) {
            this.userLink = userLink;
        }

        public String getFullname() {
            return fullname;
        }

        public String getProfile() {
            return profile;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLink() {
            return userLink;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
