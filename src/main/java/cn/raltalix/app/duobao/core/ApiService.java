package cn.raltalix.app.duobao.core;

import java.util.Map;

import cn.raltalix.app.duobao.data.Bean.Index.BannerResponse;
import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;
import cn.raltalix.app.duobao.data.Bean.Index.NoticeResponse;
import cn.raltalix.app.duobao.data.Bean.Result.LortteryResponse;
import cn.raltalix.app.duobao.data.Bean.User.AddressListResponse;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.data.Bean.User.UserPointStatusResponse;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressResponse;
import cn.raltalix.app.duobao.data.Bean.User.bouns.BounsResponse;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayCallBackResponse;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayListResponse;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayResponse;
import cn.raltalix.app.duobao.data.Bean.cart.OrderInfo;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordResponse;
import cn.raltalix.app.duobao.data.Bean.User.win.WinRecordResponse;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.Bean.base.CheckResponse;
import cn.raltalix.app.duobao.data.Bean.detail.CodeResponse;
import cn.raltalix.app.duobao.data.Bean.detail.GoodDetailResponse;
import cn.raltalix.app.duobao.data.Bean.detail.JionResponse;
import cn.raltalix.app.duobao.data.Bean.detail.OtherItemResponse;
import cn.raltalix.app.duobao.data.Bean.search.SearchResponse;
import cn.raltalix.app.duobao.data.Bean.share.NotShareResponse;
import cn.raltalix.app.duobao.data.Bean.share.ShareResponse;
import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * The app's server API (Retrofit 1.x). Every answer is the envelope
 * {status, msg, data}; status 0 is success. Paths are relative to the base URL that ApiHolder
 * sets; the backend replacement in stubs/backend serves all of them.
 *
 * Path groups: /api/index, /api/goods, /api/user, /api/points, /api/address, /api/record,
 * /api/bonus, /api/order, /api/share, /api/pay, /api/app.
 */
public interface ApiService {

    // ---- home ----

    /** Recent winners for the rotating notice. */
    @GET("/api/index/notices")
    void noticelist(Callback<NoticeResponse> cb);

    /** Home banners; type 2 opens goods detail (id, qishu). */
    @GET("/api/index/banners")
    void bannerurls(Callback<BannerResponse> cb);

    // ---- goods ----

    /**
     * On-sale goods, 10 a page from page 1. Params: order (1 popular, 2 newest, 3 remaining,
     * 4 total), orderby (1 asc, 2 desc; used with order 4), cid (0 = all), gonum (10 = 10-yuan zone).
     */
    @GET("/api/goods/list")
    void goodRespone(@Query("page") int page, @QueryMap Map<String, Object> params,
                     Callback<IndexGoodResponse> cb);

    /** Recommended goods for the horizontal strips. */
    @GET("/api/goods/recommend")
    void tuijianlist(Callback<IndexGoodResponse> cb);

    /** On-sale goods whose title contains the keyword (no paging). */
    @GET("/api/goods/search")
    void search(@Query("keyword") String keyword, Callback<SearchResponse> cb);

    /** Latest draws (revealing and revealed periods), 10 a page from page 1. */
    @GET("/api/goods/results")
    void listresult(@Query("page") int page, Callback<LortteryResponse> cb);

    /** One period; a null qishu means the period with that id. Params: uname = uid when logged in. */
    @GET("/api/goods/detail")
    void getdetail(@Query("id") String id, @Query("qishu") String qishu,
                   @QueryMap Map<String, String> params, Callback<GoodDetailResponse> cb);

    /** Join records of a period, 10 a page from page 1. */
    @GET("/api/goods/joins")
    void listshopRecord(@Query("id") String id, @Query("qishu") String qishu, @Query("page") int page,
                        Callback<JionResponse> cb);

    /** Past winners of a goods (gid), 20 a page from page 1. Used through HttpUtils. */
    @GET("/api/goods/winners")
    void goodetailWinRecord(@Query("gid") String goodsId, @Query("page") int page,
                            Callback<OtherItemResponse> cb);

    // ---- user ----

    /** Phone and password login; password is the md5 of what was typed. */
    @FormUrlEncoded
    @POST("/api/user/login")
    void login(@Field("mobile") String mobile, @Field("password") String md5Password,
               @Field("type") int type, @Field("terminal") int terminal, Callback<LoginResponse> cb);

    /** Third-party sign-in (type 3 WeChat, 2 QQ): params openid, username, img. */
    @FormUrlEncoded
    @POST("/api/user/register")
    void register(@Field("type") int type, @Field("terminal") int terminal,
                  @FieldMap Map<String, Object> params, Callback<LoginResponse> cb);

    @GET("/api/user/info")
    void getuserinfo(@Query("uid") String uid, Callback<LoginResponse> cb);

    /** Issues an SMS code for the mobile number. */
    @FormUrlEncoded
    @POST("/api/user/sms_code")
    void getcode(@Field("mobile") String mobile, Callback<BaseResponse> cb);

    @FormUrlEncoded
    @POST("/api/user/bind_phone")
    void binphone(@Field("uid") String uid, @Field("code") String code, @Field("mobile") String mobile,
                  Callback<BaseResponse> cb);

