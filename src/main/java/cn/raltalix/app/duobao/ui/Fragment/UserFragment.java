/*
 * Shows the user centre. When the saved login flag is set, it fills a scrollable profile panel
 * from the stored user info; otherwise it shows a login form with password and third-party
 * sign-in. createView inflates one layout holding both panels and binds the view fields. initViews
 * reads the flag, picks a panel through updateLoginState and routes taps to onClick, and
 * onDestroyView unbinds. Password sign-in goes through validateLoginInput and then doLogin, QQ,
 * WeChat and Sina go through shareApi with authListener, and login-change and refresh events
 * re-run updateLoginState or request fresh user info.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.WebViewActivity;
import cn.raltalix.app.duobao.ui.Activity.Pay.ReChargeActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.MyShareActivity;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.ui.Activity.User.ChangeRecordActivity;
import cn.raltalix.app.duobao.ui.Activity.User.DuobaoBonusAcitivity;
import cn.raltalix.app.duobao.ui.Activity.User.DuobaoRecordActivity;
import cn.raltalix.app.duobao.ui.Activity.User.RegActivity;
import cn.raltalix.app.duobao.ui.Activity.User.SettingActivity;
import cn.raltalix.app.duobao.ui.Activity.User.UserPointsActivity;
import cn.raltalix.app.duobao.ui.Activity.User.UserinfoActivity;
import cn.raltalix.app.duobao.ui.Activity.User.WinRecordActivity;
import cn.raltalix.app.duobao.util.BindChecker;
import cn.raltalix.app.duobao.util.DesCrypto;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;

import com.bumptech.glide.Glide;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * <p>用户个人中心</p>
 */
