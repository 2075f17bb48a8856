/*
 * Main screen behind the navigation drawer. On create it checks connectivity and syncs the user's
 * profile, then wires six drawer rows and the Navigation component. The sync fetches the profile
 * page at the saved URL with Jsoup on an AsyncTask, keeps the parsed name, avatar and counts in
 * fields and AppPrefs, and posts them through Appcontroller's ApiService; a user with a saved name
 * also has settings fetched. The contact row goes through an AdHelper click counter, and the Unity
 * and AdMob code gates the contact screen. Listeners and callbacks in app.ads call back in through
 * the static accessors near the end.
 */
package com.oblanex.tikfollow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.ConfirmClickListener;
import app.ads.ExitClickListener;
import app.ads.MainInterstitialListener;
import app.ads.MainUnityAdListener;
import app.ads.ProfileLoadCallback;
import app.ads.ProfileUpdateCallback;
import app.ads.ContactUsAdCallback;
import app.ads.SettingsResponseCallback;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.google.android.material.navigation.NavigationView;
import com.oblanex.tikfollow.Activity.ContactUsReply_Screen;
import com.oblanex.tikfollow.Activity.MoreAppActivity;
import com.oblanex.tikfollow.Activity.Privacy_Web;
import com.oblanex.tikfollow.Fragment.Comment_Fragment;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;
import com.oblanex.tikfollow.Fragment.Like_Fragment;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.oblanex.tikfollow.Fragment.Share_Fragment;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so toggleDrawer can reach it without an instance; it is set in onCreate, so
     * toggleDrawer needs an activity to have been created first.
     */
    public static DrawerLayout drawerLayout;
    /**
     * Written on AsyncTask worker threads by parseProfilePage and NewUserSyncTask, and read in
     * onPostExecute on the main thread. Starts true.
     */
    public boolean syncSucceeded = true;
    public String TAG = "mainActivity";
    /**
     * This and the next five fields are filled by parseProfilePage and stay null until a parse
     * reaches them; the sync tasks post uniqueId, avatarUrl and nickname.
     */
    public String nickname;
    public String uniqueId;
    public String followingCount;
    public String followerCount;
    public String heartCount;
    public String avatarUrl;
    public Like_Fragment likeFragment;
    public Profile_Fragment profileFragment;
    public Earn_Fragment earnFragment;
    public Followers_Fragment followersFragment;
    public Comment_Fragment commentFragment;
    public Share_Fragment shareFragment;
    public ViewPager viewPager;
    public ImageView iconHome;
    public ImageView iconProfile;
    public ImageView iconLikes;
    public ImageView iconFollowers;
    public ImageView iconComment;
    public ImageView iconShare;
    public TextView titleText;
    public TextView likesCountText;
    public TextView followerCountText;
    public TextView followingCountText;
    public TextView commentCountText;
    public TextView shareCountText;
    public CoordinatorLayout mainCoordinator;
    public String unityRewardId;
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public int retryCount = 0;
    public  String admobAdUnitId = "";

    public AppBarConfiguration appBarConfig;
    public LinearLayout navBack;
    public LinearLayout navRate;
    public LinearLayout navShare;
    public LinearLayout navContact;
    public LinearLayout navPrivacy;
    public LinearLayout navLogout;
    public LinearLayout navHomeRow;
    public LinearLayout navProfileRow;
    public LinearLayout navLikesRow;
    public LinearLayout navFollowersRow;
    public LinearLayout navCommentRow;
    public LinearLayout navShareRow;

    /**
     * Flips the start drawer: it closes the drawer when it is open and opens it otherwise.
     */
    public static void toggleDrawer() {
        if (MainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            MainActivity.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        MainActivity.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Sync for a user with a saved name: parses the profile page in the background, then posts the
     * profile whatever the parse outcome, using whatever values the fields hold at that moment.
     */
    public class ExistingUserSyncTask extends AsyncTask<Void, Void, Void> {
        public ExistingUserSyncTask(ContactUsAdCallback listener) {
            this();
        }

        public ExistingUserSyncTask() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        @SuppressLint("WrongThread")
        public Void doInBackground(Void... voids) {
            try {
                // Any exception from the parse, including one not caught inside parseProfilePage,
                // is printed here and does not stop onPostExecute.
                MainActivity.this.parseProfilePage(AppPrefs.getUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground returns; enqueue returns at once and
            // ProfileLoadCallback receives the reply with this task.
            Appcontroller.getInstance().buildApi().postUserProfile(AppPrefs.getUrl(), AppPrefs.getUserId(), MainActivity.this.uniqueId, MainActivity.this.avatarUrl, MainActivity.this.nickname, "1").enqueue(new ProfileLoadCallback(this));
        }
    }

    /**
     * Sync for a user with no saved name: shows a loader, parses the profile page and picks its
     * next step from syncSucceeded.
     */
    public class NewUserSyncTask extends AsyncTask<Void, Void, Void> {
        public final MainActivity mainActivity = MainActivity.this;

        public NewUserSyncTask(ContactUsAdCallback listener) {
            this();
        }

        public NewUserSyncTask() {
        }

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(MainActivity.this);
        }

        @Override
        @SuppressLint("WrongThread")
        public Void doInBackground(Void... voids) {
            try {
                // Reset before parsing so a failure from an earlier run does not carry over; only
                // parseProfilePage and the catch below set it to false.
                MainActivity.this.syncSucceeded = true;
                MainActivity.this.parseProfilePage(AppPrefs.getUrl());
            } catch (Exception e) {
                MainActivity.this.syncSucceeded = false;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // On success the parsed profile is posted and ProfileUpdateCallback takes over. On
            // failure the loader is closed and the user's settings are requested by the stored
            // user id instead.
            if (MainActivity.this.syncSucceeded) {
                Appcontroller.getInstance().buildApi().postUserProfile(AppPrefs.getUrl(), AppPrefs.getUserId(), MainActivity.this.uniqueId, MainActivity.this.avatarUrl, MainActivity.this.nickname, "1").enqueue(new ProfileUpdateCallback(this));
                return;
            }
            AdHelper.dismissProgress();
            MainActivity.this.fetchUserFromApi();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // NavigationUI handles up first, opening the drawer at the top-level destinations in
        // appBarConfig; otherwise the default up behavior runs.
        if (NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), appBarConfig) || super.onSupportNavigateUp()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this activity; it opens MoreAppActivity on top
        // instead.
        startActivity(new Intent(this, MoreAppActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Starts the connectivity check and sync before the drawer views are bound; the network
        // work it starts finishes later on its own callbacks.
        checkConnectionAndSync();
        mainCoordinator = findViewById(R.id.main_cor);


        navBack = findViewById(R.id.nav_back);
        navRate = findViewById(R.id.nav_rate);
        navShare = findViewById(R.id.nav_share);
        navContact = findViewById(R.id.nav_contact);
        navPrivacy = findViewById(R.id.nav_privacy);
        navLogout = findViewById(R.id.nav_logout);

        // All six rows route to onClick, which tells them apart by view id.
        navBack.setOnClickListener(this);
        navRate.setOnClickListener(this);
        navShare.setOnClickListener(this);
        navContact.setOnClickListener(this);
        navPrivacy.setOnClickListener(this);
        navLogout.setOnClickListener(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        MainActivity.drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);


        // The three ids are the top-level destinations, which show the drawer toggle instead of an
        // up arrow; onSupportNavigateUp reads the same config.
        appBarConfig = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow).setDrawerLayout(MainActivity.drawerLayout).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    /**
     * With a connection, a non-empty saved user name picks the existing-user path: the settings
     * request and ExistingUserSyncTask both start, and each finishes on its own callback. An empty
     * name runs NewUserSyncTask only. Without a connection a dialog offers a retry.
     */
    private void checkConnectionAndSync() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            Log.d("MainActivty", "check name = " + AppPrefs.getUserName());
            if (!AppPrefs.getUserName().equals("")) {
                Log.d("MainActivty", "in ");
                Log.d("Main_Setting", "check user");
                fetchUserFromApi();
                new ExistingUserSyncTask(null).execute(new Void[0]);
                return;
            }
            Log.d("MainActivty", "else");
            Log.d("Main_Setting", "check not user");
            new NewUserSyncTask(null).execute(new Void[0]);
            return;
        }
        try {
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        } catch (NumberFormatException e) {
        }
    }

    private void showRetryDialog(String title, String message, String positiveButtonText) {
        // Not cancelable, so the dialog stays until one of its two buttons is pressed;
        // ConfirmClickListener and ExitClickListener decide what each button does.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(positiveButtonText, new ConfirmClickListener(this)).setNegativeButton("No", new ExitClickListener(this)).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_drawer, menu);
        return true;
    }

    /**
     * Same id fallback as the walkthrough screen: an empty stored id is replaced by the admobfull
     * resource. MainInterstitialListener gets this activity and reaches the ad through
     * getAdmobInterstitial.
     */
    private void initAdmob() {
        AdHelper.showProgressDialog(this);
        this.admobAdUnitId = AppPrefs.getAdmobInterstitialId();
        if (this.admobAdUnitId.equals("")) {
            this.admobAdUnitId = getString(R.string.admobfull);
        }
        this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.admobInterstitial.setAdUnitId(this.admobAdUnitId);
        this.admobInterstitial.loadAd(new AdRequest.Builder().build());
        this.admobInterstitial.setAdListener(new MainInterstitialListener(this));
    }

    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        // Reads unityRewardId, which is null until showUnityAd sets it just before calling this.
        UnityMonetization.initialize(this, this.unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    private void showUnityAd() {
        AdHelper.showProgressDialog(this);
        this.unityRewardId = AppPrefs.getUnityId();
        if (this.unityRewardId.equals("")) {
            this.unityRewardId = getString(R.string.unity_reward_id);
        }
        // When the video placement is ready, openContactUs runs before the content type is
        // checked, so the contact screen starts whether or not the content can be shown. When it
        // is not ready, initialization starts, the dialog closes and the contact screen opens
        // without an ad.
        if (UnityMonetization.isReady("video")) {
            openContactUs();
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new MainUnityAdListener(this));
                return;
            }
            return;
        }
        initUnityAds();
        Log.d("test_check", "unity failed");
        AdHelper.dismissProgress();
        openContactUs();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.nav_back) {
            checkConnectionAndSync();
        }else if(id == R.id.nav_rate) {
            // Opens the store listing for this app's own package name through an ACTION_VIEW
            // intent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }else if(id == R.id.nav_share) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared text embeds the store listing for this app's package name and is sent as
            // plain text to any app that accepts ACTION_SEND.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Want you free like and followers? Download this app : https://play.google.com/store/apps/details?id=" + getPackageName());
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        }else if(id == R.id.nav_contact) {
            // The counter lives in AdHelper, so it is shared by all screens that use it. With a
            // limit of 2 from AppPrefs, the first two taps open the contact screen directly and
            // raise the count from 0 to 1 and then 2; the third tap finds 2 == 2, resets it to 0
            // and shows an ad, and ContactUsAdCallback handles what follows.
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
                AdHelper.adClickCount = 0;
                AdHelper.appContext = this;
                AdHelper.showAds(new ContactUsAdCallback(this));
            } else {
                AdHelper.adClickCount++;
                openContactUs();
            }
        }else if(id == R.id.nav_privacy) {
            startActivity(new Intent(this, Privacy_Web.class));
        }else if(id == R.id.nav_logout) {
            // Clears every stored preference, then replaces this screen with Url_Activity, which
            // finishes here so back cannot return to it.
            AppPrefs.clearAll();
            startActivity(new Intent(this, Url_Activity.class));
            finish();
        }

        // Reached after every branch, including logout, so each click closes the drawer.
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openContactUs() {
        startActivity(new Intent(this, ContactUsReply_Screen.class));
    }

    private void fetchUserFromApi() {
        Log.d("MainActivty", "settingApicall");
        AdHelper.showLoaderDialog(this);
        // Shows a loader, then requests settings for the stored user id; SettingsResponseCallback
        // receives the reply with this activity.
        Appcontroller.getInstance().buildApi().fetchUserSetting(AppPrefs.getUserId()).enqueue(new SettingsResponseCallback(this));
    }

    // Accessors used by the listeners and callbacks.
    public static void startContactUs(MainActivity activity) {
        activity.openContactUs();
    }

    public static void recheckConnection(MainActivity activity) {
        activity.checkConnectionAndSync();
    }

    public static void refreshUserSetting(MainActivity activity) {
        activity.fetchUserFromApi();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(MainActivity activity) {
        return activity.admobInterstitial;
    }

    public static void playUnityAd(MainActivity activity) {
        activity.showUnityAd();
    }

    /**
     * Runs a blocking network fetch, so callers must not be on the main thread.
     */
    public static void loadProfile(MainActivity activity, String url) {
        activity.parseProfilePage(url);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the page synchronously and reads the JSON in the element with id "__NEXT_DATA__". An
     * IOException or a missing key changes nothing stored and marks the sync as failed.
     */
    private void parseProfilePage(String url) {
        // Stays null when the fetch throws, which skips all parsing below.
        Element page = null;
        try {
            page = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            this.syncSucceeded = false;
            e.printStackTrace();
        }
        if (page != null) {
            // The element's data is a JSON document; the user and stats objects under props,
            // pageProps and userInfo supply the six values.
            String jsonData = page.getElementById("__NEXT_DATA__").data();
            try {
                JSONObject jsonObj = new JSONObject(jsonData);
                // All six reads happen before any AppPrefs write, so a missing key stores nothing,
                // though the fields read before the failing key keep their new values.
                this.uniqueId = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("user").get("uniqueId").toString();
                this.nickname = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("user").get("nickname").toString();
                this.avatarUrl = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("user").get("avatarThumb").toString();
                this.followingCount = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("stats").get("followingCount").toString();
                this.followerCount = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("stats").get("followerCount").toString();
                this.heartCount = jsonObj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("userInfo").getJSONObject("stats").get("heartCount").toString();
                AppPrefs.setNickName(this.nickname);
                // uniqueId becomes the saved user name, which checkConnectionAndSync tests to
                // choose the existing-user path on later runs.
                AppPrefs.setUserName(this.uniqueId);
                AppPrefs.setProfileUrl(this.avatarUrl);
                AppPrefs.setFollower(this.followerCount);
                AppPrefs.setFollowing(this.followingCount);
                AppPrefs.setHearts(this.heartCount);
            } catch (JSONException e) {
                this.syncSucceeded = false;
                e.printStackTrace();
            }
            Log.d("cookies", "name  = " + this.avatarUrl);
            Log.d("cookies", "name  = " + this.nickname);
            Log.d("cookies", "Follower  = " + this.followerCount);
            Log.d("cookies", "Following  = " + this.followingCount);
            Log.d("cookies", "Hearts  = " + this.heartCount);
        }
    }
}
