/*
 * Maps a JSON list under "recent_app" whose entries each have an id, a name, a logo, a link and a
 * package string. No field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation fills nothing here, and getRecentApp then returns null.
 */
package app.coin.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecentAppResponse {

    @SerializedName("recent_app")
    public List<RecentApp> recentApp;

    public List<RecentApp> getRecentApp() {
        return recentApp;
    }

    public void setRecentApp(List<RecentApp> recentApp) {
        this.recentApp = recentApp;
    }

    public static class RecentApp {

        /**
         * id is a String here, so a numeric id in the JSON arrives as its text; for example, 12
         * becomes "12".
         */
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        @SerializedName("link")
        public String link;
        @SerializedName("package")
        public String packageName;

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
