/*
 * Maps a JSON reply with a success string, a message and a list of users under "liker", each
 * holding an id, a link, a full name and a profile as Strings. Gson fills the fields through their
 * @SerializedName keys, and the accessors set and return them unchanged, so absent keys read as
 * null.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LikerResponse {

    @SerializedName("success")
    @Expose
    public String success;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Null, not empty, when the key is missing. getLiker returns this list itself.
     */
    @SerializedName("liker")
    @Expose
    public List<LikerUser> liker = null;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<LikerUser> getLiker() {
        return liker;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setLiker(List<LikerUser> liker) {
        this.liker = liker;
    }

    /**
     * Static nested and made only of String fields, so no unboxing can fail, but any field may be
     * null.
     */
    public static class LikerUser {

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
