/*
 * Tests the coupon screen reached from the me tab. It covers the usable and expired lists, each
 * held by a BonusItemFragment told apart by its type argument, and the exchange screen opened from
 * the edit button. An empty code is refused on the spot. A valid code adds one usable coupon, and
 * the same code used a second time is refused. A user without coupons gets recommended goods and a
 * button back to the home tab.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.raltalix.app.duobao.ui.Activity.User.BonusChangeActivity;
import cn.raltalix.app.duobao.ui.Activity.User.DuobaoBonusAcitivity;
import cn.raltalix.app.duobao.ui.Fragment.duobaobonus.BonusItemFragment;

/** Coupons: usable and expired tabs, and the exchange of a code for a coupon. */
public class DuobaoBonusTest extends MeTabTest {

    /** The list of the coupon tab of that type (1 usable, 2 expired). */
    static ListView list(Activity bonus, int type) {
        for (Fragment f : ((FragmentActivity) bonus).getSupportFragmentManager().getFragments()) {
            // Both tabs are the same fragment class, so they are matched by the type argument.
            if (f instanceof BonusItemFragment && f.getArguments().getInt("type") == type) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    /** Opens the exchange screen from the coupons and sends a code (empty: none). */
    BonusChangeActivity exchange(DuobaoBonusAcitivity bonus, String code) {
        tap(bonus.editButton);
        BonusChangeActivity exchange = startSettled();
        assertTrue(shows(exchange, "兑换红包"));
        // The verification row is expected hidden when the screen opens, before any code is sent.
        assertFalse(exchange.findViewById(R.id.layout_yanzheng).isShown());
        ((EditText) exchange.findViewById(R.id.et_exchange)).setText(code);
        tap(exchange.findViewById(R.id.bt_goexchange));
        return exchange;
    }

    @Test
    public void showsUsableAndExpiredCouponsAndRedeemsACodeOnce() {
        loginOnMeTab();
        DuobaoBonusAcitivity bonus = open(R.id.user_layout_coupon);
        // The usable list loads asynchronously, so the test waits for its count of two.
        waitFor("the usable coupons", () -> list(bonus, 1).getCount() == 2);
        ListView usable = list(bonus, 1);
        assertTrue(findText(usable, "满100减5") != null);
        assertTrue(findText(usable, "单笔支付满100抢宝币时可使用(单笔满100元可用)") != null);
        assertTrue(findText(usable, "余 额 ：5抢宝币") != null);
        assertTrue(findText(usable, "满10减1") != null);

        ((ViewPager) bonus.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor("the expired coupon", () -> findText(list(bonus, 2), "新人红包") != null);
        assertEquals(1, list(bonus, 2).getCount());

        // An empty code is refused with a toast and the exchange screen stays open.
        BonusChangeActivity empty = exchange(bonus, "");
        assertEquals("请输入红包兑换码", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        // It is closed by hand so the next exchange starts again from the coupon screen.
        empty.finish();

        BonusChangeActivity redeemed = exchange(bonus, "HB2026A");
        // A valid code closes the exchange screen on success.
        waitFor("the exchange", redeemed::isFinishing);
        ((ViewPager) bonus.findViewById(R.id.view_pager)).setCurrentItem(0);
        waitFor("the redeemed coupon", () -> list(bonus, 1).getCount() == 3);
        // The third coupon can sit below the visible rows, so the list is scrolled to it before
        // its text is searched.
        list(bonus, 1).setSelection(2);
        frames(300);
        assertTrue(findText(list(bonus, 1), "兑换红包5元") != null);

        BonusChangeActivity again = exchange(bonus, "HB2026A");
        // The refusal comes back from the server, so it is waited for. The usable count stays at
        // three afterwards.
        waitFor("the refusal", () -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(3, list(bonus, 1).getCount());
    }

    @Test
    public void aUserWithNoCouponGetsRecommendedGoodsAndIsSentToTheHomeTab() {
        launchLoggedIn("10004");
        DuobaoBonusAcitivity bonus = open(R.id.user_layout_coupon);
        waitFor("the empty page", () -> shows(bonus, "这里还什么都没有"));
        String first = get("/api/goods/recommend").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString();
        waitFor("the recommended goods", () -> shows(bonus, first));
        assertEquals(0, list(bonus, 1).getCount());

        ((ViewPager) root.findViewById(R.id.root_pager)).setCurrentItem(4);
        for (Fragment f : bonus.getSupportFragmentManager().getFragments()) {
            // Only the usable tab's empty page is tapped, found by its type argument.
            if (f instanceof BonusItemFragment && f.getArguments().getInt("type") == 1) {
                tap(f.getView().findViewById(R.id.blank_go_duobao));
            }
        }
        assertTrue(bonus.isFinishing());
        frames(300);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }
}
