package cn.raltalix.app.duobao.ui.Activity.User;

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
import cn.raltalix.app.duobao.ui.widget.ClearEditText;

/**
 * Exchange screen. initData only sets the title and hides layoutYanzheng; no listeners are
 * attached to the bound views.
 */
public class BonusChangeActivity extends BaseNavActivity {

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

        // Starts hidden and is not shown anywhere in this class.
        layoutYanzheng.setVisibility(View.GONE);
    }
}
