/*
 * Maps a list of share requests: shareVideo holds ShareVideo rows, each with media ids, request
 * counters, a deletion flag, timestamps, a thumbnail and a link. The rows are a static nested
 * class and can be built directly. Unlike the list, success and message carry no @Expose, which
 * matters only if the Gson in use excludes unexposed fields.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareListResponse {

    /**
     * No initializer, so this stays null when the JSON has no share_video key; an empty array
     * yields an empty list.
     */
    @Expose()
    @SerializedName("share_video")
    public List<ShareListResponse.ShareVideo> shareVideo;
    @SerializedName("success")
    public String success;
    /**
     * A numeric or boolean JSON value for success or message is stored as its text, e.g. true
     * becomes "true".
     */
    @SerializedName("message")
    public String message;

    public void setShareVideo(List<ShareVideo> shareVideo) {
        this.shareVideo = shareVideo;
    }

    public String getSuccess() {
        return success;
    }

    public List<ShareVideo> getShareVideo() {
        return shareVideo;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so new ShareListResponse.ShareVideo() needs no outer instance.
     */
    public static class ShareVideo {

        @Expose()
        @SerializedName("id")
        public Integer id;
        @Expose()
        @SerializedName("user_id")
        public String userId;
        @Expose()
        @SerializedName("media_id")
        public String mediaId;
        @Expose()
        @SerializedName("media_type")
        public String mediaType;
        /**
         * The three counters are boxed Integers and are null when missing; with completedRequest 3
         * and totalRequest 10, completedRequest < totalRequest is true, but if either is null the
         * comparison throws a NullPointerException, so check first.
         */
        @Expose()
        @SerializedName("current_request")
        public Integer currentRequest;
        @Expose()
        @SerializedName("completed_request")
        public Integer completedRequest;
        @Expose()
        @SerializedName("total_request")
        public Integer totalRequest;
        /**
         * Read as a number, not a boolean, and null when absent.
         */
        @Expose()
        @SerializedName("is_del")
        public Integer isDel;
        /**
         * Both timestamps are kept as the raw strings from the JSON; no date parsing happens here.
         */
        @Expose()
        @SerializedName("created_at")
        public String createdAt;
        @Expose()
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * videoThumb and videoLink are stored exactly as received.
         */
        @Expose()
        @SerializedName("video_thumb")
        public String videoThumb;
        @Expose()
        @SerializedName("video_link")
        public String videoLink;


        /**
         * @return The id
         */
        public Integer getId() {
            return id;
        }

        /**
         * @param id The id
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * @return The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * @param userId The user_id
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The mediaId
         */
        public String getMediaId() {
            return mediaId;
        }

        /**
         * @param mediaId The media_id
         */
        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }


        /**
         * @return The mediaType
         */
        public String getMediaType() {
            return mediaType;
        }

        /**
         * @param mediaType The media_type
         */
        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * @return The currentRequest
         */
        public Integer getCurrentRequest() {
            return currentRequest;
        }

        /**
         * @param currentRequest The current_request
         */
        public void setCurrentRequest(Integer currentRequest) {
            this.currentRequest = currentRequest;
        }

        /**
         * @return The completedRequest
         */
        public Integer getCompletedRequest() {
            return completedRequest;
        }

        /**
         * @param completedRequest The completed_request
         */
        public void setCompletedRequest(Integer completedRequest) {
            this.completedRequest = completedRequest;
        }

        /**
         * @return The totalRequest
         */
        public Integer getTotalRequest() {
            return totalRequest;
        }

        /**
         * @param totalRequest The total_request
         */
        public void setTotalRequest(Integer totalRequest) {
            this.totalRequest = totalRequest;
        }

        /**
         * @return The isDel
         */
        public Integer getIsDel() {
            return isDel;
        }

        /**
         * @param isDel The is_del
         */
        public void setIsDel(Integer isDel) {
            this.isDel = isDel;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        /**
         * @return The createdAt
         */
        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * @param createdAt The created_at
         */
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * @return The updatedAt
         */
        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * @param updatedAt The updated_at
         */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

}
