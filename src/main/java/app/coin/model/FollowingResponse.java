/*
 * Maps a JSON reply with a success string, a message and a list of followed users under
 * "following". Each user holds only an id, a link, a full name and a profile string. Gson assigns
 * fields by their @SerializedName keys, and the accessors do no checking, so every field,
 * including the list, is null when its key is missing.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FollowingResponse {

    @SerializedName("success")
    @Expose
    public String success;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Null rather than empty when the key is absent. getFollowing hands back this same list, not a
     * copy.
     */
    @SerializedName("following")
    @Expose
    public List<FollowingUser> following = null;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<FollowingUser> getFollowing() {
        return following;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setFollowing(List<FollowingUser> following) {
        this.following = following;
    }

    /**
     * Static nested, so it needs no enclosing FollowingResponse to construct. userId is read as a
     * String, so a numeric id in the JSON arrives as its text.
     */
    public static class FollowingUser {

        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_link")
        @Expose
        public String userLink;
        @SerializedName("fullname")
        @Expose
        public String fullname;
        @SerializedName("profile")
        @Expose
        public String profile;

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

        public void setUserLink(String userLink) {
            this.userLink = userLink;
        }
    }
}
