/*
 * A Fragment that shows the stored profile, entry tiles for six screens and a side menu, and hands
 * its click handling to listener classes in app.ads2. bindViews fills every view from AppPrefs
 * each time it runs, so the screen reflects whatever was last saved. loadProfile starts
 * ProfileLoadTask when the network is up, or else shows a retry dialog. The task fetches the page
 * at AppPrefs.getUrl() off the main thread, and parseProfile reads six values from the page's
 * embedded JSON. onPostExecute saves them and rebinds only when pageDocument is still set.
 * menuIndex picks the screen that openSelectedMenu starts, either directly or after a Unity
 * rewarded video.
 */
package com.oblanex.tikfollow.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import app.ads2.ProfileMenuItemClickListener;
import app.ads2.ProfileAdMobListener;
import app.ads2.ProfileUnityAdListener;
import app.ads2.ProfileExitDialogListener;
import app.ads2.ProfileConfirmDialogListener;
import app.ads2.ProfileTouchDismissListener;
import app.ads2.ProfileDrawerClickListener;
import app.ads2.ProfileMenuToggleListener;
import app.ads2.ProfileFollowersClickListener;
import app.ads2.ProfileLikesClickListener;
import app.ads2.ProfileCommentsClickListener;
import app.ads2.ProfileSharesClickListener;
import app.ads2.ProfilePurchaseClickListener;
import app.ads2.ProfileEarnClickListener;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile_Fragment extends Fragment {
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String shareMessage = "Want you free like and followers? Download this app : ";


    /**
     * Indices 0 to 5 make openSelectedMenu start the followers, likes, comments, shares, earn and
     * purchase screens; any other value starts nothing.
     */
    public int menuIndex=0;


    public ImageView navIcon;

    public LinearLayout shareLayout;
    public LinearLayout followerLayout;
    public LinearLayout likeLayout;
    public LinearLayout commentLayout;
    public LinearLayout mainLayout;

    public LinearLayout earnLayout;
    public LinearLayout purchaseLayout;


    public ListView menuList;
    /**
     * These view fields are static, so after any bindViews call they point at the views of the
     * last fragment bound.
     */
    public static CircleImageView avatarImage;

    public static TextView userNameText, followingText, followerText, heartText, diamondsText;

    public LinearLayout menuBar;

    public View rootView;

    public String[] menuItems;

    public FrameLayout topFrame;
    public FrameLayout bottomFrame;
    public LinearLayout  logoutLayout, helpLayout;

    public String admobId = "", rewardId = "";
    /**
     * Set in onCreateView; being static, it holds the context of the most recently created view.
     */
    public static Context appContext;
    /**
     * Stays null when no page was fetched and read; ProfileLoadTask only stores and rebinds when it is set.
     */
    public Document pageDocument = null;
    /**
     * parseProfile assigns these one at a time on the worker thread, so a parse that fails partway
     * leaves the earlier ones changed. They are stored only through AppPrefs.
     */
    public String uniqueId, nickname,avatarUrl;
    public String followingCount, followerCount, heartCount;



    private void setupInterstitial() {
        AdHelper.showProgressDialog(getActivity());
        admobId = AppPrefs.getAdmobInterstitialId();
        if (admobId.equals(""))
            admobId = getString(R.string.admobfull);



        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(requireContext());
        admobInterstitial.setAdUnitId(admobId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new ProfileAdMobListener(Profile_Fragment.this));
    }

    /**
     * rewardId is read here, and its only caller, showRewardAd, sets it first.
     */
    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(getActivity(),
                rewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * requireContext() throws if the fragment is no longer attached when this runs.
     */
    private void openSelectedMenu() {
        if (menuIndex == 0)
            startActivity(new Intent(requireContext(), Followers_Fragment.class));
        else if (menuIndex == 1)
            startActivity(new Intent(requireContext(), Like_Fragment.class));
        else if (menuIndex == 2)
            startActivity(new Intent(requireContext(), Comment_Fragment.class));
        else if (menuIndex == 3)
            startActivity(new Intent(requireContext(), Share_Fragment.class));
        else if (menuIndex == 4)
            startActivity(new Intent(requireContext(), Earn_Fragment.class));
        else if (menuIndex == 5)
            startActivity(new Intent(requireContext(), New_Purchase_Activity.class));
    }

    /**
     * Plays the "video" placement when Unity reports it ready, with ProfileUnityAdListener
     * receiving the result. Otherwise it starts initialization for a later attempt, closes the
     * progress dialog and opens the selected screen directly.
     */
    private void showRewardAd() {
        AdHelper.showProgressDialog(getActivity());
        rewardId = AppPrefs.getUnityId();
        if (rewardId.equals(""))
            rewardId = getActivity().getString(R.string.unity_reward_id);
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(getActivity(), new ProfileUnityAdListener(Profile_Fragment.this));

            }
        } else {
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openSelectedMenu();
        }

    }

    /**
     * Static bridges into private members for classes outside this one, such as the app.ads2
     * listeners.
     */
    public static void openSelectedMenuFromAd(Profile_Fragment fragment) {
        fragment.openSelectedMenu();
    }

    /**
     * Despite the name, this only forwards to loadProfile, which does its own network check.
     */
    public static void checkConnectionAndLoad(Profile_Fragment fragment) {
        fragment.loadProfile();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Profile_Fragment fragment) {
        return fragment.admobInterstitial;
    }

    /**
     * rootView comes from onCreateView, which runs before the first resume, so this rebind shows
     * the latest values stored in AppPrefs.
     */
    @Override
    public void onResume() {
        bindViews(rootView);
        super.onResume();
    }

    /**
     * Every displayed value is read back from AppPrefs, not from the parsed fields, so after a
     * failed fetch the screen still shows the last stored profile.
     */
    private void bindViews(View rootView) {

        avatarImage = rootView.findViewById(R.id.user_profile);
        userNameText = rootView.findViewById(R.id.txt_user_name);
        followingText = rootView.findViewById(R.id.txt_following);
        followerText = rootView.findViewById(R.id.txt_follower);
        heartText = rootView.findViewById(R.id.txt_heart);
        diamondsText = rootView.findViewById(R.id.txt_diamonds);


        menuBar = rootView.findViewById(R.id.menu_bar);
        menuList = rootView.findViewById(R.id.menu_listview);
        navIcon = rootView.findViewById(R.id.img_nav_icon);

        followerLayout = rootView.findViewById(R.id.ll_follower);


        likeLayout = rootView.findViewById(R.id.ll_like);
        commentLayout = rootView.findViewById(R.id.ll_comment);
        shareLayout = rootView.findViewById(R.id.ll_share);
        earnLayout = rootView.findViewById(R.id.ll_earn);
        purchaseLayout = rootView.findViewById(R.id.ll_purchase);


        mainLayout = rootView.findViewById(R.id.rl_main);

        mainLayout.setOnTouchListener(new ProfileTouchDismissListener(Profile_Fragment.this));

        navIcon.setOnClickListener(new ProfileDrawerClickListener(Profile_Fragment.this));

        diamondsText.setText(AppPrefs.getDiamond());

        // An empty stored name shows the placeholder "@UserName"; otherwise "@" is prefixed, so
        // "abc" shows as "@abc".
        if (AppPrefs.getUserName().equals("")) {
            userNameText.setText("@UserName");
        } else {
            userNameText.setText("@" + AppPrefs.getUserName());
        }
        followingText.setText(AppPrefs.getFollowing());
        followerText.setText(AppPrefs.getFollower());
        heartText.setText(AppPrefs.getHearts());
        // A successful parse stores the avatarThumb value, so that is the image Glide loads here.
        Glide.with(requireContext()).load(AppPrefs.getProfileUrl()).into(avatarImage);
        Log.d("spp", "refresh");

        menuBar.setOnClickListener(new ProfileMenuToggleListener(Profile_Fragment.this));

        followerLayout.setOnClickListener(new ProfileFollowersClickListener(Profile_Fragment.this));
        likeLayout.setOnClickListener(new ProfileLikesClickListener(Profile_Fragment.this));
        commentLayout.setOnClickListener(new ProfileCommentsClickListener(Profile_Fragment.this));
        shareLayout.setOnClickListener(new ProfileSharesClickListener(Profile_Fragment.this));
        earnLayout.setOnClickListener(new ProfileEarnClickListener(Profile_Fragment.this));
        purchaseLayout.setOnClickListener(new ProfilePurchaseClickListener(Profile_Fragment.this));

       menuList.setOnItemClickListener(new ProfileMenuItemClickListener(Profile_Fragment.this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.profile_fragment, container, false);
        appContext = requireContext();
        bindViews(rootView);

        return rootView;
    }

    /**
     * Static entry to the private parser, used by ProfileLoadTask.
     */
    public static void fetchProfile(Profile_Fragment fragment, String url) {
        fragment.parseProfile(url);
    }

    /**
     * A non-static inner class, so it holds this fragment and writes the fragment's fields from
     * the worker thread.
     */
    class ProfileLoadTask extends AsyncTask<Void, Void, Void> {
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Catching Exception, not only IOException, means an unchecked failure inside
                // parseProfile also ends with pageDocument null rather than escaping the worker
                // thread.
                fetchProfile(Profile_Fragment.this,AppPrefs.getUrl());

            } catch (Exception e) {
                pageDocument = null;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground; onPostExecute dismisses the dialog
            // whether or not the fetch worked.
            AdHelper.showLoaderDialog(getActivity());
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdHelper.dismissProgress();
            if (pageDocument != null) {
                // Set only when all six values were parsed; a failed fetch or parse leaves
                // pageDocument null and the stored profile as it was.
                AppPrefs.setNickName(nickname);
                AppPrefs.setUserName(uniqueId);
                AppPrefs.setFollowing(followingCount);
                AppPrefs.setFollower(followerCount);
                AppPrefs.setHearts(heartCount);

                AppPrefs.setProfileUrl(avatarUrl);
                // Rebinding reads the values just saved back into the views.
                bindViewsFromRoot(Profile_Fragment.this, rootView);

            }
        }
    }

    /**
     * With no network connection it shows the retry dialog instead of starting the task.
     */
    private void loadProfile() {
        if (AdHelper.isNetworkConnected(getActivity())) {
            Log.d("test_check", "start check");
            new ProfileLoadTask().execute();
        } else {
            try {
                showErrorDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    /**
     * Static access to the private bindViews, used by ProfileLoadTask after it saves the profile.
     */
    public static void bindViewsFromRoot(Profile_Fragment fragment, View rootView) {
        fragment.bindViews(rootView);
    }

    /**
     * An IOException, a missing element or a missing key leaves pageDocument null.
     */
    private void parseProfile(String url) {
        // Cleared first so that a document left by an earlier run cannot make a failed fetch look
        // successful.
        pageDocument = null;
        try {
            // ignoreContentType makes Jsoup parse the response even when its content type is not
            // HTML, instead of throwing.
            pageDocument = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (pageDocument != null) {
            // The profile data is read from the JSON in the page's __NEXT_DATA__ element
            String content = pageDocument.getElementById("__NEXT_DATA__").data();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(content);
                // Fields are read in order from props.pageProps.userInfo, user then stats; a
                // missing key throws JSONException, and the page then counts as not read.
                uniqueId = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("user").get("uniqueId").toString();
                nickname = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("user").get("nickname").toString();
                avatarUrl = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("user").get("avatarThumb").toString();

                followingCount = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("stats").get("followingCount").toString();
                followerCount = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("stats").get("followerCount").toString();
                heartCount = jsonObject.getJSONObject("props").getJSONObject("pageProps")
                        .getJSONObject("userInfo").getJSONObject("stats").get("heartCount").toString();

                // Saved as soon as all six values are read; onPostExecute then writes the same
                // keys again with the same values.
                AppPrefs.setNickName(nickname);
                AppPrefs.setUserName(uniqueId);
                AppPrefs.setProfileUrl(avatarUrl);
                AppPrefs.setFollower(followerCount);
                AppPrefs.setFollowing(followingCount);
                AppPrefs.setHearts(heartCount);

            } catch (JSONException e) {
                // Clearing the document here is what makes onPostExecute skip the save and rebind.
                pageDocument = null;
                e.printStackTrace();
            }
            Log.d("cookies", "name  = " + avatarUrl);
            Log.d("cookies", "name  = " + nickname);
            Log.d("cookies", "Follower  = " + followerCount);
            Log.d("cookies", "Following  = " + followingCount);
            Log.d("cookies", "Hearts  = " + heartCount);

        }
    }

    /**
     * setCancelable(false) means back presses and outside taps don't close it. The user must pick
     * the positive button, handled by ProfileConfirmDialogListener, or "No", handled by
     * ProfileExitDialogListener.
     */
    private void showErrorDialog(String title, String message, String positiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        builder.setPositiveButton(positiveBtn, new ProfileConfirmDialogListener(Profile_Fragment.this))
                .setNegativeButton("No", new ProfileExitDialogListener(Profile_Fragment.this))
                .show();
    }

}
