/*
 * Maps a JSON reply with a success string, a message and a list of media entries under
 * "like_image". Each LikeImageItem carries ids, video link and thumbnail strings, a media type
 * string, three request counters and two timestamps. All of these are boxed or String, so absent
 * keys read as null. The accessors only get and set fields, with no checks or defaults.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LikeImageResponse {

    @SerializedName("success")
    public String success;

    @SerializedName("message")
    public String message;

    /**
     * Has no initializer, but a missing key still leaves it null, which is Java's default for the
     * field.
     */
    @SerializedName("like_image")
    @Expose
    public List<LikeImageItem> likeImage;

    /**
     * Returns the stored list reference, so edits made through it change this response.
     */
    public List<LikeImageItem> getLikeImage() {
        return likeImage;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    public void setLikeImage(List<LikeImageItem> likeImage) {
        this.likeImage = likeImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested record for one media entry. Every field is exposed, so it deserializes under
     * either Gson setting.
     */
    public static class LikeImageItem {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("user_id")
        @Expose
        public String userId;
        /**
         * id is a boxed Integer but userId and mediaId are Strings, so a JSON number sent for
         * either string field arrives as its text and is compared with equals.
         */
        @SerializedName("media_id")
        @Expose
        public String mediaId;
        @SerializedName("video_link")
        @Expose
        public String videoLink;
        @SerializedName("video_thumb")
        @Expose
        public String videoThumb;
        /**
         * mediaType is kept as a String; nothing here restricts its values.
         */
        @SerializedName("media_type")
        @Expose
        public String mediaType;
        /**
         * The three counters are boxed Integers that read null when absent. An expression such as
         * getTotalRequest() - getCompletedRequest() unboxes both and throws if either is null.
         */
        @SerializedName("current_request")
        @Expose
        public Integer currentRequest;
        @SerializedName("completed_request")
        @Expose
        public Integer completedRequest;
        @SerializedName("total_request")
        @Expose
        public Integer totalRequest;
        @SerializedName("is_del")
        @Expose
        public Integer isDel;
        /**
         * Timestamps stay as the raw JSON strings.
         */
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("updated_at")
        @Expose
        public String updatedAt;

        public Integer getCompletedRequest() {
            return completedRequest;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public String getMediaType() {
            return mediaType;
        }

        public Integer getTotalRequest() {
            return totalRequest;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setCompletedRequest(Integer completedRequest) {
            this.completedRequest = completedRequest;
        }

        public void setCurrentRequest(Integer currentRequest) {
            this.currentRequest = currentRequest;
        }

        public Integer getCurrentRequest() {
            return currentRequest;
        }

        public void setIsDel(Integer isDel) {
            this.isDel = isDel;
        }

        public void setTotalRequest(Integer totalRequest) {
            this.totalRequest = totalRequest;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Integer getIsDel() {
            return isDel;
        }
    }
}
