package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model for the user_share list reply. status is read from "success" and arrives as text;
 * shareList stays null when its key is absent.
 */
public class UserShareListResponse {

    /**
     * Gson reads a JSON true or 1 under success into this String as the text "true" or "1".
     */
    @SerializedName("success")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * "share_list": [] yields an empty list rather than null, so readers must handle both an empty
     * list and null.
     */
    @SerializedName("share_list")
    @Expose
    public List<ShareListItem> shareList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShareListItem> getShareList() {
        return shareList;
    }

    /**
     * One user who shared a video: title holds the name, description the profile link opened on
     * tap, image the profile picture.
     */
    public static class ShareListItem {

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("description")
        @Expose
        public String description;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("adtype")
        @Expose
        public String adtype;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getAdtype() {
            return adtype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setAdtype(String adtype) {
            this.adtype = adtype;
        }
    }
}
