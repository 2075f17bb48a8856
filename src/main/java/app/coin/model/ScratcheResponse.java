/*
 * Maps a JSON reply holding a flag and a list of scratche items. Each item has an id, a title, an
 * advertise string, a coin amount, a show-ads string and a note. Gson assigns values by
 * @SerializedName key, and the accessors do no checks.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ScratcheResponse {

    /**
     * Primitive boolean, so a missing key reads as false rather than null and cannot be told apart
     * from an explicit false.
     */
    @SerializedName("flag")
    @Expose
    public boolean flag;
    /**
     * Null, not empty, when the key is absent. getScratche returns this same list.
     */
    @SerializedName("scratche")
    @Expose
    public List<ScratcheItem> scratche = null;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public List<ScratcheItem> getScratche() {
        return scratche;
    }

    public void setScratche(List<ScratcheItem> scratche) {
        this.scratche = scratche;
    }

    /**
     * Static nested, so items can be built without a ScratcheResponse.
     */
    public static class ScratcheItem {

        @SerializedName("scratche_id")
        @Expose
        public String scratcheId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("advertise")
        @Expose
        public String advertise;
        /**
         * coin is a boxed Integer here, unlike the String coin in ScratcheHistory, so it unboxes
         * directly but throws if null.
         */
        @SerializedName("coin")
        @Expose
        public Integer coin;
        /**
         * showAds is a String, so any flag it carries is compared as text.
         */
        @SerializedName("show_ads")
        @Expose
        public String showAds;
        @SerializedName("note")
        @Expose
        public String note;

        public String getAdvertise() {
            return advertise;
        }

        public Integer getCoin() {
            return coin;
        }

        public String getNote() {
            return note;
        }

        public void setShowAds(String showAds) {
            this.showAds = showAds;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setAdvertise(String advertise) {
            this.advertise = advertise;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setScratcheId(String scratcheId) {
            this.scratcheId = scratcheId;
        }

        public String getScratcheId() {
            return scratcheId;
        }

        public String getShowAds() {
            return showAds;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }
    }
}
