/*
 * Drives the goods-detail pop-up through launch, a home card tap and startNext. The tests check
 * the count picker's starting value, its step, how typed values are cut back to the cap, and when
 * plus is disabled. They also check the resulting cart lines in CartManager. The cart is a shared
 * singleton that AppTest empties after each test, so the item indexes asserted here start from an
 * empty cart.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.raltalix.app.duobao.cart.CartManager;

/** Job 7: on the goods detail, add to the cart or buy now with a chosen count, capped at what is left. */
@Config(qualifiers = "w360dp-h780dp")
public class AddShopCartPopWinTest extends AppTest {

    @Test
    public void addsAChosenCountAndBuyNowGoesToTheCartCappedAtWhatIsLeft() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        HomeScreen.card(root, "扫地机器人").performClick();
        Activity detail = startNext();
        waitForGoods(detail, "扫地机器人");

        detail.findViewById(R.id.bt_addGood2Cart).performClick();
        View picker = popup().findViewById(R.id.goodDetailNumberPicker);
        // The picker opens at 1. Two taps on plus make 3, and confirming adds one cart line with
        // that count.
        assertEquals("1", input(picker).getText().toString());
        picker.findViewById(R.id.plus).performClick();
        picker.findViewById(R.id.plus).performClick();
        popup().findViewById(R.id.good_detail_cart_confirm_button).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CartManager.getInstance().getSize());
        assertEquals(3, CartManager.getInstance().getItemAt(0).count);

        detail.findViewById(R.id.bt_joinNow).performClick();
        picker = popup().findViewById(R.id.goodDetailNumberPicker);
        // Typing 1000 is cut back to 499 as soon as the text is set, and plus is disabled at that
        // cap.
        input(picker).setText("1000");
        assertEquals("499", input(picker).getText().toString());
        assertFalse(picker.findViewById(R.id.plus).isEnabled());
        popup().findViewById(R.id.good_detail_confirm_button).performClick();
        // These frames let the finish and the pager switch run before the asserts.
        frames(300);
        // The first cart line now holds 499, not 3 + 499. Buy now also finishes the detail and
        // turns the root pager to page 3.
        assertEquals(499, CartManager.getInstance().getItemAt(0).count);
        assertTrue(detail.isFinishing());
        assertEquals(3, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }

    @Test
    public void countsGoInStepsOfTheUnitPriceAndStopAtWhatIsLeft() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        // Per the wait label, tapping this button puts the goods with the fewest left first. The
        // frames that follow let the list settle before a card is tapped.
        IndexGoodsTest.tap(root, R.id.left);
        waitFor("the fewest left first", () -> HomeScreen.firstTitle(root).equals("加油卡 100元"));
        frames(1200);

        HomeScreen.card(root, "足金转运珠").performClick();
        Activity gold = startNext();
        waitForGoods(gold, "足金转运珠");
        gold.findViewById(R.id.bt_addGood2Cart).performClick();
        View picker = popup().findViewById(R.id.goodDetailNumberPicker);
        // For this item the picker starts at 10 and plus adds 10.
        assertEquals("10", input(picker).getText().toString());
        picker.findViewById(R.id.plus).performClick();
        assertEquals("20", input(picker).getText().toString());
        input(picker).setText("47");
        // 47 is cut down to 40, the step below it, while 100 is cut to 45, the cap, even though 45
        // is not a step of 10.
        assertEquals("40", input(picker).getText().toString());
        input(picker).setText("100");
        assertEquals("45", input(picker).getText().toString());
        assertFalse(picker.findViewById(R.id.plus).isEnabled());
        popup().findViewById(R.id.good_detail_cart_confirm_button).performClick();
        assertEquals(45, CartManager.getInstance().getItemAt(0).count);

        gold.findViewById(R.id.bt_addGood2Cart).performClick();
        popup().findViewById(R.id.good_detail_cart_confirm_button).performClick();
        // A second add at the default count leaves the line at 45, because the cart already holds
        // the cap.
        assertEquals(45, CartManager.getInstance().getItemAt(0).count);
        // Going back returns to the home screen so the next card can be tapped.
        gold.onBackPressed();

        HomeScreen.card(root, "加油卡 100元").performClick();
        Activity fuel = startNext();
        waitForGoods(fuel, "加油卡 100元");
        fuel.findViewById(R.id.bt_addGood2Cart).performClick();
        picker = popup().findViewById(R.id.goodDetailNumberPicker);
        // Here the default count is 5 and plus starts disabled, so the default already equals the
        // cap. This item becomes a second cart line.
        assertEquals("5", input(picker).getText().toString());
        assertFalse(picker.findViewById(R.id.plus).isEnabled());
        popup().findViewById(R.id.good_detail_cart_confirm_button).performClick();
        assertEquals(2, CartManager.getInstance().getSize());
        assertEquals("加油卡 100元", CartManager.getInstance().getItemAt(1).title);
        assertEquals(5, CartManager.getInstance().getItemAt(1).count);
    }

    /** The buy bar shows before the detail's goods, which the pop-up is made from, arrive. */
    static void waitForGoods(Activity detail, String title) {
        waitFor("the goods and the buy bar", () -> shows(detail, title) && detail.findViewById(R.id.layout_buyNow).isShown());
    }

    static View popup() {
        // Each call takes the latest pop-up the application recorded and asserts it is still
        // showing, so it sees the one opened by the last click.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    static EditText input(View picker) {
        return (EditText) picker.findViewById(R.id.input);
    }
}
