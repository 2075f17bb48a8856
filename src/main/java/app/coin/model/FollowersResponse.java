/*
 * Maps a JSON reply that holds a success string, a message and a list of follower records under
 * "followers". Gson fills the public fields through their @SerializedName keys, and the accessors
 * read or replace them without checks. Each Follower is a flat record of boxed Integer and String
 * fields, so any key absent from the JSON leaves its field null. Nothing in the class requires
 * calls in any order. getFollowers may return null rather than an empty list.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FollowersResponse {

    /**
     * success is a String, not a boolean, so callers compare its text rather than testing it as a
     * flag.
     */
    @SerializedName("success")
    @Expose
    public String success;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Stays null when the key is missing, because the initializer sets null and Gson assigns only
     * the keys it finds. An empty JSON array gives an empty list instead.
     */
    @SerializedName("followers")
    @Expose
    public List<Follower> followers = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response.
     */
    public List<Follower> getFollowers() {
        return followers;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    public void setFollowers(List<Follower> followers) {
        this.followers = followers;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built without an enclosing FollowersResponse instance.
     */
    public static class Follower {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("user_link")
        @Expose
        public String userLink;
        @SerializedName("password")
        @Expose
        public String password;
        @SerializedName("profile")
        @Expose
        public String profile;
        @SerializedName("fullname")
        @Expose
        public String fullname;
        /**
         * accountType, isDel and isBlock are boxed Integers. Comparing one with an int, as in
         * getIsDel() == 1, unboxes it and throws when the key was absent.
         */
        @SerializedName("account_type")
        @Expose
        public Integer accountType;
        @SerializedName("is_del")
        @Expose
        public Integer isDel;
        @SerializedName("is_block")
        @Expose
        public Integer isBlock;
        /**
         * Both timestamps stay as the raw strings sent in the JSON; nothing here parses them.
         */
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("updated_at")
        @Expose
        public String updatedAt;

        public Integer getAccountType() {
            return accountType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsBlock() {
            return isBlock;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPassword() {
            return password;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLink() {
            return userLink;
        }

        public String getUsername() {
            return username;
        }

        public void setAccountType(Integer accountType) {
            this.accountType = accountType;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getFullname() {
            return fullname;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public void setUserLink(String userLink) {
            this.userLink = userLink;
        }

        public String getProfile() {
            return profile;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setIsBlock(Integer isBlock) {
            this.isBlock = isBlock;
        }

        public void setIsDel(Integer isDel) {
            this.isDel = isDel;
        }
    }
}
