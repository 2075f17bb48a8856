/*
 * Holds the parsed reply of the alert request: Gson fills alert from the JSON object under
 * "alert", and the nested AlertInfo carries the link, message, version, maintenance and privacy
 * policy values. Every value stays a String, so callers compare or parse them themselves, and a
 * key missing from the JSON leaves its field null.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponse {

    @Expose()
    @SerializedName("alert")
    public AlertResponse.AlertInfo alert;

    public AlertResponse.AlertInfo getAlert() {
        return alert;
    }

    public void setAlert(AlertResponse.AlertInfo alert) {
        this.alert = alert;
    }

    /**
     * AlertInfo is an inner, non-static class, so code outside Gson that creates one needs an
     * enclosing instance, as in response.new AlertInfo().
     */
    public class AlertInfo {

        @Expose()
        @SerializedName("app_link")
        public String appLink;
        @Expose()
        @SerializedName("app_message")
        public String appMessage;
        @Expose()
        @SerializedName("app_version")
        public String appVersion;
        /**
         * maintenance is a String, not a boolean; a JSON number or boolean is stored as its text,
         * e.g. 1 becomes "1" and true becomes "true".
         */
        @Expose()
        @SerializedName("maintenance")
        public String maintenance;

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        /**
         * Declared after its accessors; where a field sits in the class has no effect on how Gson
         * maps it.
         */
        @Expose()
        @SerializedName("privacy_policy")
        public String privacyPolicy;

        /**
         * @return The appLink
         */
        public String getAppLink() {
            return appLink;
        }

        /**
         * @param appLink
         * The app_link
         */
        public void setAppLink(String appLink) {
            this.appLink = appLink;
        }

        /**
         * @return The appMessage
         */
        public String getAppMessage() {
            return appMessage;
        }

        /**
         * @param appMessage
         * The app_message
         */
        public void setAppMessage(String appMessage) {
            this.appMessage = appMessage;
        }

        /**
         * @return The appVersion
         */
        public String getAppVersion() {
            return appVersion;
        }

        /**
         * @param appVersion
         * The app_version
         */
        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        /**
         * @return The maintenance
         */
        public String getMaintenance() {
            return maintenance;
        }

        /**
         * @param maintenance
         * The maintenance
         */
        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

    }
}
