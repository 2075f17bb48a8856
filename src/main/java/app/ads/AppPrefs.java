/*
 * Persists the app's server settings, ad unit ids, coin rates and cached profile fields as
 * key-value pairs in one private SharedPreferences file named "Appcontroller". Each setter writes
 * one key and commits at once, which saves to disk on the calling thread before returning. Each
 * value getter reads one key and falls back to a default. Nothing is cached in the class, so a
 * value written by any caller is seen by the next read anywhere, and clearAll resets everything to
 * defaults. Values are kept as strings, even flags and counts, except the ads click counter, which
 * is an int.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblanex.tikfollow.Appcontroller;

public class AppPrefs {

    /**
     * Each KEY_ constant is the stored name of one entry; changing a string leaves values already
     * saved under the old name unreadable through the new getter.
     */
    public static final String KEY_SHARE_COIN = "share_coin";
    public static void setShareCoin(String shareCoin) {
        // commit blocks until the write is done and returns a success flag that is not checked
        // here; the same holds for every setter below.
        getPrefs().edit().putString(KEY_SHARE_COIN, shareCoin).commit();
    }

    public static String getShareCoin() {
        // Returns "" when the key was never written or after clearAll; callers parsing a number
        // from it must handle that case.
        return getPrefs().getString(KEY_SHARE_COIN, "");
    }


    public static final String KEY_ADS_TYPE = "ads_type";
    /**
     * Written by SettingsResponseCallback from the server's show-ads-type field.
     */
    public static void setAdsType(String adsType) {
        getPrefs().edit().putString(KEY_ADS_TYPE, adsType).commit();
    }

    public static String getAdsType() {
        return getPrefs().getString(KEY_ADS_TYPE, "");
    }

    /**
     * Despite the name, the value is a string; SettingsResponseCallback fills it from the
     * setting's user video field.
     */
    public static final String KEY_TIME_BOOLEN = "time_boolen";

    public static void setTimeBoolen(String timeBoolen) {
        getPrefs().edit().putString(KEY_TIME_BOOLEN, timeBoolen).commit();
    }

    public static String getTimeBoolen() {
        return getPrefs().getString(KEY_TIME_BOOLEN, "");
    }


    //String UnityId
    public static final String KEY_UNITY_ID = "unity_id";

    /**
     * Filled from the settings response; empty until that call has succeeded once.
     */
    public static void setUnityId(String unityId) {
        getPrefs().edit().putString(KEY_UNITY_ID, unityId).commit();
    }

    public static String getUnityId() {
        return getPrefs().getString(KEY_UNITY_ID, "");
    }

    /**
     * Read and written by setAdsClickTime and getAdsClickTime further down, not by the ads click
     * counter, which uses KEY_ADS_CLICK.
     */
    public static final String KEY_ADS_CLICK_TIME = "Ads_click_time";


    public static final String KEY_URL = "URL";
    /**
     * Stores the given postUrl under the key "URL".
     */
    public static void setUrl(String postUrl) {
        getPrefs().edit().putString(KEY_URL, postUrl).commit();
    }
    public static String getUrl() {
        return getPrefs().getString(KEY_URL, "");
    }

    // String USER_NAME
    public static final String KEY_USER_NAME = "UserName";
    public static void setUserName(String userName) {
        // The profile callbacks show this as "@" plus the value, or "@UserName" when it is empty.
        getPrefs().edit().putString(KEY_USER_NAME, userName).commit();
    }
    public static String getUserName() {
        return getPrefs().getString(KEY_USER_NAME, "");
    }


    //String User_ID
    public static final String KEY_USER_ID = "User_ID";

    /**
     * getUserId gives "" for a user not stored yet or after clearAll.
     */
    public static void setUserId(String userid) {
        getPrefs().edit().putString(KEY_USER_ID, userid).commit();
    }

    public static String getUserId() {
        return getPrefs().getString(KEY_USER_ID, "");
    }


    /**
     * Removes every entry in the file, ad ids and user id included. Afterwards getters return
     * their defaults: "true" for the rate and both note flags, "0" for diamonds and watch video, 0
     * for the ads click count, and "" for everything else.
     */
    public static void clearAll() {
        getPrefs().edit().clear().commit();
    }

    public static SharedPreferences getPrefs() {
        // The file is looked up through the application singleton on each call, so every accessor
        // needs Appcontroller.getInstance() to return a live Context; MODE_PRIVATE keeps the file
        // to this app.
        return Appcontroller.getInstance().getSharedPreferences(
                "Appcontroller", Context.MODE_PRIVATE);
    }

    public static final String KEY_ADMOB_BANNER_ID = "admobBannerId";
    public static void setAdmobBannerId(String admobBannerId) {
        getPrefs().edit().putString(KEY_ADMOB_BANNER_ID, admobBannerId).commit();
    }

    public static String getAdmobBannerId() {
        return getPrefs().getString(KEY_ADMOB_BANNER_ID, "");
    }

    public static final String KEY_ADMOB_NATIVE = "admob_native";
    public static void setAdmobNative(String admobNative) {
        getPrefs().edit().putString(KEY_ADMOB_NATIVE, admobNative).commit();
    }

    public static String getAdmobNative() {
        return getPrefs().getString(KEY_ADMOB_NATIVE, "");
    }

    public static final String KEY_ADMOB_REWARD_ID = "admob_reward_id";
    public static void setAdmobRewardId(String admobRewardId) {
        getPrefs().edit().putString(KEY_ADMOB_REWARD_ID, admobRewardId).commit();
    }

    public static String getAdmobRewardId() {
        return getPrefs().getString(KEY_ADMOB_REWARD_ID, "");
    }

    ///ads Click
    public static final String KEY_ADS_CLICK = "ads_click";
    /**
     * Writes KEY_ADS_CLICK_TIME, declared near the top, as a string; the int counter below uses a
     * different key.
     */
    public static void setAdsClickTime(String adsClickTime) {
        getPrefs().edit().putString(KEY_ADS_CLICK_TIME, adsClickTime).commit();
    }

    public static int getAdsClick() {
        // The counter is stored with putInt, so reading KEY_ADS_CLICK with getString would throw
        // ClassCastException; gives 0 when never set.
        return getPrefs().getInt(KEY_ADS_CLICK, 0);
    }

    public static void setAdsClick(int adsClick) {
        // SettingsResponseCallback parses this value from a string before passing it here.
        getPrefs().edit().putInt(KEY_ADS_CLICK, adsClick).commit();
    }

    public static String getAdsClickTime() {
        return getPrefs().getString(KEY_ADS_CLICK_TIME, "");
    }


    public static final String KEY_BOOLEN_RATE = "boolen_rate";

    public static void setBoolenRate(String boolenRate) {
        getPrefs().edit().putString(KEY_BOOLEN_RATE, boolenRate).commit();
    }

    public static String getBoolenRate() {
        // Defaults to the string "true", so before anything is written this flag reads as on.
        return getPrefs().getString(KEY_BOOLEN_RATE, "true");
    }
    //===Commnt coin
    public static final String KEY_COMMENT_COIN = "comment_coin";

    public static void setCommentCoin(String commentCoin) {
        getPrefs().edit().putString(KEY_COMMENT_COIN, commentCoin).commit();
    }

    public static String getCommentCoin() {
        return getPrefs().getString(KEY_COMMENT_COIN, "");
    }
    //=================current Time
    public static final String KEY_CURRENT_TIME = "current_time";

    public static void setCurrentTime(String currentTime) {
        // Holds whatever text the settings response sends as current time; no parsing or format
        // check happens here.
        getPrefs().edit().putString(KEY_CURRENT_TIME, currentTime).commit();
    }

    public static String getCurrentTime() {
        return getPrefs().getString(KEY_CURRENT_TIME, "");
    }

    public static final String KEY_FACEBOOK_NATIVE = "facebook_native";

    public static void setFacebookNative(String facebookNative) {
        getPrefs().edit().putString(KEY_FACEBOOK_NATIVE, facebookNative).commit();
    }

    public static String getFacebookNative() {
        return getPrefs().getString(KEY_FACEBOOK_NATIVE, "");
    }

    public static final String KEY_FACEBOOK_NATIVE_BANNER_ID = "facebookNativeBannerId";

    public static void setFacebookNativeBannerId(String facebookNativeBannerId) {
        getPrefs().edit().putString(KEY_FACEBOOK_NATIVE_BANNER_ID, facebookNativeBannerId).commit();
    }

    public static String getFacebookNativeBannerId() {
        return getPrefs().getString(KEY_FACEBOOK_NATIVE_BANNER_ID, "");
    }

    public static final String KEY_BOOLEN_NOTE = "boolen_note";
    public static void setBoolenNote(String boolenNote) {
        getPrefs().edit().putString(KEY_BOOLEN_NOTE, boolenNote).commit();
    }

    public static String getBoolenNote() {
        // Also defaults to "true" rather than "", like getBoolenRate.
        return getPrefs().getString(KEY_BOOLEN_NOTE, "true");
    }

    public static final String KEY_BOOLEN_NOTE_FOLLOWE = "boolen_note_followe";
    /**
     * Same "true" default as the note flag above, under a separate key.
     */
    public static void setBoolenNoteFollowe(String boolenNoteFollowe) {
        getPrefs().edit().putString(KEY_BOOLEN_NOTE_FOLLOWE, boolenNoteFollowe).commit();
    }

    public static String getBoolenNoteFollowe() {
        return getPrefs().getString(KEY_BOOLEN_NOTE_FOLLOWE, "true");
    }

    public static final String KEY_TIME = "time";

    public static void setTime(String time) {
        getPrefs().edit().putString(KEY_TIME, time).commit();
    }

    public static String getTime() {
        return getPrefs().getString(KEY_TIME, "");
    }

    //========FACE_INTERSTRIAL
    public static final String KEY_FACEBOOK_INTERSTITIAL_ID_1 = "facebookInterstitialId1";
    public static void setFacebookInterstitialId1(String facebookInterstitialId) {
        getPrefs().edit().putString(KEY_FACEBOOK_INTERSTITIAL_ID_1, facebookInterstitialId).commit();
    }

    /**
     * Slot 1 is the one SettingsResponseCallback fills; slot 2 below has its own key.
     */
    public static String getFacebookInterstitialId1() {
        return getPrefs().getString(KEY_FACEBOOK_INTERSTITIAL_ID_1, "");
    }

    //========FACE_INTERSTRIAL
    public static final String KEY_FACEBOOK_INTERSTITIAL_ID_2 = "facebookInterstitialId2";

    public static void setFacebookInterstitialId2(String facebookInterstitialId) {
        getPrefs().edit().putString(KEY_FACEBOOK_INTERSTITIAL_ID_2, facebookInterstitialId).commit();
    }

    public static String getFacebookInterstitialId2() {
        return getPrefs().getString(KEY_FACEBOOK_INTERSTITIAL_ID_2, "");
    }


    public static final String KEY_FACEBOOK_REWARD_ID = "facebook_reward_id";
    /**
     * Filled from the setting's facebook reward id field.
     */
    public static void setFacebookRewardId(String facebookRewardId) {
        getPrefs().edit().putString(KEY_FACEBOOK_REWARD_ID, facebookRewardId).commit();
    }
    public static String getFacebookRewardId() {
        return getPrefs().getString(KEY_FACEBOOK_REWARD_ID, "");
    }

    public static final String KEY_ADMOB_INTERSTITIAL_ID = "admobInterstitialId";
    /**
     * Filled from the setting's admob interstitial id; empty until the settings call has
     * succeeded.
     */
    public static void setAdmobInterstitialId(String admobInterstitialId) {
        getPrefs().edit().putString(KEY_ADMOB_INTERSTITIAL_ID, admobInterstitialId).commit();
    }
    public static String getAdmobInterstitialId() {
        return getPrefs().getString(KEY_ADMOB_INTERSTITIAL_ID, "");
    }



    //=====Follering
    public static final String KEY_FOLLOWING = "Following";

    public static void setFollowing(String following) {
        getPrefs().edit().putString(KEY_FOLLOWING, following).commit();
    }

    public static String getFollowing() {
        // Shown as-is in the profile following count view by the profile callbacks.
        return getPrefs().getString(KEY_FOLLOWING, "");
    }

    //====follower
    public static final String KEY_FOLLOWER = "Follower";

    public static void setFollower(String follower) {
        getPrefs().edit().putString(KEY_FOLLOWER, follower).commit();
    }

    public static String getFollower() {
        return getPrefs().getString(KEY_FOLLOWER, "");
    }

    //===coin-liker
    public static final String KEY_LIKER_COIN = "liker_coin";

    /**
     * The coin rates for likes, followers, comments and shares are all saved as the strings the
     * server sends.
     */
    public static void setLikerCoin(String likerCoin) {
        getPrefs().edit().putString(KEY_LIKER_COIN, likerCoin).commit();
    }

    public static String getLikerCoin() {
        return getPrefs().getString(KEY_LIKER_COIN, "");
    }


    //=== coin follower
    public static final String KEY_FOLLOWER_COIN = "follower_coin";

    public static void setFollowerCoin(String followerCoin) {
        getPrefs().edit().putString(KEY_FOLLOWER_COIN, followerCoin).commit();
    }

    public static String getFollowerCoin() {
        return getPrefs().getString(KEY_FOLLOWER_COIN, "");
    }

    //==nick name
    public static final String KEY_NICK_NAME = "NickName";

    public static void setNickName(String nickName) {
        getPrefs().edit().putString(KEY_NICK_NAME, nickName).commit();
    }

    public static String getNickName() {
        return getPrefs().getString(KEY_NICK_NAME, "");
    }

    //=========diamond========================
    public static final String KEY_DIAMOND = "Diamond";

    /**
     * Stored as text: SettingsResponseCallback saves the coin field directly, and the profile
     * callbacks save the int value of the user's coin, e.g. "25".
     */
    public static void setDiamond(String diamond) {
        getPrefs().edit().putString(KEY_DIAMOND, diamond).commit();
    }

    public static String getDiamond() {
        // Defaults to "0", not "", so a fresh install shows zero diamonds.
        return getPrefs().getString(KEY_DIAMOND, "0");
    }

    //====================================hearts==========================
    public static final String KEY_HEARTS = "Hearts";

    public static void setHearts(String hearts) {
        getPrefs().edit().putString(KEY_HEARTS, hearts).commit();
    }

    public static String getHearts() {
        return getPrefs().getString(KEY_HEARTS, "");
    }


    /*===============================privacy======================================*/
    public static final String KEY_PRIVACY = "privacy";

    public static void setPrivacy(String privacy) {
        getPrefs().edit().putString(KEY_PRIVACY, privacy).commit();
    }

    public static String getPrivacy() {
        return getPrefs().getString(KEY_PRIVACY, "");
    }

    //=======================profile========================================
    public static final String KEY_PROFILE_URL = "profile_url";
    public static void setProfileUrl(String profileUrl) {
        // Used by the profile callbacks as the Glide source for the avatar image.
        getPrefs().edit().putString(KEY_PROFILE_URL, profileUrl).commit();
    }

    public static String getProfileUrl() {
        return getPrefs().getString(KEY_PROFILE_URL, "");
    }

    //=========PUBLICKEY==========pub_key===============================
    public static final String KEY_PUBLIC_KEY = "public_key";

    /**
     * The parameter is named userid, but the value is stored under public_key.
     */
    public static void setPublicKey(String userid) {
        getPrefs().edit().putString(KEY_PUBLIC_KEY, userid).commit();
    }

    public static String getPublicKey() {
        return getPrefs().getString(KEY_PUBLIC_KEY, "");
    }


    //=========Rate_status==================
    public static final String KEY_RATE_STATUS = "rate_status";

    public static void setRateStatus(String rateStatus) {
        getPrefs().edit().putString(KEY_RATE_STATUS, rateStatus).commit();
    }

    public static String getRateStatus() {
        return getPrefs().getString(KEY_RATE_STATUS, "");
    }

    //===============================watch_video======================================
    public static final String KEY_SHOW_WATCH_VIDEO = "show_watch_video";

    public static void setShowWatchVideo(String showWatchVideo) {
        getPrefs().edit().putString(KEY_SHOW_WATCH_VIDEO, showWatchVideo).commit();
    }

    public static String getShowWatchVideo() {
        // Defaults to "0" when not set.
        return getPrefs().getString(KEY_SHOW_WATCH_VIDEO, "0");
    }
}
