/*
 * Login screen that supports password login and third-party authorization with WeChat, QQ or Sina
 * through the UMeng share API. initListeners sets the layout and binds the views, so it has to run
 * before initViews and initData, which both dereference bound fields. Clicks go through onClick:
 * the login button runs checkInput and then doLogin, which sends the account and an MD5 of the
 * password to the service with a LoginCallback. The auth buttons call startOauth, which drives
 * UMeng with authListener, and onActivityResult passes results back to UMeng. thirdPartyRegister
 * sends a platform's openid, name and avatar to the register call.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.util.DesCrypto;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The view fields are package-private because LoginActivity$$ViewBinder assigns them directly
     * from the same package; making them private would break that binder.
     */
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


    UserInfo userInfo;
    /**
     * Null until initData runs, so startOauth and onActivityResult both depend on initData having
     * been called first.
     */
    UMShareAPI shareApi;
    UMAuthListener platformInfoListener = new LoginPlatformInfoListener(this);

    /**
     * The same listener is passed to every doOauthVerify call, whichever platform is chosen.
     */
    private UMAuthListener authListener = new LoginUserInfoAuthListener(this);

    /**
     * Uses topBack and topTextCenter, which are only set after initListeners has bound the views.
     */
    @Override
    protected void initViews() {
        topBack.setImageResource(R.drawable.ic_top_back);
        topBack.setOnClickListener(new LoginBackClickListener(this));
        topTextCenter.setText(R.string.title_activity_login);
        topTextCenter.setVisibility(View.VISIBLE);
        topBack.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initListeners() {
        setContentView(R.layout.fragment_login);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout and fails on any id it cannot find.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        shareApi = UMShareAPI.get(this);
        login.setOnClickListener(this);
        authSinaImage.setOnClickListener(this);
        authWeixinImage.setOnClickListener(this);
        authQqImage.setOnClickListener(this);
        loginReg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // checkInput only runs when the login button was tapped, because of the short-circuit.
        // Each test is a separate if, but the views are distinct, so at most one branch runs.
        if (v == login && checkInput()) {
            doLogin();
        }
        if (v == authWeixinImage) {
            // The codes match startOauth's documentation: WeChat is 0, QQ is 1 and Sina is 2.
            startOauth(0);
        }
        if (v == loginReg) {
            startPage(RegActivity.class);
        }
        if (v == authSinaImage) {
            startOauth(2);
        }
        if (v == authQqImage) {
            startOauth(1);
        }

    }

    /**
     * 执行第三方授权
     *
     * @param type 0--微信，1--qq,2--新浪
     */
    private void startOauth(int type) {
        // The loading indicator goes up before the switch, and each case either starts
        // verification or hides it. A type outside 0 to 2 matches no case, so the indicator stays
        // shown.
        showLoading("正在获取授权信息");
        switch (type) {
            case 0:
                // Unlike the QQ and Sina cases, WeChat is not checked with isInstall before
                // verification starts.
                shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case 1:
                if (shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                    shareApi.doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    // If the QQ app is missing, the indicator is hidden and nothing else tells the
                    // user.
                    hideLoading();
                }
                break;
            case 2:
                if (shareApi.isInstall(this, SHARE_MEDIA.SINA)) {
                    shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, authListener);
                } else {
                    hideLoading();
                }
                break;
        }
    }


    /**
     * 第三方账号登陆
     *
     * @param type     平台类型
     * @param username 用户名
     * @param img      头像
     * @param openid   第三方openid
     */
    public void thirdPartyRegister(final int type, String username, String img, String openid) {
        showLoading("正在登陆");
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("username", username);
        params.put("img", img);
        // The platform type goes both to register and to LoginResultCallback, so the callback
        // knows which platform the result belongs to.
        ApiHolder.getService().register(type, 4, params, new LoginResultCallback(this, type));
    }


    private void doLogin() {
        showLoading(getString(R.string.login_loading));
        // Only the MD5 of the typed password is sent. The email field's text is sent as-is as the
        // account name.
        String md5Pass = DesCrypto.md5(password.getText().toString());
        ApiHolder.getService().login(email.getText().toString(), md5Pass, 1, 4, new LoginCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the UMeng SDK, which completes an authorization flow started by
        // doOauthVerify.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the soft keyboard first, then returns true only when the account is non-empty and the
     * password has at least six characters. An empty account is reported first, so with both
     * fields empty only the account toast shows. For example, "abc12" (length 5) shows the
     * six-character toast and returns false, while "abc123" returns true.
     */
    private boolean checkInput() {
        boolean flag = false;
        hideSoftInput();
        if (TextUtils.isEmpty(email.getText().toString())) {
            showToast(getResources().getString(R.string.moblie_is_empty));
        } else if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().length() >= 6) {
            flag = true;
        } else {
            showToast("密码至少6位");
        }
        return flag;
    }


}