    @Multipart
    @POST("/api/user/avatar")
    void userIconChange(@Part("uname") TypedString uid, @Part("file") TypedFile file,
                        Callback<BaseResponse> cb);

    /** Registers a new mobile with the SMS code sent to it and the md5 of the chosen password. */
    @FormUrlEncoded
    @POST("/api/user/register_mobile")
    void registerMobile(@Field("mobile") String mobile, @Field("code") String code,
                        @Field("password") String md5Password, Callback<LoginResponse> cb);

    @FormUrlEncoded
    @POST("/api/user/nickname")
    void updateNickname(@Field("uid") String uid, @Field("username") String username, Callback<BaseResponse> cb);

    /** The newest app version (versionCode, versionName, msg, url of the package). */
    @GET("/api/app/version")
    void checkVersion(Callback<CheckResponse> cb);

    // ---- points ----

    @GET("/api/points/status")
    void getPotionsStatus(@Query("uid") String uid, Callback<UserPointStatusResponse> cb);

    /** type 4 daily sign-in, 90 exchange points for coins, 3 share reward. */
    @FormUrlEncoded
    @POST("/api/points/action")
    void userPoints(@Field("type") int type, @Field("uid") String uid, Callback<BaseResponse> cb);

    // ---- addresses ----

    @GET("/api/address/list")
    void listaddress(@Query("uid") String uid, Callback<AddressListResponse> cb);

    /** Region tree: parentId "0" gives the provinces. */
    @GET("/api/address/regions")
    void listCitys(@Query("parentId") String parentId, Callback<AddressResponse> cb);

    /** Upsert: uname, id ("0" = new), sheng, shi, xian, shouhuoren, shouji, jiedao, moren. */
    @FormUrlEncoded
    @POST("/api/address/save")
    void addaddress(@FieldMap Map<String, Object> params, Callback<BaseResponse> cb);

    @FormUrlEncoded
    @POST("/api/address/delete")
    void deleteAddress(@Field("uid") String uid, @Field("id") String id, Callback<BaseResponse> cb);

    // ---- records ----

    /** type 0 all, 1 in progress, 2 revealed; 10 a page from page 1. */
    @GET("/api/record/list")
    void listduobaorecord(@Query("uid") String uid, @Query("type") int type, @Query("page") int page,
                          Callback<RecordResponse> cb);

    /** All of a user's codes in one period (no paging). Used through HttpUtils. */
    @GET("/api/record/codes")
    void getRecordCordList(@Query("uid") String uid, @Query("id") String recordId,
                           @Query("qishu") String qishu, Callback<CodeResponse> cb);

    @GET("/api/record/wins")
    void winlist(@Query("uid") String uid, @Query("page") int page, Callback<WinRecordResponse> cb);

    // ---- coupons and payments ----

    /** type 1 usable, 2 expired or used; x = optional order amount the coupon must fit. */
    @GET("/api/bonus/list")
    void listbonus(@Query("uid") String uid, @Query("type") int type, @Query("page") int page,
                   @Query("x") String x, Callback<BounsResponse> cb);

    /** Redeems an exchange code for a coupon of the user's. */
    @FormUrlEncoded
    @POST("/api/bonus/exchange")
    void exchangeBonus(@Field("uid") String uid, @Field("code") String code, Callback<BaseResponse> cb);

    /** Top-up records, 10 a page from page 1. */
    @GET("/api/pay/charge_records")
    void charerecordlist(@Query("uid") String uid, @Query("page") int page, Callback<PayListResponse> cb);

    /** Creates an unpaid order of cart rows (JSON body); data.url is where the payment provider reports. */
    @POST("/api/order/create")
    void createOrder(@Query("uid") String uid, @Body OrderInfo order, Callback<PayResponse> cb);

    /** Creates an unpaid top-up of money (yuan = coins); pay_type 11 Alipay, 12 WeChat. */
    @FormUrlEncoded
    @POST("/api/pay/recharge")
    void recharge(@Field("uid") String uid, @Field("money") int money, @Field("pay_type") int payType,
                  Callback<PayResponse> cb);

    /** Payment result: params {dingdan}; type 1 purchase, 2 top-up. */
    @GET("/api/pay/result")
    void paycallback(@Query("uid") String uid, @QueryMap Map<String, Object> params, @Query("type") int type,
                     Callback<PayCallBackResponse> cb);

    // ---- shares ----

    /** Approved shares, 10 a page from page 1; uid "" = all users. */
    @GET("/api/share/list")
    void listShare(@Query("uid") String uid, @Query("page") int page, Callback<ShareResponse> cb);

    /** The user's own shares including pending ones, 10 a page from page 0. */
    @GET("/api/share/mine")
    void getShareListMy(@Query("uid") String uid, @Query("page") int page, Callback<ShareResponse> cb);

    /** Won periods not yet shared. */
    @GET("/api/share/unshared")
    void getRecordNotShare(@Query("uid") String uid, Callback<NotShareResponse> cb);

    /** Multipart body: data (UploadShareItem JSON), uname, num, photolist[] x num. */
    @POST("/api/share/add")
    void addshare(@Body MultipartTypedOutput body, Callback<BaseResponse> cb);
}
