package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

import cn.raltalix.app.duobao.ui.Activity.Pay.PayCallBackActivity;
import cn.raltalix.app.duobao.ui.Activity.Pay.ReChargeActivity;
import cn.raltalix.app.duobao.ui.Activity.User.ChangeRecordActivity;

/** Top-ups from the me tab and from the top-up history. */
public class RechargeTest extends MeTabTest {

    @After
    public void unpaid() {
        CheckoutTest.setPaid(false);
    }

    private int money() {
        return api("/api/user/info?uid=10001", null).getAsJsonObject("data").get("money").getAsInt();
    }

    /** Picks a preset amount, or types one that is none, picks WeChat pay and submits. */
    private static void submit(ReChargeActivity recharge, String amount) {
        TextView preset = findText(recharge.findViewById(R.id.money_picker), amount);
        if (preset instanceof EditText || preset == null) {
            EditText input = (EditText) recharge.findViewById(R.id.input);
            long t = SystemClock.uptimeMillis(); // a finger, which first gives the field focus
            input.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            input.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10, 0));
            input.setText(amount);
        } else {
            tap(preset);
        }
        tap(recharge.findViewById(R.id.bank_weixin));
        tap(recharge.findViewById(R.id.recharge_submit));
        waitFor("the top-up made", recharge::isFinishing);
    }

    @Test
    public void rechargesATypedAmount() {
        loginOnMeTab();
        // Unpaid: the result says so and the coins stay.
        submit(open(R.id.user_recharge), "200");
        PayCallBackActivity result = startNext();
        waitFor("the pay result", () -> shows(result, "订单尚未支付"));
        assertEquals(120, money());
        result.finish();

        // Paid, from the history's own button: the history refreshes and the coins grow.
        CheckoutTest.setPaid(true);
        ChangeRecordActivity history = open(R.id.user_layout_charge);
        waitFor("the history", () -> shows(history, "未付款"));
        tap(history.editButton);
        submit(startNext(), "35");
        android.widget.ListView list = (android.widget.ListView) history.findViewById(R.id.list_view);
        waitFor("the new top-up in the history", () -> {
            list.setSelection(0);
            return shows(history, "35");
        });
        // The history's header closes in a second after its refresh, and a start idles the looper.
        frames(2500);
        PayCallBackActivity paid = startNext();
        waitFor("the pay result", () -> shows(paid, "成功充值35元"));
        assertEquals(155, money());
        waitFor("the new balance on the me tab", () -> findText(me, "余额: 155 抢宝币") != null);
    }
}
