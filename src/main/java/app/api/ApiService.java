/*
 * Declares the Retrofit endpoints the app uses to reach its backend: each method describes one
 * HTTP request and returns an unstarted Call, which becomes a real request once the interface is
 * passed to Retrofit.create and the caller runs execute or enqueue. Fixed paths such as
 * "payment-coin" are relative and resolve against the base URL of that Retrofit instance, while
 * the @Url methods take the whole address from their argument. POST methods send form-encoded
 * bodies keyed by their @Field names, and replies are parsed into the app.coin.model classes by
 * the instance's converter.
 */
package app.api;

import app.ads.ApiConfig;
import app.coin.model.AlertResponse;
import app.coin.model.UserShareListResponse;
import app.coin.model.CoinBalance;
import app.coin.model.CoinResponse;
import app.coin.model.CommentCoinResponse;
import app.coin.model.CommentListResponse;
import app.coin.model.ContactResponse;
import app.coin.model.ContactUsListResponse;
import app.coin.model.FollowerResponse;
import app.coin.model.FollowersResponse;
import app.coin.model.FollowingResponse;
import app.coin.model.LikeImageResponse;
import app.coin.model.LikerResponse;
import app.coin.model.PaymentCoinResponse;
import app.coin.model.RecentAppResponse;
import app.coin.model.ScratcheHistory;
import app.coin.model.ScratcheResponse;
import app.coin.model.SelectionResponse;
import app.coin.model.SettingResponse;
import app.coin.model.ShareListResponse;
import app.coin.model.StatusResponse;
import app.coin.model.TiktokLikeResponse;
import app.coin.model.TiktokShareResponse;
import app.coin.model.UserCoinResponse;
import app.coin.model.UserCommentResponse;
import app.coin.model.UserFollowerResponse;
import app.coin.model.UserLikeResponse;
import app.coin.model.UserShareResponse;
import app.coin.model.UserVideoResponse;
import app.coin.model.VideoCommentListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public, static and final, so this holds the value
     * ApiConfig.baseUrl had when the interface was initialized; Retrofit ignores interface fields,
     * so it matters only where other code reads it.
     */
    final String baseUrl = ApiConfig.baseUrl;

    /**
     * Takes no arguments; a returned Call can be executed only once, so a retry needs
     * call.clone().
     */
    @GET("payment-coin")
    Call<PaymentCoinResponse> fetchPaymentCoin();

    /**
     * The path has no leading slash, so it is appended to the base URL's path instead of replacing
     * it, which relies on the base URL ending in a slash as Retrofit requires.
     */
    @GET("MoreApp/api/recent/app")
    Call<RecentAppResponse> fetchRecentApps();

    @GET("selection")
    Call<SelectionResponse> fetchSelection();

    @GET("alert")
    Call<AlertResponse> fetchAlert();

    @POST("setting")
    @FormUrlEncoded
    Call<SettingResponse> fetchUserSetting(@Field("user_id") String userId);

    /**
     * Same single-field form body as fetchUserSetting, parsed into a list of earlier contact
     * messages.
     */
    @POST("contact-us")
    @FormUrlEncoded
    Call<ContactUsListResponse> fetchContactUsList(@Field("user_id") String userId);


    /**
     * One user_id pair again; the reply type is ScratcheResponse.
     */
    @POST("user-scratche")
    @FormUrlEncoded
    Call<ScratcheResponse> fetchUserScratche(@Field("user_id") String userId);


    /**
     * From here to fetchRateCoin the annotation has no path, and url is the only input.
     */
    @GET
    Call<UserShareListResponse> fetchUserShareList(@Url String url);

    @GET
    Call<LikeImageResponse> fetchLikeList(@Url String url);

    @GET
    Call<CommentListResponse> fetchCommentList(@Url String url);

    @GET
    Call<VideoCommentListResponse> fetchVideoCommentList(@Url String url);

    @GET
    Call<ShareListResponse> fetchShareList(@Url String url);

    @GET
    Call<FollowingResponse> fetchFollowingList(@Url String url);

    @GET
    Call<LikerResponse> fetchUserLikeList(@Url String url);

    @GET
    Call<FollowersResponse> fetchFollowerList(@Url String url);

    /**
     * Same no-path pattern as the list calls above, but the reply parses into a CoinBalance.
     */
    @GET
    Call<CoinBalance> fetchRateCoin(@Url String url);


    /**
     * time and versionCode are Strings, so they reach the server exactly as the caller formatted
     * them; nothing here converts them.
     */
    @POST("add/contact-us")
    @FormUrlEncoded
    Call<ContactResponse>  postContactUs(@Field("user_id") String userId, @Field("time") String time,
                                                               @Field("message") String message,
                                                               @Field("versionCode") String versionCode);
    /**
     * coin is an int, so Retrofit writes it as decimal text, e.g. coin=5, while scratche_id goes
     * as given.
     */
    @POST("scratche-log")
    @FormUrlEncoded
    Call<ScratcheHistory> postScratcheLog(@Field("user_id") String userId,
                                                        @Field("coin") int coin,
                                                        @Field("scratche_id") String scratcheId);


    /**
     * Counts and coin amounts in this and the next three request methods are Strings, so the
     * caller formats the numbers, e.g. request_like=10&like_coin=20.
     */
    @POST("requestLike")
    @FormUrlEncoded
    Call<TiktokLikeResponse> postRequestLike(@Field("user_id") String userId,
                                                           @Field("video_link") String videoLink,
                                                           @Field("request_like") String requestLike,
                                                           @Field("like_coin") String likeCoin,
                                                           @Field("video_thumb") String videoThumb);

    @POST("requestFollower")
    @FormUrlEncoded
    Call<FollowerResponse> postRequestFollower(@Field("user_id") String userId,
                                                             @Field("request_follower") String requestFollower,
                                                             @Field("follower_coin") String followerCoin
    );

    @POST("requestComment")
    @FormUrlEncoded
    Call<CommentCoinResponse> postRequestComment(@Field("user_id") String userId,
                                                               @Field("video_link") String videoLink,
                                                               @Field("request_comment") String requestComment,
                                                               @Field("comment_coin") String commentCoin,
                                                               @Field("video_thumb") String videoThumb
    );

    @POST("requestShare")
    @FormUrlEncoded
    Call<TiktokShareResponse> postRequestShare(@Field("user_id") String userId,
                                                             @Field("video_link") String videoLink,
                                                             @Field("request_share") String requestShare,
                                                             @Field("share_coin") String shareCoin,
                                                             @Field("video_thumb") String videoThumb
    );

    /**
     * is_remove is a boolean and goes out as the text true or false; userComment and userShare
     * below send it the same way.
     */
    @POST("userLike")
    @FormUrlEncoded
    Call<UserLikeResponse> postUserLike(@Field("user_id") String userId,
                                                      @Field("video_link") String videoLink,
                                                      @Field("request_user") String requestUser,
                                                      @Field("is_remove") boolean isRemove
    );

    @POST("userFollower")
    @FormUrlEncoded
    Call<UserFollowerResponse> postUserFollower(@Field("user_id") String userId,
                                                              @Field("request_user") String requestUser
    );

    @POST("userComment")
    @FormUrlEncoded
    Call<UserCommentResponse> postUserComment(@Field("user_id") String userId,
                                                            @Field("video_link") String videoLink,
                                                            @Field("request_user") String requestUser,
                                                            @Field("is_remove") boolean isRemove
    );

    @POST("userShare")
    @FormUrlEncoded
    Call<UserShareResponse> postUserShare(@Field("user_id") String userId,
                                                        @Field("video_link") String videoLink,
                                                        @Field("request_user") String requestUser,
                                                        @Field("is_remove") boolean isRemove
    );

    /**
     * v_code is an int sent as decimal text; a null orderId or productToken is left out of the
     * body rather than sent empty.
     */
    @POST("update-wallet")
    @FormUrlEncoded
    Call<CoinResponse> postUpdateWallet(@Field("user_id") String userId,
                                                      @Field("payment_coin") String paymentCoin,
                                                      @Field("order_id") String orderId,
                                                      @Field("product_token") String productToken,
                                                      @Field("v_code") int vCode
    );

    /**
     * Every argument is a String; any that is null is dropped from the form body, so the server
     * sees fewer keys rather than an empty value.
     */
    @POST("user")
    @FormUrlEncoded
    Call<UserCoinResponse> postUserProfile(@Field("user_link") String userLink,
                                                         @Field("user_id") String userId,
                                                         @Field("username") String username,
                                                         @Field("profile") String profile,
                                                         @Field("fullname") String fullname,
                                                         @Field("account_type") String accountType
    );

    /**
     * is_click goes out as the text true or false alongside user_id and scratche_id.
     */
    @POST("ads-click")
    @FormUrlEncoded
    Call<StatusResponse> postAdsClick(@Field("user_id") String userId,
                                                    @Field("is_click") boolean isClick,
                                                    @Field("scratche_id")String scratcheId
    );

    /**
     * The reply parses into UserVideoResponse, whose time and user_video values are plain strings.
     */
    @POST("userVideo")
    @FormUrlEncoded
    Call<UserVideoResponse> postUserVideo(@Field("user_id") String userId,
                                                        @Field("time") String time,
                                                        @Field("full_name") String fullName
    );

}
