/*
 * Reads an amount and a pay type, then asks the server to create a top-up. PayOrderCallback with
 * TYPE_CHARGE pays it and opens the result page. The loading view shown here is hidden on every
 * outcome of that callback.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.view.View;
import android.widget.Button;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.cart.OrderInfo;
import cn.raltalix.app.duobao.ui.widget.BankPicker;
import cn.raltalix.app.duobao.ui.widget.MoneyPicker;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;

/**
 * Top-up of coins: an amount (a preset or typed) and a pay type. Submitting creates the top-up on
 * the server and pays it; the pay result page (type TYPE_CHARGE) follows.
 */
public class ReChargeActivity extends BaseNavActivity implements View.OnClickListener {
    MoneyPicker moneyPicker;
    BankPicker bankPicker;
    Button rechargeSubmit;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_recharge);
        moneyPicker = (MoneyPicker) findViewById(R.id.money_picker);
        bankPicker = (BankPicker) findViewById(R.id.bank_picker);
        rechargeSubmit = (Button) findViewById(R.id.recharge_submit);
    }

    @Override
    protected void initData() {
        setCenterTitle("充值");
        rechargeSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int money = StringUtils.parseIntOrZero(moneyPicker.getselectPrice());
        // Only positive amounts reach the server; a parsed value of 0 or less stops here with a
        // toast.
        if (money <= 0) {
            showToast("请输入充值金额");
            return;
        }
        // Same rule as checkout: any checked id other than bank_weixin, including none, gives
        // ALIPAY_TYPE.
        int payType = bankPicker.getCheckedId() == R.id.bank_weixin ? OrderInfo.WEIXIN_TYPE : OrderInfo.ALIPAY_TYPE;
        showLoading("正在提交订单");
        // The uid comes from the stored user info, and the amount is sent as a whole number.
        ApiHolder.getService().recharge(Preferences.loadUserInfo(this).getUid(), money, payType,
                new PayOrderCallback(this, PayCallBackActivity.TYPE_CHARGE));
    }
}
