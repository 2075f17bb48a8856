package app.api;

import app.ads.ApiConfig;
import app.coin.model.AlertResponse;
import app.coin.model.AppInfoResponse;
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

import j.b_2;

/**
 * Declares one method per server path, each paired with its own response model in app.coin.model.
 * Many arguments are plain Strings next to each other, so argument order matters and a mix-up
 * still compiles.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so this value is fixed when ApiService
     * is first initialised. A later change to ApiConfig.baseUrl is not seen here.
     */
    final String baseUrl = ApiConfig.baseUrl;

    @j.b.f_2("payment-coin")
    b_2<PaymentCoinResponse> fetchPaymentCoin();

    @j.b.f_2("MoreApp/api/recent/app")
    b_2<RecentAppResponse> fetchRecentApps();

    @j.b.f_2("selection")
    b_2<SelectionResponse> fetchSelection();

    @j.b.f_2("alert")
    b_2<AlertResponse> fetchAlert();

    /**
     * setting, contact-us and user-scratche each take only the user id as a String, so an id held
     * as a number must be turned into text first.
     */
    @j.b.o("setting")
    @j.b.e_2
    b_2<SettingResponse> fetchUserSetting(@j.b.c_2("user_id") String userId);

    @j.b.o("contact-us")
    @j.b.e_2
    b_2<ContactUsListResponse> fetchContactUsList(@j.b.c_2("user_id") String userId);


    @j.b.o("user-scratche")
    @j.b.e_2
    b_2<ScratcheResponse> fetchUserScratche(@j.b.c_2("user_id") String userId);


    /**
     * From here to fetchItemDetail the annotation has no path, and url is the only input. Method
     * names do not follow their response types: fetchUserInfo yields FollowingResponse,
     * fetchDetail yields LikerResponse and fetchItemDetail yields CoinBalance. Trace callers by
     * return type.
     */
    @j.b.f_2
    b_2<AppInfoResponse> fetchAppInfo(@j.b.y String url);

    @j.b.f_2
    b_2<LikeImageResponse> fetchLinkDetail(@j.b.y String url);

    @j.b.f_2
    b_2<CommentListResponse> fetchCommentList(@j.b.y String url);

    @j.b.f_2
    b_2<VideoCommentListResponse> fetchVideoCommentList(@j.b.y String url);

    @j.b.f_2
    b_2<ShareListResponse> fetchShareList(@j.b.y String url);

    @j.b.f_2
    b_2<FollowingResponse> fetchUserInfo(@j.b.y String url);

    @j.b.f_2
    b_2<LikerResponse> fetchDetail(@j.b.y String url);

    @j.b.f_2
    b_2<FollowersResponse> fetchItemInfo(@j.b.y String url);

    @j.b.f_2
    b_2<CoinBalance> fetchItemDetail(@j.b.y String url);


    /**
     * All four values are Strings, versionCode included, whereas postUpdateWallet takes its
     * version as an int. Pass text here.
     */
    @j.b.o("add/contact-us")
    @j.b.e_2
    b_2<ContactResponse>  postContactUs(@j.b.c_2("user_id") String userId, @j.b.c_2("time") String time,
                                                               @j.b.c_2("message") String message,
                                                               @j.b.c_2("versionCode") String versionCode);
    /**
     * coin is an int here, while the request methods below take their coin amounts as String, so
     * callers convert differently for each.
     */
    @j.b.o("scratche-log")
    @j.b.e_2
    b_2<ScratcheHistory> postScratcheLog(@j.b.c_2("user_id") String userId,
                                                        @j.b.c_2("coin") int coin,
                                                        @j.b.c_2("scratche_id") String scratcheId);


    /**
     * postRequestLike, postRequestComment and postRequestShare share one argument order: user_id,
     * video_link, the request_ value, the _coin value, then video_thumb. All five are Strings, so
     * a swapped pair still compiles.
     */
    @j.b.o("requestLike")
    @j.b.e_2
    b_2<TiktokLikeResponse> postRequestLike(@j.b.c_2("user_id") String userId,
                                                           @j.b.c_2("video_link") String videoLink,
                                                           @j.b.c_2("request_like") String requestLike,
                                                           @j.b.c_2("like_coin") String likeCoin,
                                                           @j.b.c_2("video_thumb") String videoThumb);

    /**
     * Unlike the other request methods, this one has no video_link or video_thumb and takes only
     * three values.
     */
    @j.b.o("requestFollower")
    @j.b.e_2
    b_2<FollowerResponse> postRequestFollower(@j.b.c_2("user_id") String userId,
                                                             @j.b.c_2("request_follower") String requestFollower,
                                                             @j.b.c_2("follower_coin") String followerCoin
    );

    @j.b.o("requestComment")
    @j.b.e_2
    b_2<CommentCoinResponse> postRequestComment(@j.b.c_2("user_id") String userId,
                                                               @j.b.c_2("video_link") String videoLink,
                                                               @j.b.c_2("request_comment") String requestComment,
                                                               @j.b.c_2("comment_coin") String commentCoin,
                                                               @j.b.c_2("video_thumb") String videoThumb
    );

    @j.b.o("requestShare")
    @j.b.e_2
    b_2<TiktokShareResponse> postRequestShare(@j.b.c_2("user_id") String userId,
                                                             @j.b.c_2("video_link") String videoLink,
                                                             @j.b.c_2("request_share") String requestShare,
                                                             @j.b.c_2("share_coin") String shareCoin,
                                                             @j.b.c_2("video_thumb") String videoThumb
    );

    /**
     * postUserLike, postUserComment and postUserShare share the same four arguments, and is_remove
     * is the only one that is not a String. postUserFollower takes just two and has no is_remove.
     */
    @j.b.o("userLike")
    @j.b.e_2
    b_2<UserLikeResponse> postUserLike(@j.b.c_2("user_id") String userId,
                                                      @j.b.c_2("video_link") String videoLink,
                                                      @j.b.c_2("request_user") String requestUser,
                                                      @j.b.c_2("is_remove") boolean isRemove
    );

    @j.b.o("userFollower")
    @j.b.e_2
    b_2<UserFollowerResponse> postUserFollower(@j.b.c_2("user_id") String userId,
                                                              @j.b.c_2("request_user") String requestUser
    );

    @j.b.o("userComment")
    @j.b.e_2
    b_2<UserCommentResponse> postUserComment(@j.b.c_2("user_id") String userId,
                                                            @j.b.c_2("video_link") String videoLink,
                                                            @j.b.c_2("request_user") String requestUser,
                                                            @j.b.c_2("is_remove") boolean isRemove
    );

    @j.b.o("userShare")
    @j.b.e_2
    b_2<UserShareResponse> postUserShare(@j.b.c_2("user_id") String userId,
                                                        @j.b.c_2("video_link") String videoLink,
                                                        @j.b.c_2("request_user") String requestUser,
                                                        @j.b.c_2("is_remove") boolean isRemove
    );

    /**
     * paymentCoin, orderId and productToken are adjacent Strings, so their order must match the
     * annotations exactly. vCode is the only int.
     */
    @j.b.o("update-wallet")
    @j.b.e_2
    b_2<CoinResponse> postUpdateWallet(@j.b.c_2("user_id") String userId,
                                                      @j.b.c_2("payment_coin") String paymentCoin,
                                                      @j.b.c_2("order_id") String orderId,
                                                      @j.b.c_2("product_token") String productToken,
                                                      @j.b.c_2("v_code") int vCode
    );

    /**
     * Argument order differs from every other method: user_link comes first and user_id second.
     * Both are Strings, so swapping them compiles.
     */
    @j.b.o("user")
    @j.b.e_2
    b_2<UserCoinResponse> postUserProfile(@j.b.c_2("user_link") String userLink,
                                                         @j.b.c_2("user_id") String userId,
                                                         @j.b.c_2("username") String username,
                                                         @j.b.c_2("profile") String profile,
                                                         @j.b.c_2("fullname") String fullname,
                                                         @j.b.c_2("account_type") String accountType
    );

    /**
     * The boolean is named isRemove but is paired with "is_click", not "is_remove" as in the user*
     * methods.
     */
    @j.b.o("ads-click")
    @j.b.e_2
    b_2<StatusResponse> postAdsClick(@j.b.c_2("user_id") String userId,
                                                    @j.b.c_2("is_click") boolean isRemove,
                                                    @j.b.c_2("scratche_id")String scratcheId
    );

    /**
     * This method uses "full_name" while postUserProfile uses "fullname", so keep each as written.
     * time is a String, and any formatting is left to the caller.
     */
    @j.b.o("userVideo")
    @j.b.e_2
    b_2<UserVideoResponse> postUserVideo(@j.b.c_2("user_id") String userId,
                                                        @j.b.c_2("time") String time,
                                                        @j.b.c_2("full_name") String fullName
    );

}
