/*
 * Redeems a bonus code typed by the user. Binding has to happen in initContent before initData
 * touches the views. The request is built in onClick from the trimmed code and the uid read from
 * Preferences.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.ui.widget.ClearEditText;
import cn.raltalix.app.duobao.util.Preferences;

/**
 * Exchange screen: 兑换 sends the code, and BonusExchangeCallback closes the screen once the
 * coupon is the user's. initData sets the title and hides layoutYanzheng.
 */
public class BonusChangeActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.et_exchange)
    ClearEditText etExchange;
    @Bind(R.id.ib_codeclear)
    ImageButton ibCodeclear;
    @Bind(R.id.et_captcha)
    EditText etCaptcha;
    @Bind(R.id.iv_captcha)
    ImageView ivCaptcha;
    @Bind(R.id.tv_changecode)
    TextView tvChangecode;
    @Bind(R.id.layout_yanzheng)
    RelativeLayout layoutYanzheng;
    @Bind(R.id.bt_goexchange)
    Button btGoexchange;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_duobao_bonus_exchange);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText(R.string.title_activity_duobao_bonus_exchange);
        centerTitle.setVisibility(View.VISIBLE);

        layoutYanzheng.setVisibility(View.GONE);
        btGoexchange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btGoexchange is registered with this listener, so the view is not checked. The code
        // is trimmed, so input of only spaces counts as empty and sends nothing.
        String code = etExchange.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入红包兑换码");
            return;
        }
        hideSoftInput();
        showLoading("正在兑换");
        // The user info is read from Preferences on every tap instead of being cached; the answer
        // goes to BonusExchangeCallback.
        ApiHolder.getService().exchangeBonus(Preferences.loadUserInfo(this).getUid(), code, new BonusExchangeCallback(this));
    }
}
