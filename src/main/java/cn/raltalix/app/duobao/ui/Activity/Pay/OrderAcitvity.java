/*
 * Shows the cart's rows and total, then turns them into an order for the server. onClick copies
 * each cart row's id and count into an OrderInfoItem, then sets the pay type from the picker and
 * the total from the cart, and calls createOrder. PayOrderCallback then pays, posts the outcome
 * and opens the result page, finishing this screen.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.data.Bean.cart.OrderInfo;
import cn.raltalix.app.duobao.data.Bean.cart.OrderInfoItem;
import cn.raltalix.app.duobao.ui.Adapter.OrderAdapter;
import cn.raltalix.app.duobao.ui.widget.BankPicker;
import cn.raltalix.app.duobao.util.Preferences;

import java.util.ArrayList;

/**
 * Checkout: the cart's rows, the total and a pay type. Submitting creates the order on the server
 * and pays it; the pay result page (type TYPE_DUOBAO) follows.
 */
public class OrderAcitvity extends BaseNavActivity implements View.OnClickListener {
    ListView orderList;
    TextView orderTotal;
    BankPicker bankPicker;
    Button orderSubmit;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_order);
        orderList = (ListView) findViewById(R.id.order_list);
        orderTotal = (TextView) findViewById(R.id.order_total);
        bankPicker = (BankPicker) findViewById(R.id.bank_picker);
        orderSubmit = (Button) findViewById(R.id.order_submit);
    }

    @Override
    protected void initData() {
        setCenterTitle("确认订单");
        orderList.setAdapter(new OrderAdapter(this));
        // The same calculateTotal value is sent later as money_total, so the shown total and the
        // order total agree.
        orderTotal.setText("合计：" + CartManager.getInstance().calculateTotal() + "元");
        orderSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CartManager cart = CartManager.getInstance();
        OrderInfo order = new OrderInfo();
        order.list = new ArrayList<>();
        // Rows are read by index up to getSize, giving one order item per cart row in cart order;
        // an empty cart sends an empty list.
        for (int i = 0; i < cart.getSize(); i++) {
            CartInfo info = cart.getItemAt(i);
            OrderInfoItem item = new OrderInfoItem();
            item.shopid = info.id;
            item.num = info.count;
            order.list.add(item);
        }
        // Any checked id other than bank_weixin, including no checked button, gives ALIPAY_TYPE.
        order.pay_type = bankPicker.getCheckedId() == R.id.bank_weixin ? OrderInfo.WEIXIN_TYPE : OrderInfo.ALIPAY_TYPE;
        order.money_total = cart.calculateTotal();
        // The loading view stays until PayOrderCallback hides it, on success and on failure alike.
        showLoading("正在提交订单");
        // The callback holds this activity so it can hide loading, show toasts and finish this
        // screen.
        ApiHolder.getService().createOrder(Preferences.loadUserInfo(this).getUid(), order,
                new PayOrderCallback(this, PayCallBackActivity.TYPE_DUOBAO));
    }
}