@SuppressLint("ValidFragment")
public class UserFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Must be set, through setShareApi or directly, before any auth button is tapped, because
     * authQq, authWeixin and authSina use it without a null check.
     */
    public UMShareAPI shareApi;


    public void setShareApi(UMShareAPI shareApi) {
        this.shareApi = shareApi;
    }

    /**
     * UserFragment$$ViewBinder fills each annotated field from the layout inflated in createView
     * and nulls it in onDestroyView. Every listed id is required, so the layout must contain all
     * of them.
     */
    @Bind(R.id.notification_bell)
    ImageButton notificationBell;
    @Bind(R.id.user_avatar)
    CircleImageView userAvatar;
    @Bind(R.id.user_nickname)
    TextView userNickname;
    @Bind(R.id.user_grow_point)
    TextView userGrowPoint;
    @Bind(R.id.user_ic_master)
    ImageButton userIcMaster;
    @Bind(R.id.user_layout_1)
    RelativeLayout userLayout1;
    @Bind(R.id.user_my_coin)
    TextView userMyCoin;
    @Bind(R.id.user_recharge)
    Button userRecharge;
    @Bind(R.id.user_layout_2)
    RelativeLayout userLayout2;
    @Bind(R.id.user_good_on)
    ImageView userGoodOn;
    @Bind(R.id.user_good_on_text)
    TextView userGoodOnText;
    @Bind(R.id.user_revealed)
    ImageView userRevealed;
    @Bind(R.id.user_revealed_text)
    TextView userRevealedText;
    @Bind(R.id.user_follow)
    ImageView userFollow;
    @Bind(R.id.user_follow_text)
    TextView userFollowText;
    @Bind(R.id.user_layout_3)
    LinearLayout userLayout3;
    @Bind(R.id.user_ic_record)
    ImageView userIcRecord;
    @Bind(R.id.user_layout_duobaorecord)
    RelativeLayout userLayoutDuobaorecord;
    @Bind(R.id.user_layout_5)
    RelativeLayout userLayout5;
    @Bind(R.id.user_ic_coupon)
    ImageView userIcCoupon;
    @Bind(R.id.arrow_right_2)
    ImageView arrowRight2;
    @Bind(R.id.user_layout_coupon)
    RelativeLayout userLayoutCoupon;
    @Bind(R.id.user_ic_wish)
    ImageView userIcWish;
    @Bind(R.id.arrow_right_3)
    ImageView arrowRight3;
    @Bind(R.id.user_layout_wish)
    RelativeLayout userLayoutWish;
    @Bind(R.id.user_ic_task)
    ImageButton userIcTask;
    @Bind(R.id.user_layout_task)
    RelativeLayout userLayoutTask;
    @Bind(R.id.user_ic_level)
    ImageButton userIcLevel;
    @Bind(R.id.user_layout_level)
    RelativeLayout userLayoutLevel;
    @Bind(R.id.user_layout_10)
    RelativeLayout userLayout10;
    @Bind(R.id.user_ic_charge)
    ImageView userIcCharge;
    @Bind(R.id.user_layout_charge)
    RelativeLayout userLayoutCharge;
    @Bind(R.id.user_ic_win_record)
    ImageView userIcWinRecord;
    @Bind(R.id.user_layout_win_record)
    RelativeLayout userLayoutWinRecord;
    @Bind(R.id.user_ic_share)
    ImageView userIcShare;
    @Bind(R.id.user_layout_share)
    RelativeLayout userLayoutShare;
    @Bind(R.id.user_layout_13)
    RelativeLayout userLayout13;
    @Bind(R.id.user_ic_setting)
    ImageView userIcSetting;
    @Bind(R.id.user_layout_setting)
    RelativeLayout userLayoutSetting;
    @Bind(R.id.user_layout)
    ScrollView userLayout;
    @Bind(R.id.top_back)
    ImageButton topBack;
    @Bind(R.id.top_text_center)
    TextView topTextCenter;
    @Bind(R.id.top_refresh)
    ImageButton topRefresh;
    @Bind(R.id.top_cart)
    ImageButton topCart;
    @Bind(R.id.action_edit)
    TextView actionEdit;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.registered_tips)
    TextView registeredTips;
    @Bind(R.id.registered_email)
    TextView registeredEmail;
    @Bind(R.id.registered_normal)
    TextView registeredNormal;
    @Bind(R.id.email_icon)
    ImageView emailIcon;
    @Bind(R.id.email)
    AutoCompleteTextView email;
    @Bind(R.id.email_wrapper)
    RelativeLayout emailWrapper;
    @Bind(R.id.pwd_icon)
    ImageView pwdIcon;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.login_forget)
    TextView loginForget;
    @Bind(R.id.pass_wrapper)
    RelativeLayout passWrapper;
    @Bind(R.id.login)
    Button login;
    @Bind(R.id.login_reg)
    Button loginReg;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.more_auth_method)
    TextView moreAuthMethod;
    @Bind(R.id.auth_weixin_image)
    ImageButton authWeixinImage;
    @Bind(R.id.auth_weixin_text)
    TextView authWeixinText;
    @Bind(R.id.auth_qq_image)
    ImageButton authQqImage;
    @Bind(R.id.auth_qq_text)
    TextView authQqText;
    @Bind(R.id.auth_sina_image)
    ImageButton authSinaImage;
    @Bind(R.id.auth_sina_text)
    TextView authSinaText;
    @Bind(R.id.login_normal)
    LinearLayout loginNormal;
    @Bind(R.id.login_layout)
    LinearLayout loginLayout;
    @Bind(R.id.user_record_currt)
    RelativeLayout userRecordCurrt;
    @Bind(R.id.user_record_result)
    RelativeLayout userRecordResult;
    @Bind(R.id.duobao_record_points)
    RelativeLayout duobaoRecordPoints;


    /**
     * Cached user info, assigned only when updateLoginState runs with true. refreshUserInfo takes
     * the uid from it, so a refresh event needs an earlier logged-in update in this instance.
     */
    UserInfo userInfo;
    /**
     * Set from preferences in initViews. Later LoginChangeEvent updates go straight to
     * updateLoginState and do not write it.
     */
    boolean loggedIn;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned view is attached by the fragment machinery.
        // Binding here must come before any use of the view fields, such as in initViews.
        View contentView = inflater.inflate(R.layout.user_fragment_content, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void initViews() {
        // The flag is read from preferences under the key "isLogin", so the panel shown reflects
        // the last saved state rather than a server check.
        loggedIn = Preferences.getBoolean(activity, "isLogin");
        updateLoginState(loggedIn);
        // Only the views listed here reach onClick. Other bound views, such as the task, level and
        // wish rows, get no listener from this method.
        loginReg.setOnClickListener(this);
        login.setOnClickListener(this);
        userLayoutSetting.setOnClickListener(this);
        userRecharge.setOnClickListener(this);
        userRecordCurrt.setOnClickListener(this);
        userRecordResult.setOnClickListener(this);
        userLayoutDuobaorecord.setOnClickListener(this);
        userLayoutCoupon.setOnClickListener(this);
        userAvatar.setOnClickListener(this);
        userLayoutCharge.setOnClickListener(this);
        userLayoutShare.setOnClickListener(this);
        userLayoutWinRecord.setOnClickListener(this);
        authSinaImage.setOnClickListener(this);
        authWeixinImage.setOnClickListener(this);
        authQqImage.setOnClickListener(this);
        loginForget.setOnClickListener(this);
        duobaoRecordPoints.setOnClickListener(this);
        notificationBell.setOnClickListener(this);
    }

    /**
     * 更新登陆与否的显示信息
     */
    void updateLoginState(boolean isLogin) {
        if (isLogin) {
            userInfo = Preferences.loadUserInfo(activity);
            // TextUtils.isEmpty also covers null, so the avatar request is skipped when the stored
            // image is missing or empty, and the avatar view keeps what it already shows.
            if (!TextUtils.isEmpty(userInfo.getImg())) {
                // asBitmap makes Glide hand a decoded Bitmap to the UserAvatarTarget built with
                // this fragment, instead of loading a drawable straight into the view.
                Glide.with(activity).load(userInfo.getImg()).asBitmap().into(new UserAvatarTarget(this));
            }

            // Resets the panel's scroll position so each logged-in update starts at the top.
            userLayout.scrollTo(0, 0);
            // The prefix "余额: " and the suffix " 抢宝币" are four characters each, and the span
            // offsets below depend on that. For a money value of 120, the text is "余额: 120 抢宝币",
            // which is 11 characters long.
            String ss = "余额: " + StringUtils.parseIntOrZero(userInfo.getMoney()) + " 抢宝币";
            SpannableString mSpannableString = new SpannableString(ss);
            ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bonus_title));
            // The span runs from index 4 to length minus 4. In the 11-character example that
            // covers indexes 4 to 6, the digits "120", so only the amount takes the bonus_title
            // colour. Changing either fixed part of the text means changing these offsets.
            mSpannableString.setSpan(mForegroundColorSpan, 4, ss.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            userMyCoin.setText(mSpannableString);

            userNickname.setText(userInfo.getUsername());

            userNickname.setVisibility(View.VISIBLE);
            userLayout.setVisibility(View.VISIBLE);
            // The panels swap: the profile shows and the login form hides, and the centre title is
            // hidden while logged in.
            loginLayout.setVisibility(View.GONE);
            topTextCenter.setVisibility(View.GONE);
        } else {
            // userInfo is not cleared here, so after logging out it still holds the previous
            // user's data.
            userLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            topTextCenter.setText(R.string.login);
            topTextCenter.setVisibility(View.VISIBLE);
        }
    }

    //登陆状态改变事件
    public void onEventMainThread(LoginChangeEvent event) {
        // The event's islogin flag picks the panel directly; the preference is not read again.
        updateLoginState(event.islogin);
    }

    //更新数据事件处理
    public void onEventMainThread(UserRefrshEvent event) {
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // Fetches user info for the cached uid. UserInfoCallback, created with this fragment,
        // handles the result.
        ApiHolder.getService().getuserinfo(userInfo.getUid(), new UserInfoCallback(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every view field, so code that touches views must run only
        // between createView and this call.
        ButterKnife.unbind(this);
    }

    /**
     * 点击事件处理
     *
     * @param v 点击的事件View
     */
    @Override
    public void onClick(View v) {
        // These are separate ifs rather than an else chain. Each one compares the tapped view by
        // reference with a bound field, so the order of the blocks does not change which screen
        // opens.
        if (v == loginReg) {
            startPage(RegActivity.class);
        }
        // Because && short-circuits, validateLoginInput runs only for the login button. That
        // matters because it hides the keyboard and may show a toast.
        if (v == login && validateLoginInput()) {
            doLogin();
        }
        if (v == authWeixinImage) {
            //点击微信登录
            authWeixin();
        }
        if (v == loginForget) {
            //点击忘记密码
            HashMap<String, Object> dada = new HashMap<>();
            // WebViewActivity gets its mode from the "type" extra: 3 here with a title, and 4 for
            // the notification bell below, which passes no title.
            dada.put("type", 3);
            dada.put("title", "找回密码");
            startPageWithExtras(WebViewActivity.class, dada);
        }
        if (v == authSinaImage) {
            //点击微博登录
            authSina();
        }
        if (v == authQqImage) {
            //点击qq登录
            authQq();
        }
        if (v == userLayoutCharge) {//抢宝币记录明细
            startPage(ChangeRecordActivity.class);
        }
        if (v == userLayoutSetting) {//进入设置界面
            startPage(SettingActivity.class);
        }
        if (v == userRecharge) {
            // Recharging needs a bound account. When BindChecker reports none, the binding screen
            // opens instead.
            if (BindChecker.isBound(activity)) {
                startPage(ReChargeActivity.class);
            } else {
                startPage(BindActivity.class);
            }
        }
        if (v == userLayoutDuobaorecord) {
            // The row opens the record screen with no type, while the two record entries below
            // pass type 1 or type 2.
            startPage(DuobaoRecordActivity.class);
        }
        if (v == userRecordCurrt) {
            startPageWithValue(DuobaoRecordActivity.class, "type", 1);
        }
        if (v == userRecordResult) {
            startPageWithValue(DuobaoRecordActivity.class, "type", 2);
        }

        if (v == userLayoutCoupon) {
            startPage(DuobaoBonusAcitivity.class);
        }
        if (v == userAvatar) {
            startPage(UserinfoActivity.class);
        }
        if (v == userLayoutShare) {
            startPage(MyShareActivity.class);
        }
        if (v == userLayoutWinRecord) {
            startPage(WinRecordActivity.class);
        }
        if (v == duobaoRecordPoints) {
            startPage(UserPointsActivity.class);
        }
        if (v == notificationBell) {
            HashMap<String, Object> dada = new HashMap<>();
            dada.put("type", 4);
            startPageWithExtras(WebViewActivity.class, dada);
        }
    }

    /**
     * Both listeners are created with this fragment when the instance is constructed. authListener
     * serves all three sign-in methods.
     */
    private UMAuthListener authListener = new UserAuthListener(this);
    UMAuthListener infoAuthListener = new UserInfoAuthListener(this);

    /**
     * 腾讯QQ授权登陆
     */
    private void authQq() {
        // When QQ is not installed, the tap does nothing and shows no message. WeChat behaves the
        // same way below.
        if (shareApi.isInstall(activity, SHARE_MEDIA.QQ)) {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.QQ, authListener);
        }
    }

    /**
     * 腾讯微信授权登陆
     */
    private void authWeixin() {
        if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    /**
     * 新浪微博授权登陆
     */
    private void authSina() {
        // Sina has no install check, and it requests platform info with authListener rather than
        // an OAuth verify.
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.SINA, authListener);
    }


    /**
     * 第三方登陆接口
     */
    public void thirdPartyRegister(int loginType, String username, String img, String openid) {
        // The loading indicator is shown before the request. This method does not hide it;
        // UserBindCallback receives the fragment and loginType.
        showLoading("正在登陆");
        HashMap<String, Object> param = new HashMap<>();
        param.put("openid", openid);
        param.put("username", username);
        param.put("img", img);
        // The second argument is the same constant 4 that doLogin passes. The map carries the
        // openid, name and image exactly as given.
        ApiHolder.getService().register(loginType, 4, param, new UserBindCallback(this, loginType));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged here; nothing is forwarded.
        Log.e("lOGIN", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
    }

    /**
     * 登陆
     */
    private void doLogin() {
        showLoading(getString(R.string.login_loading));
        // The local password string shadows the EditText field, so the widget is reached as
        // this.password. Only the result of DesCrypto.md5 on the typed text is sent.
        String password = DesCrypto.md5(this.password.getText().toString());
        // The email field's text is sent unchanged as the account. UserLoginResultCallback handles
        // the result.
        ApiHolder.getService().login(email.getText().toString(), password, 1, 4, new UserLoginResultCallback(this));
    }

    /**
     * 验证登录参数输入
     */
    private boolean validateLoginInput() {
        boolean isvalid = false;
        // The keyboard is hidden before the checks, so it closes even when validation fails.
        hideSoftInput();
        //检查用户输入
        if (TextUtils.isEmpty(email.getText().toString())) {
            showToastById(R.string.moblie_is_empty);
        } else if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().length() >= 6) {
            isvalid = true;
        } else {
            showToast("密码至少6位");
        }
        return isvalid;
    }

}
