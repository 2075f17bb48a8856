/*
 * Maps a list of comment entries that tie users to videos: commentVideo holds VideoCommentUser
 * rows with user id, thumbnail, video link, name, profile and user link strings, beside success
 * and message. The list is null when its key is missing.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCommentListResponse {

    /**
     * The explicit null matches the default; Gson replaces it only when comment_video is present,
     * and an empty array gives an empty list.
     */
    @Expose()
    @SerializedName("comment_video")
    public List<VideoCommentListResponse.VideoCommentUser> commentVideo = null;
    @Expose()
    @SerializedName("success")
    public String success;
    /**
     * success and message are Strings, so a boolean or numeric success arrives as "true" or "1".
     */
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

    public List<VideoCommentUser> getCommentVideo() {
        return commentVideo;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCommentVideo(List<VideoCommentUser> commentVideo) {
        this.commentVideo = commentVideo;
    }

    /**
     * Static nested, so rows can be built with new VideoCommentListResponse.VideoCommentUser()
     * without an outer instance.
     */
    public static class VideoCommentUser {

        @Expose()
        @SerializedName("user_id")
        public String userId;
        @Expose()
        @SerializedName("video_thumb")
        public String videoThumb;
        @Expose()
        @SerializedName("video_link")
        public String videoLink;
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

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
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

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

    }
}
