/*
 * Covers checkout from the cart tab and the order and payment endpoints behind it. The UI test
 * logs in through the cart's submit, then submits the order screen twice: once with the billing
 * provider reporting unpaid and once reporting paid. Each time it compares every goods' sold count
 * from the detail endpoint before and after. The second test checks that a phone-less social
 * account is sent to binding, then calls the backend directly with orders and payment notices it
 * should refuse. The provider's paid flag is static state, switched by reflection and reset after
 * each test.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.billing.PayProvider;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;

import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.ui.Activity.Pay.OrderAcitvity;
import cn.raltalix.app.duobao.ui.Activity.Pay.PayCallBackActivity;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;

/** Checkout from the cart tab: login first, then the order, the payment and its result. */
public class CheckoutTest extends AppTest {

    @After
    public void unpaid() {
        // The flag is static, so it is reset after every test; otherwise a paid state would carry
        // into the next test.
        CheckoutTest.setPaid(false);
    }

    private int sold(String shopId) {
        // A paid unit raises the canyurenshu of a goods' detail by one, so comparing it before and
        // after shows whether anything was bought.
        return api("/api/goods/detail?id=" + shopId, null).getAsJsonObject("data").get("canyurenshu").getAsInt();
    }

    /** Submits the order screen and opens the pay result it leads to. */
    private PayCallBackActivity pay(Activity cart) {
        cart.findViewById(R.id.order_submit).performClick();
        // The order screen finishing marks the submit as handled; only after that is the next
        // started activity the pay result.
        waitFor("the order finished", cart::isFinishing);
        PayCallBackActivity result = startNext();
        // The result's root view starts hidden and becomes visible once the payment state is
        // known, so this wait covers that request.
        waitFor("the pay result", () -> result.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void checksOutAfterLoginAndPays() {
        Activity root = CartTest.launchAndAdd(this, 2);
        View cart = CartTest.cartTab(root);
        String first = CartManager.getInstance().getItemAt(0).id;
        String second = CartManager.getInstance().getItemAt(1).id;
        int sold1 = sold(first);
        int sold2 = sold(second);

        // Not yet logged in, the first submit opens the login screen instead of the order.
        cart.findViewById(R.id.submit).performClick();
        LoginActivity login = startNext();
        ((EditText) login.findViewById(R.id.email)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor("the login", login::isFinishing);

        // The stand-in answers unpaid: the order stays unpaid and nothing is bought.
        cart.findViewById(R.id.submit).performClick();
        // After login, the same submit opens the order screen. Its total of 2 is one unit of each
        // of the two rows.
        OrderAcitvity order = startNext();
        assertTrue(shows(order, CartManager.getInstance().getItemAt(1).title));
        assertTrue(shows(order, "合计：2元"));
        PayCallBackActivity result = pay(order);
        assertTrue(shows(result, "订单尚未支付"));
        assertTrue(shows(result, "订单号:P30001"));
        // An unpaid order leaves the sold count unchanged.
        assertEquals(sold1, sold(first));

        // Paid: the backend records the purchase and the result lists the codes.
        CheckoutTest.setPaid(true);
        // The earlier result is finished so that the next started activity is the new order
        // screen.
        result.finish();
        cart.findViewById(R.id.submit).performClick();
        result = pay(startNext());
        assertTrue(shows(result, "夺宝号码:1000"));
        assertTrue(shows(result, CartManager.getInstance().getItemAt(0).title));
        // Once paid, each of the two goods gains exactly one participant.
        assertEquals(sold1 + 1, sold(first));
        assertEquals(sold2 + 1, sold(second));
    }

    private int status(String path, String body) {
        return api(path, body).get("status").getAsInt();
    }

    private String order(String shopId, int num, int total) {
        // Builds a one-row order body. money_total is given apart from num, so a total that does
        // not match the units can be sent.
        return "{\"list\":[{\"shopid\":\"" + shopId + "\",\"num\":" + num + "}],\"pay_type\":11,\"money_total\":" + total + "}";
    }

    @Test
    public void refusesUnboundUsersAndOrdersThatCannotBeServed() {
        // A WeChat account without a phone: checkout asks to bind one.
        Activity root = CartTest.launchAndAdd(this, 1);
        View cart = CartTest.cartTab(root);
        String shop = CartManager.getInstance().getItemAt(0).id;
        cart.findViewById(R.id.submit).performClick();
        LoginActivity login = startNext();
        // A profile with an openid and no phone; it is cleared once the login has finished.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "wx-openid-demo"));
        login.findViewById(R.id.auth_weixin_image).performClick();
        waitFor("the WeChat login", login::isFinishing);
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        // One started intent is consumed here, so the read after the second submit sees only the
        // start that submit causes.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        cart.findViewById(R.id.submit).performClick();
        assertEquals(BindActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Orders the backend refuses: a wrong total, more than is left, nothing, an unknown pay type.
        String create = "/api/order/create?uid=10001";
        // Status 1 is a refusal: 2 units with a total of 1 do not add up.
        assertEquals(1, status(create, order(shop, 2, 1)));
        // 100000 units exceed what is left of the period.
        assertEquals(1, status(create, order(shop, 100000, 100000)));
        assertEquals(1, status(create, "{\"list\":[],\"pay_type\":11,\"money_total\":0}"));
        // The replace changes only pay_type, the body's only ":11", from 11 to 13, a type the
        // backend refuses.
        assertEquals(1, status(create, order(shop, 1, 1).replace(":11", ":13")));
        // A top-up of zero is refused as well.
        assertEquals(1, status("/api/pay/recharge", "uid=10001&pay_type=11&money=0"));

        // The provider's notice must match the amount; a repeated notice buys nothing more.
        int sold = sold(shop);
        // A valid order of 3 units at 3 returns the payment order number used by the notices
        // below.
        String pay = api(create, order(shop, 3, 3)).get("pay_dingdan").getAsString();
        // A notice for 2 against an order of 3 is refused and leaves the order unpaid, which the
        // result query confirms with status 1.
        assertEquals(1, status("/api/pay/notify", "pay_dingdan=" + pay + "&money=2"));
        assertEquals(1, status("/api/pay/result?uid=10001&type=1&dingdan=" + pay, null));
        // A notice for an unknown order number is refused even with a fitting amount.
        assertEquals(1, status("/api/pay/notify", "pay_dingdan=P1&money=3"));
        assertEquals(0, status("/api/pay/notify", "pay_dingdan=" + pay + "&money=3"));
        // The repeated matching notice still answers 0 but buys nothing more, so sold grows by 3,
        // not 6.
        assertEquals(0, status("/api/pay/notify", "pay_dingdan=" + pay + "&money=3"));
        assertEquals(sold + 3, sold(shop));
        assertEquals(0, status("/api/pay/result?uid=10001&type=1&dingdan=" + pay, null));
    }

    /** Switches the billing stand-in to paid or back; only tests may, so it is done from here. */
    static void setPaid(boolean paid) {
        try {
            // The flag is a private static field, so the access check is lifted and the value is
            // set with a null target.
            java.lang.reflect.Field field = PayProvider.class.getDeclaredField("paid");
            field.setAccessible(true);
            field.setBoolean(null, paid);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once rather than leaving the flag
            // as it was.
            throw new AssertionError(e);
        }
    }
}
