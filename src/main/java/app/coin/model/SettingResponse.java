/*
 * Maps a JSON reply whose "setting" object carries app configuration as flat values. These are a
 * success string and a message, two time strings, several text settings, per-action coin amounts,
 * strings named as ad ids, ad display settings, a public key and a user id. Only showRewardVideo
 * is numeric; every other setting arrives as a String for callers to parse as needed.
 * SettingResponse just wraps one AppSettings. Each getter and setter reads or writes a single
 * field, and getCoin/setCoin and getCoinValue/setCoinValue share the same coin field.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingResponse {

    @SerializedName("setting")
    public AppSettings setting;

    public AppSettings getSetting() {
        return setting;
    }

    public void setSetting(AppSettings setting) {
        this.setting = setting;
    }

    /**
     * Static nested, so it can be created without an enclosing SettingResponse.
     */
    public static class AppSettings {

        /**
         * success is a String in this class, while StatusResponse reads the same key as a boolean.
         */
        @SerializedName("success")
        @Expose
        public String success;
        @SerializedName("message")
        @Expose
        public String message;
        /**
         * time and currentTime are kept as raw strings; nothing here parses or compares them.
         */
        @SerializedName("time")
        @Expose
        public String time;
        @SerializedName("current_time")
        @Expose
        public String currentTime;
        @SerializedName("user_video")
        @Expose
        public String userVideo;
        /**
         * privacyPolicy and userVideo are plain strings; nothing here checks their form.
         */
        @SerializedName("privacy_policy")
        @Expose
        public String privacyPolicy;
        /**
         * The per-action coin amounts are Strings, so reward math needs parsing first. For
         * example, Integer.parseInt("10") gives 10, and a null or non-numeric value throws
         * NumberFormatException.
         */
        @SerializedName("like_coin")
        @Expose
        public String likeCoin;
        @SerializedName("follower_coin")
        @Expose
        public String followerCoin;
        @SerializedName("comment_coin")
        @Expose
        public String commentCoin;
        @SerializedName("share_coin")
        @Expose
        public String shareCoin;
        @SerializedName("rate_msg")
        @Expose
        public String rateMsg;
        /**
         * One field backs both getCoin/setCoin and getCoinValue/setCoinValue, so a write through
         * either pair is seen by both.
         */
        @SerializedName("coin")
        @Expose
        public String coin;
        @SerializedName("facebook_native")
        @Expose
        public String facebookNative;
        @SerializedName("facebook_native_banner_id")
        @Expose
        public String facebookNativeBannerId;
        @SerializedName("facebook_interstitial_id")
        @Expose
        public String facebookInterstitialId;
        /**
         * Its JSON key ends in "_2". The key string, not the field name, must match the reply.
         */
        @SerializedName("facebook_interstitial_id_2")
        @Expose
        public String facebookInterstitialId2;
        @SerializedName("facebook_reward_id")
        @Expose
        public String facebookRewardId;
        /**
         * This and the other id strings are stored exactly as received; none is checked here.
         */
        @SerializedName("admob_native")
        @Expose
        public String admobNative;
        @SerializedName("admob_banner_id")
        @Expose
        public String admobBannerId;
        @SerializedName("admob_reward_id")
        @Expose
        public String admobRewardId;
        @SerializedName("admob_interstitial_id")
        @Expose
        public String admobInterstitialId;
        @SerializedName("unity_id")
        @Expose
        public String unityId;
        /**
         * showAdsType, adsClickTime and adsClick are plain strings, so any number they hold must
         * be parsed by the caller.
         */
        @SerializedName("show_ads_type")
        @Expose
        public String showAdsType;
        @SerializedName("ads_click_time")
        @Expose
        public String adsClickTime;
        @SerializedName("show_reward_video")
        public int showRewardVideo;
        /**
         * publicKey is stored as the raw string from the JSON; nothing here decodes it.
         */
        @SerializedName("public_key")
        @Expose
        public String publicKey;
        /**
         * Its JSON key is "userid" with no underscore, unlike the snake_case keys around it, and
         * changing that key string breaks the mapping.
         */
        @SerializedName("userid")
        @Expose
        public String userId;
        @SerializedName("ads_click")
        @Expose
        public String adsClick;

        public String getUnityId() {
            return unityId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public String getAdmobBannerId() {
            return admobBannerId;
        }

        public void setAdmobBannerId(String admobBannerId) {
            this.admobBannerId = admobBannerId;
        }

        /**
         * No validation is done, so any int, including a negative one, is stored.
         */
        public void setShowRewardVideo(int showRewardVideo) {
            this.showRewardVideo = showRewardVideo;
        }

        public String getAdmobInterstitialId() {
            return admobInterstitialId;
        }

        public void setAdmobInterstitialId(String admobInterstitialId) {
            this.admobInterstitialId = admobInterstitialId;
        }

        public String getAdmobNative() {
            return admobNative;
        }

        public void setAdmobNative(String admobNative) {
            this.admobNative = admobNative;
        }

        public String getAdmobRewardId() {
            return admobRewardId;
        }

        public void setAdmobRewardId(String admobRewardId) {
            this.admobRewardId = admobRewardId;
        }

        public String getAdsClickTime() {
            return adsClickTime;
        }

        public void setAdsClickTime(String adsClickTime) {
            this.adsClickTime = adsClickTime;
        }

        public String getAdsClick() {
            return adsClick;
        }

        public void setAdsClick(String adsClick) {
            this.adsClick = adsClick;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCommentCoin() {
            return commentCoin;
        }

        public void setCommentCoin(String commentCoin) {
            this.commentCoin = commentCoin;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getFacebookInterstitialId() {
            return facebookInterstitialId;
        }

        public void setFacebookInterstitialId(String facebookInterstitialId) {
            this.facebookInterstitialId = facebookInterstitialId;
        }

        public String getFacebookInterstitialId2() {
            return facebookInterstitialId2;
        }

        public void setFacebookInterstitialId2(String facebookInterstitialId2) {
            this.facebookInterstitialId2 = facebookInterstitialId2;
        }

        public String getFacebookNativeBannerId() {
            return facebookNativeBannerId;
        }

        public void setFacebookNativeBannerId(String facebookNativeBannerId) {
            this.facebookNativeBannerId = facebookNativeBannerId;
        }

        public String getFacebookNative() {
            return facebookNative;
        }

        public void setFacebookNative(String facebookNative) {
            this.facebookNative = facebookNative;
        }

        public String getFacebookRewardId() {
            return facebookRewardId;
        }

        public void setFacebookRewardId(String facebookRewardId) {
            this.facebookRewardId = facebookRewardId;
        }

        public String getFollowerCoin() {
            return followerCoin;
        }

        public void setFollowerCoin(String followerCoin) {
            this.followerCoin = followerCoin;
        }

        public String getLikeCoin() {
            return likeCoin;
        }

        public void setLikeCoin(String likeCoin) {
            this.likeCoin = likeCoin;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getRateMsg() {
            return rateMsg;
        }

        public void setRateMsg(String rateMsg) {
            this.rateMsg = rateMsg;
        }

        public String getShareCoin() {
            return shareCoin;
        }

        public void setShareCoin(String shareCoin) {
            this.shareCoin = shareCoin;
        }

        public String getShowAdsType() {
            return showAdsType;
        }

        public void setShowAdsType(String showAdsType) {
            this.showAdsType = showAdsType;
        }

        /**
         * Returns 0 when the JSON lacked the key or when the field was excluded from
         * deserialization.
         */
        public int getShowRewardVideo() {
            return showRewardVideo;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getSuccess() {
            return success;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        /**
         * Writes the same coin field as setCoin; only the name differs, not the storage.
         */
        public void setCoinValue(String coinValue) {
            this.coin = coinValue;
        }

        /**
         * Returns the same value as getCoin.
         */
        public String getCoinValue() {
            return coin;
        }

        public void setUnityId(String unityId) {
            this.unityId = unityId;
        }

        public void setUserVideo(String userVideo) {
            this.userVideo = userVideo;
        }

        public String getUserVideo() {
            return userVideo;
        }
    }
}
