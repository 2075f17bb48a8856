/*
 * Maps the reply of the userVideo post into flat String fields for user id, coin, message,
 * success, video and time. No field has @Expose, so a Gson set to exclude unexposed fields would
 * leave all of them null.
 */
package app.coin.model;

import com.google.gson.annotations.SerializedName;

public class UserVideoResponse {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("coin")
    public String coin;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public String success;
    @SerializedName("user_video")
    public String userVideo;
    public String getCoin() {
        return coin;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }
    /**
     * Declared between the methods, but the annotation still binds this field to the time key like
     * the others.
     */
    @SerializedName("time")
    public String time;

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserVideo() {
        return userVideo;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserVideo(String userVideo) {
        this.userVideo = userVideo;
    }
}
