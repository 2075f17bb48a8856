/*
 * Entry screen where the user gives a TikTok profile link, either filled in from the clipboard on
 * each resume or typed. The link is resolved to a user id, and the link and id are saved to
 * AppPrefs before MainActivity opens. ProfileWebViewClient intercepts WebView navigations, reads a
 * user id from the URL path or query, and starts ProfileFetchTask. That task scrapes the profile
 * page's __NEXT_DATA__ script for the id and saves the results on success. The screen also loads
 * native ads: loadAdmobNative builds an AdMob loader, and populateFacebookNative fills a Facebook
 * native layout, with ad objects and views held in static fields.
 */
package com.oblanex.tikfollow;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.UrlFieldClickListener;
import app.ads.UsernameFieldClickListener;
import app.ads.UsernameFocusListener;
import app.ads.UrlFieldFocusListener;
import app.ads.GoNextClickListener;
import app.ads.AdLoadedListener;
import app.ads.AdFailedListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Url_Activity extends AppCompatActivity {
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:68.0) Gecko/20100101 Firefox/68.0";
    public Button goNextButton;
    public EditText profileUrlInput, usernameInput;
    public String profileLink;
    public String userName;
    public String nickName;
    public String profilePicUrl;
    public String followerCount;
    public String followingCount;
    public String likeCount;
    public String videoCount;
    /**
     * Holds its initial true value.
     */
    public boolean pendingFlag = true;
    public LinearLayout profileUrlLayout, usernameLayout;
    public WebView webView;
    public Uri pageUri;
    public Document pageDocument;
    public String userId;
    public boolean adLoaded = false;
    /**
     * Set true at the start of each background fetch and false on any failure. onPostExecute
     * checks it together with pageDocument.
     */
    public boolean profileFetchOk = true;
    public LinearLayout urlContainer;
    /**
     * A link counts as TikTok when it contains either of these substrings anywhere, not only in
     * its host.
     */
    public static String tiktokDomain = "tiktok.com";
    public static String musicallyDomain = "musical.ly";

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_url);

        webView = findViewById(R.id.webView);
        urlContainer = findViewById(R.id.ll_url);
        profileUrlLayout = findViewById(R.id.lnr_profile_url);
        usernameLayout = findViewById(R.id.lnr_username);
        goNextButton = findViewById(R.id.go_next);
        profileUrlInput = findViewById(R.id.edit_url);

        usernameInput = findViewById(R.id.edit_url_username);
        // At startup the URL row is active and focusable, while the username row is dimmed to half
        // alpha and cannot take focus from touch.
        profileUrlInput.requestFocus();
        profileUrlLayout.setAlpha(1f);
        usernameLayout.setAlpha(0.5f);
        profileUrlInput.setFocusableInTouchMode(true);
        usernameInput.setFocusableInTouchMode(false);
        profileUrlInput.setOnClickListener(new UrlFieldClickListener(this));
        usernameInput.setOnClickListener(new UsernameFieldClickListener(this));
        usernameInput.setOnFocusChangeListener(new UsernameFocusListener(this));
        profileUrlInput.setOnFocusChangeListener(new UrlFieldFocusListener(this));
        goNextButton.setOnClickListener(new GoNextClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is read on every resume, so a link copied in another app fills the field
        // when the user comes back.
        readClipboardUrl();
    }

    private void readClipboardUrl() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null) {
            ClipData.Item item = clipData.getItemAt(0);
            String pasteData = extractTiktokUrl(item.coerceToText(this).toString());
            if (Patterns.WEB_URL.matcher(pasteData).matches() && (pasteData.contains(tiktokDomain) || pasteData.contains(musicallyDomain))) {
                profileUrlInput.setText(pasteData);
            }
        }
    }

    public static UnifiedNativeAdView admobNativeView;

    private void loadAdmobNative(final Context context, final LinearLayout ad_Container, final LinearLayout ll_admobNative, final boolean is_Admob) {
        // The AdMob unit id comes from prefs and falls back to the bundled string resource when
        // prefs give an empty string; it is kept in the static admobAdUnitId.
        admobAdUnitId = "";
        // The native ad row is made visible before the load starts.
        ll_admobNative.setVisibility(View.VISIBLE);
        admobAdUnitId = AppPrefs.getAdmobNative();
        if (admobAdUnitId.equals("")) {
            admobAdUnitId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, admobAdUnitId);
        // A loaded ad goes to AdLoadedListener with both containers, and a failed load goes to
        // AdFailedListener with the native row.
        builder.forUnifiedNativeAd(new AdLoadedListener(this, context, ll_admobNative, ad_Container));

        AdLoader adLoader = builder.withAdListener(new AdFailedListener(this, ll_admobNative)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    public static String admobAdUnitId = "";
    public static NativeAd facebookNativeAd;
    public static UnifiedNativeAd admobNativeAd;
    public static NativeBannerAd facebookBannerAd;
    public static LinearLayout facebookNativeContainer;
    public static LinearLayout facebookBannerContainer;
    public static NativeAdLayout facebookNativeLayout;
    public static String lastAdId = "";

    /**
     * unregisterView runs first so the ad detaches from any views it was bound to before. Each
     * call inflates a fresh layout and appends it to adContainer. facebookNativeLayout only serves
     * as the inflation parent, with attachToRoot false.
     */
    public static void populateFacebookNative(NativeAd ad, Context context, LinearLayout adContainer) {
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        facebookNativeContainer = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, facebookNativeLayout, false);
        adContainer.addView(facebookNativeContainer);
        RelativeLayout adChoicesContainer = facebookNativeContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, facebookNativeLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = facebookNativeContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = facebookNativeContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = facebookNativeContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdBody = facebookNativeContainer.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = facebookNativeContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = facebookNativeContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and call-to-action respond to clicks; the MediaView is passed as the ad's
        // icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(facebookNativeContainer, nativeAdMedia, clickableViews);
    }


    public static void loadProfileFor(Url_Activity activity, String url) {
        activity.fetchProfile(url);
    }

    private void fetchProfile(String url) {
        // Cleared first so that a failed fetch leaves pageDocument null, which onPostExecute
        // treats as failure.
        this.pageDocument = null;
        try {
            Log.d("Url_Activity", "profile_data: Profile");
            pageDocument = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (NullPointerException e) {
            profileFetchOk = false;
            e.printStackTrace();
        } catch (IOException e) {
            profileFetchOk = false;
            e.printStackTrace();
        }
        // Worked trace: for text containing "userInfo":{"user":{"id":"6800", the piece after
        // userInfo and then after the next "id" is ":"6800",…; the part after its first colon, cut
        // at the comma, is "6800" with quotes, and the text between the quotes is 6800. This id
        // replaces any id read from the URL.
        if (this.pageDocument != null) {
            // the user id is cut out of the page's __NEXT_DATA__ script
            userId = pageDocument.getElementById("__NEXT_DATA__").data().split("userInfo")[1].split("id")[1].split(":")[1].split(",")[0].split("\"")[1];
            Log.d("Url_Activity", "profile_data: User_id = " + userId);
            return;
        }
    }

    public class ProfileFetchTask extends AsyncTask<Void, Void, Void> {
        public ProfileFetchTask() {
        }

        @Override
        @SuppressLint({"WrongThread"})
        public Void doInBackground(Void... params) {
            Log.d("Url_Activity", "doInBackground: Profile");
            try {
                // Reset before each fetch, so a failure from an earlier run does not carry over.
                profileFetchOk = true;
                loadProfileFor(Url_Activity.this, profileLink);
                return null;
            } catch (Exception e) {
                profileFetchOk = false;
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Url_Activity.this);
        }

        @Override
        public void onPostExecute(Void result) {
            Log.d("Url_Activity", "onpostexecute: Profile");
            // On failure the input is cleared and a hint is shown. Only a fetch with
            // profileFetchOk true and a page loaded goes on.
            if (!profileFetchOk || pageDocument == null) {
                AdHelper.dismissProgress();
                Toast.makeText(Url_Activity.this, "Check Profile URL", Toast.LENGTH_SHORT).show();
                profileUrlInput.setText("");
                return;
            }
            AdHelper.dismissProgress();

            // The link and id are saved before MainActivity starts; this activity is not finished
            // here.
            AppPrefs.setUrl(profileLink);
            AppPrefs.setUserId(userId);
            Intent intent = new Intent(Url_Activity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    public String extractTiktokUrl(String text) {
        Matcher matcher = Pattern.compile("\\b((https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(text);
        ArrayList links = new ArrayList();
        while (matcher.find()) {
            links.add(text.substring(matcher.start(0), matcher.end(0)));
        }
        // Links are checked in text order, and the first one containing either domain is returned.
        // A text with no such link gives "".
        Iterator it = links.iterator();
        while (it.hasNext()) {
            String candidate = (String) it.next();
            if (candidate.contains(musicallyDomain)) {
                return candidate;
            }
            if (candidate.contains(tiktokDomain)) {
                return candidate;
            }
        }
        return "";
    }

    public class ProfileWebViewClient extends WebViewClient {

        /**
         * Always returns true, so the WebView never loads the intercepted URL itself, and any
         * exception is turned into a hint toast.
         */
        private boolean handleProfileUri(Uri uri) {
            try {
                Log.d("Url_Activity", "user_datatry: Profile");
                // The exact TikTok 404 address is compared as a string; any other 404 form goes on
                // to id parsing.
                if (String.valueOf(uri).equals("https://www.tiktok.com/404")) {
                    Toast.makeText(Url_Activity.this, "Please enter correct tiktok profile url", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("Url_Activity", "user_data_if: Profile");
                    // The user id is the path text after "usr/" and before ".html". For example,
                    // "/share/usr/12345.html" gives "12345". A path without "usr/" gives null, and
                    // the user_id query parameter is read instead.
                    String[] split = uri.getPath().split("usr/");
                    userId = split.length > 1 ? split[1].split(".html")[0] : null;
                    Log.d("user_id", "" + userId);
                    if (userId == null) {
                        userId = uri.getQueryParameter("user_id");
                    }
                    if (userId != null) {
                        Log.d("Url_Activity", "user_data_if2: Profile");
                        // ProfileFetchTask fetches profileLink, not this uri, and its result
                        // replaces userId.
                        new ProfileFetchTask().execute(new Void[0]);
                    } else {
                        Toast.makeText(Url_Activity.this, "Check profile url", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(Url_Activity.this, "Check profile url", Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(Url_Activity.this, "Check profile url", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        /**
         * API 24 and above pass a request object, while older versions call the String overload
         * below; both go to handleProfileUri.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return handleProfileUri(webResourceRequest.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleProfileUri(Uri.parse(url));
        }
    }
}
